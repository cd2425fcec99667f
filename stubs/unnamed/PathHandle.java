// Stand-in for the library's path wrapper around an android.graphics.Path.
package unnamed;

import android.graphics.Path;

public final class PathHandle {
    public final Path path = new Path();
}
