/*
 * Combines Closeable and Flushable for sample output. It redeclares close and flush without a
 * checked IOException, and adds a timed writeSample and a Timeout getter.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface SampleWriter extends Closeable, Flushable {
    Timeout getOutputSink();

    void writeSample(long timeUs, SampleBuffer sample);

    @Override
    void close();

    @Override
    void flush();
}
