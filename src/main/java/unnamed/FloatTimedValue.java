/*
 * Pairs a mutable float with a time kept by TimedRecord. copyFrom takes only the value, and
 * another record type fails the cast. copyAt clones the value at a new time.
 */
package unnamed;

public final class FloatTimedValue extends TimedRecord {
    public float value;

    public FloatTimedValue(float value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(TimedRecord other) {
        this.value = ((FloatTimedValue) other).value;
    }

    @Override
    public final TimedRecord copyAt(long time) {
        return new FloatTimedValue(this.value, time);
    }
}
