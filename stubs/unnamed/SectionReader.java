// Stand-in for media3's SectionReader: the transport stream reader that gathers a table's sections for its section payload reader.
package unnamed;

public final class SectionReader {
    public final Object payloadReader;

    public SectionReader(Object payloadReader) {
        this.payloadReader = payloadReader;
    }
}
