// Stand-in for okio's buffered sink over a sink: the cache journal's writer.
package unnamed;

import java.io.IOException;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class BufferedSinkImpl {
    public final BufferedSink sink;

    public BufferedSinkImpl(Sink sink) {
        this.sink = Okio.buffer(sink);
    }

    public void writeLine(String line) throws IOException {
        sink.writeUtf8(line).writeByte('\n');
        sink.flush();
    }

    public void close() throws IOException {
        sink.close();
    }
}
