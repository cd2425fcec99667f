// Stand-in for Compose UI's PathBuilder under the name PathCommands (see PathNodeBuilder).
package unnamed;

public final class PathCommands extends PathNodeBuilder {
    public PathCommands(byte kind) {
        super(kind);
    }
}
