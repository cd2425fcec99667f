// Stand-in for Compose UI's MeasureResult: width (id), height (maxSize), alignment lines (extras), rulers (primary loader), and placing the children.
package unnamed;

import java.util.Map;

public interface ResourceDescriptor extends LayoutResult {
    int getId();

    int getMaxSize();

    Map getExtras();

    FloatConsumer getPrimaryLoader();

    void runSecondaryLoader();
}
