package unnamed;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The channel API and the app's HTTP client, one for the whole app. When the system property
 * streamapp.api names a base URL, every request goes to that host instead, path and query kept.
 */
public final class ChannelRepository {
    public static final ChannelRepository INSTANCE = new ChannelRepository();

    public final OkHttpClient httpClient;

    private ChannelRepository() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())));
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore loads the platform's default trusted certificates.
            trust.init((KeyStore) null);
            // The first manager is cast to X509. If it is not one, the cast throws and the catch
            // leaves the platform's TLS set-up.
            X509TrustManager trustManager = (X509TrustManager) trust.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new X509TrustManager[]{trustManager}, null);
            // OkHttp takes the trust manager along with the factory to build certificate chains.
            builder.sslSocketFactory(new TlsSocketFactory(context.getSocketFactory()), trustManager);
        } catch (Exception e) {
            // Without a TLS set-up of its own the client keeps the platform's.
            e.printStackTrace();
        }
        this.httpClient = builder.build();
    }

    static Request redirect(Request request) {
        // The property is read on every request, so setting it takes effect without a new client.
        String base = System.getProperty("streamapp.api");
        if (base == null || base.isEmpty()) {
            return request;
        }
        // HttpUrl.get throws for a base that is not a valid http or https URL, and that request
        // fails.
        HttpUrl target = HttpUrl.get(base);
        // Only the scheme, host and port come from the base. A path in the base is dropped.
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }

    /** The API's channels, fetched on the IO dispatcher for the continuation (a suspend call); never fails, see ChannelFetcher. */
    public Object getAllChannels(Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ChannelFetcher(this, null, (byte) 1), (Continuation) continuation);
    }
}
