/*
 * Single-method interface that combines two long durations and a timeline into one long value.
 */
package unnamed;

public interface TimeCombiner {
    long combine(long defaultDurationUs, long explicitDurationUs, MediaTimeline timeline);
}
