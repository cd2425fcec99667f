// Stand-in for Compose runtime's Composer.Empty: what a slot reads when it holds nothing yet.
package unnamed;

public final class EmptyMarker implements EmptySlot {
    @Override
    public String toString() {
        return "Empty";
    }
}
