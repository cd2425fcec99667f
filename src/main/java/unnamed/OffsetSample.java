/*
 * Extends BaseSample with one mutable long field, offsetUs, which starts at zero.
 */
package unnamed;

public final class OffsetSample extends BaseSample {

    public long offsetUs;
}
