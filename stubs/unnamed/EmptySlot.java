// Stand-in for Compose runtime's Composer.Empty under the name EmptySlot; EmptyMarker implements it.
package unnamed;

public interface EmptySlot {
}
