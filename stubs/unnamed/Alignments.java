// Stand-in for Compose foundation's Arrangement values under the name Alignments: Top for a column, SpaceBetween and Start for rows.
package unnamed;

public final class Alignments {
    public static final TopArrangement columnArrangement = Arrangements.top;
    public static final SpreadArrangement outerRowArrangement = Arrangements.spaceBetween;
    public static final StartArrangement innerRowArrangement = Arrangements.start;
}
