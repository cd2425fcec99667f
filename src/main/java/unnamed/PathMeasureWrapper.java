/*
 * A thin wrapper over Android's PathMeasure.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    public final void extractSegment(float startDistance, float stopDistance, PathHandle destination) {
        // The final true starts the extracted segment with a moveTo, so it does not join earlier
        // contents of the destination path.
        measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
