// Stand-in for media3's MediaLoadData: the kind of data a load was for.
package unnamed;

public record MediaLoadData(int dataType) {
}
