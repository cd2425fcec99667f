// Stand-in for media3's TsExtractor.PmtReader: the reader of one program's map table, on its PID.
package unnamed;

public final class PmtReader {
    public final TsExtractor extractor;
    public final int pid;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
