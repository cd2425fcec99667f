// Stand-in for Compose runtime's Composer.Empty: what a slot reads when it holds nothing yet.
package unnamed;

public final class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
