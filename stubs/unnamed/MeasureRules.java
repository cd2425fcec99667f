// Stand-in for Compose UI's MeasurePolicy under the name MeasureRules; MeasurePolicy implements it.
package unnamed;

public interface MeasureRules {
}
