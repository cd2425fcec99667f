// Stand-in for media3's SectionPayloadReader: reads the sections of a transport stream's table.
package unnamed;

public interface SectionPayloadReader {
    /** init. */
    void onEvent(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    /** consume. */
    void parseSection(ParsableBytes data);
}
