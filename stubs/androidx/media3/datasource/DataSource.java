// Stand-in for media3's DataSource: opens a DataSpec and reads its bytes.
package androidx.media3.datasource;

import java.io.IOException;

public interface DataSource {
    /** Opens the data and gives its length, or -1 when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to length bytes, or C.RESULT_END_OF_INPUT at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
