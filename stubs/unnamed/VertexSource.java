// Stand-in for the library's vertex source: vertex and normal arrays and a drawing mode.
package unnamed;

public final class VertexSource {
    public Object vertices;
    public Object normals;
    public int mode;
}
