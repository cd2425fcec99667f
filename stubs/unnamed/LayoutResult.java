// Stand-in for Compose UI's MeasureResult under the name LayoutResult (see ResourceDescriptor).
package unnamed;

public interface LayoutResult {
}
