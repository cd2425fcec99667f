// Stand-in for media3-datasource-okhttp's OkHttpDataSource: reads over an OkHttp call factory, with default request headers.
package androidx.media3.datasource.okhttp;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Makes one OkHttp call per open, with headers fixed when the source was created. On a non-2xx
 * status it closes the response and throws a plain IOException, where media3 throws its
 * InvalidResponseCodeException with the same message.
 */
public final class OkHttpDataSource implements DataSource {
    private final Call.Factory callFactory;
    private final Map<String, String> requestProperties;
    private Response response;
    private InputStream body;

    OkHttpDataSource(Call.Factory callFactory, Map<String, String> requestProperties) {
        this.callFactory = callFactory;
        this.requestProperties = requestProperties;
    }

    /** Fails on a status other than 2xx with "Response code: " and the status. */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Request request = new Request.Builder().url(dataSpec.uri.toString()).headers(Headers.of(requestProperties)).build();
        response = callFactory.newCall(request).execute();
        if (!response.isSuccessful()) {
            int code = response.code();
            close();
            throw new IOException("Response code: " + code);
        }
        body = response.body().byteStream();
        return response.body().contentLength();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = body.read(buffer, offset, length);
        return read < 0 ? C.RESULT_END_OF_INPUT : read;
    }

    @Override
    public void close() {
        if (response != null) {
            response.close();
            response = null;
        }
    }

    public static final class Factory implements DataSource.Factory {
        private final Call.Factory callFactory;
        private Map<String, String> defaultRequestProperties = Map.of();

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        /** The headers of the requests of the sources made from now on. */
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties = Map.copyOf(defaultRequestProperties);
            return this;
        }

        @Override
        public DataSource createDataSource() {
            return new OkHttpDataSource(callFactory, defaultRequestProperties);
        }
    }
}
