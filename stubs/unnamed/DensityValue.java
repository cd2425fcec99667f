// Stand-in for Compose UI's Density under the name DensityValue; DensityProvider extends it.
package unnamed;

public interface DensityValue {
}
