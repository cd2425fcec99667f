// Stand-in for Compose UI's MeasureScope under the name LayoutScope (see MeasureHost).
package unnamed;

public interface LayoutScope extends MeasureHost {
}
