/*
 * Records float values per key into the owner's KeyedFloatBuffer, creating the buffer on first
 * use, and forwards density and font scale to the owner. The buffer keeps keys, values and flags
 * in parallel arrays plus a size count. updateEntry appends unknown keys and updates or re-flags
 * known ones.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class ValueTracker implements DensityProvider {

    public final TrackedNode owner;
    public boolean dirty;
    public long timeA;
    public long timeB;

    public ValueTracker(TrackedNode owner) {
        this.owner = owner;
        this.timeA = 9223372034707292159L;
        this.timeB = 0L;
    }

    public final void updateEntry(ValueKey key, float value) {
        TrackedNode owner = this.owner;
        KeyedFloatBuffer entries = owner.trackedValues;
        if (entries == null) {
            entries = new KeyedFloatBuffer();
            owner.trackedValues = entries;
        }

        // indexOf is a linear search over keys, and a negative result means the key is absent.
        int index = ArraysKt.indexOf(entries.keys, key);
        if (index < 0) {
            int size = entries.size;
            ValueKey[] keys = entries.keys;

            // Grow all parallel arrays together when full
            if (size == keys.length) {
                // All three arrays must grow together to stay parallel. For example, size 4 with
                // length 4 grows each array to 8.
                int newSize = size * 2;
                entries.keys = Arrays.copyOf(keys, newSize);
                entries.values = Arrays.copyOf(entries.values, newSize);
                entries.flags = Arrays.copyOf(entries.flags, newSize);
            }

            entries.keys[size] = key;
            byte[] backingBuf = entries.flags;
            // New entries get flag 3, changed values get flag 1, and an unchanged value whose flag
            // is 2 is reset to 0. Any other flag stays as it was.
            backingBuf[size] = (byte)3;
            float[] tmpBuf = entries.values;
            tmpBuf[size] = value;

            ++entries.size;

        } else {

            float[] currentValues = entries.values;
            // An exact float comparison decides whether the value changed.
            if (currentValues[index] == value) {

                byte[] flags = entries.flags;
                if (flags[index] == (byte)2) {
                    flags[index] = (byte)0;
                }
            } else {
                currentValues[index] = value;
                byte[] flags = entries.flags;
                flags[index] = (byte)1;
            }
        }
    }

    @Override
    public final float getFontScale() {
        return owner.getFontScale();
    }

    @Override
    public final float getDensity() {
        return owner.getDensity();
    }
}
