// Stand-in for Compose runtime's MultiValueMap: a map whose value is one value or a ValueList of them.
package unnamed;

public final class MapResult {
    public final IndexMap map;

    public MapResult(IndexMap map) {
        this.map = map;
    }
}
