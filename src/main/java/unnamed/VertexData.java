/*
 * Turns a VertexSource's vertex and normal arrays into float buffers. It derives the vertex count
 * from the number of floats and maps the source's mode to a stored drawing mode.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class VertexData {
    public final int vertexCount;
    public final FloatBuffer vertices;
    public final FloatBuffer normals;
    public final byte mode;

    public VertexData(VertexSource source) {
        super();
        // source.vertices and source.normals must be float arrays, since the casts fail otherwise.
        float[] vertices = (float[])source.vertices;
        // Counts whole three-float groups with integer division, so 10 floats give 3 vertices and
        // the extra float is ignored.
        this.vertexCount = vertices.length / 3;
        this.vertices = BufferUtils.toFloatBuffer(vertices);
        this.normals = BufferUtils.toFloatBuffer((float[])source.normals);
        // Mode 1 stores 5, mode 2 stores 6, and every other value, including 0, stores 4.
        switch(source.mode) {
            case 1:
                this.mode = 5;
                return;
            case 2:
                this.mode = 6;
                return;
            default:
                this.mode = 4;
        }
    }
}
