// Stand-in for media3's AnalyticsListener.EventTime: when an event happened (elapsed realtime, ms).
package unnamed;

public record EventTimestamp(long realtimeMs) {
}
