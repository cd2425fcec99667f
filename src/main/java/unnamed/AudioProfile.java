/*
 * Immutable record of an audio format value, its highest channel count and, optionally, the set of
 * channel masks that count came from. One constructor takes masks and computes the count as the
 * largest number of set bits in any mask. The other takes the count directly and leaves the masks
 * null. equals and hashCode cover all three fields, with null masks included. DEFAULT is built
 * once at class load: the mask-based form on API 33 (TIRAMISU) and newer, and the count-only form
 * below that.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {

    public final int format;
    public final int maxChannelCount;
    public final FrozenSet channelMasks;

    public AudioProfile(int format, Set channelMasks) {
        this.format = format;
        this.channelMasks = FrozenSet.copyOf(channelMasks);
        Iterator iterator = this.channelMasks.elementIterator();
        int maxCount = 0;

        // Each mask's channel count is its number of set bits. For example, masks 0b11 and
        // 0b111111 give 2 and 6, so maxChannelCount becomes 6; an empty set leaves it at 0.
        while (iterator.hasNext())
            maxCount = Math.max(maxCount, Integer.bitCount((Integer) iterator.next()));

        this.maxChannelCount = maxCount;
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        // A null mask set marks the count-only form. Objects.equals and the zero hash term handle
        // it.
        this.channelMasks = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        else if (!(o instanceof AudioProfile))
            return false;
        else
            return this.format == ((AudioProfile) o).format && this.maxChannelCount == ((AudioProfile) o).maxChannelCount && Objects.equals(this.channelMasks, ((AudioProfile) o).channelMasks);
    }

    @Override
    public int hashCode() {
        int result = (this.format * 31 + this.maxChannelCount) * 31;
        FrozenSet masks = this.channelMasks;
        return result + (masks == null ? 0 : masks.hashCode());
    }

    @Override
    public String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }

    static {
        AudioProfile defaultProfile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final FrozenSetBuilder builder = new FrozenSetBuilder(4);
            // Collects MediaUtil.channelMaskFor for each count from 1 to 10, and the mask
            // constructor then derives the maximum from those masks.
            for (int channelCount = 1; channelCount <= 10; ++channelCount)
                builder.add(MediaUtil.channelMaskFor(channelCount));

            defaultProfile = new AudioProfile(2, builder.build());
        } else
            defaultProfile = new AudioProfile(2, 10);

        DEFAULT = defaultProfile;
    }

    public static final AudioProfile DEFAULT;
}
