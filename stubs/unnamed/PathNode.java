// Stand-in for Compose UI's PathNode: one command of a vector path, by its SVG letter and arguments.
package unnamed;

import java.util.Arrays;

public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    @Override
    public String toString() {
        return command + Arrays.toString(args);
    }
}
