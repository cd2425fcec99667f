// Stand-in for Compose foundation's Arrangement.Horizontal under the name RowArrangement; the row arrangements implement it.
package unnamed;

public interface RowArrangement {
}
