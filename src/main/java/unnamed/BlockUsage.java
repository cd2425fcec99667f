/*
 * Enumerates three constants, InMeasureBlock, InLayoutBlock and NotUsed, carrying no data.
 */
package unnamed;

public enum BlockUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;

    BlockUsage(){

    }
}
