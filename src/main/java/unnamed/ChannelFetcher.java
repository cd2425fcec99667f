/*
 * A suspend lambda that runs one of two jobs, chosen by its byte id, on a single captured object:
 * a DiskCache for id 0, or a ChannelRepository for any other id. Job 0 trims the cache and
 * rebuilds its journal while holding the cache's lock. The other job signs a GET request, sends it
 * with the repository's OkHttp client and turns the JSON reply into a list of StreamInfo entries.
 * invoke calls create to build a fresh copy with the same id and object, then runs invokeSuspend
 * on that copy with Unit, so each call starts from new state. Any throwable that escapes the body
 * is rethrown unchanged by rethrow$.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import java.io.IOException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ChannelFetcher extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Picks the job: 0 is the cache cleanup and any other value is the channel fetch; create and
     * invoke pass it on unchanged.
     */
    public final byte $r8$classId;
    /**
     * The one captured object, whose type depends on the id: a DiskCache for 0 and a
     * ChannelRepository otherwise. If the two disagree, the cast in create fails with
     * ClassCastException.
     */
    public final Object $r$this$getAllChannels;

    public ChannelFetcher(Object channelGroup, Continuation continuation, byte type) {
        super(2, continuation);
        this.$r8$classId = type;
        this.$r$this$getAllChannels = channelGroup;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        switch (this.$r8$classId) {
            case 0:
                return new ChannelFetcher((DiskCache) this.$r$this$getAllChannels, continuation, (byte) 0);
            default:
                return new ChannelFetcher((ChannelRepository) this.$r$this$getAllChannels, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object _obj) {
        try {
            switch (this.$r8$classId) {
                case 0: {
                    // Periodic cache cleanup
                    ResultKt.throwOnFailure(_obj);
                    DiskCache cache = (DiskCache) this.$r$this$getAllChannels;
                    synchronized (cache) {
                        // Nothing is trimmed before the cache is set up or after it is closed, and
                        // both checks run under the lock so a close cannot interleave.
                        if (!cache.initialized || cache.closed) {
                            return Unit.INSTANCE;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.trimToSize();
                        } catch (IOException e) {
                            // A trim failure is recorded in a flag instead of ending the job, so
                            // the journal check below still runs.
                            cache.mostRecentTrimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The journal is rewritten only once 2000 or more redundant operations
                            // have piled up; at 1999 the rebuild is skipped.
                            if (cache.redundantOpCount >= 2000) {
                                cache.rebuildJournal();
                            }
                        } catch (IOException e) {
                            cache.mostRecentRebuildFailed = true;
                            // After a failed rebuild the journal writer is replaced by a buffered
                            // writer over a DiscardingSink, so later journal appends no longer go
                            // to the writer that failed.
                            DiscardingSink sink = new DiscardingSink();
                            cache.journalWriter = new BufferedSinkImpl(sink);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(_obj);
                    // One millisecond timestamp feeds both the signature payload and the
                    // X-App-Timestamp header, so the two always match.
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    ChannelRepository repository = (ChannelRepository) this.$r$this$getAllChannels;
                    repository.getClass();
                    // Request signature: hex SHA-256 of device id, timestamp and key
                    String payload = "123456789:" + timestamp + ":YOUR_SECRET_KEY";
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = payload.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    byte[] hash = instance.digest(bytes);
                    hash.getClass();
                    StringBuilder builder = new StringBuilder();
                    ((Appendable) builder).append((CharSequence) "");
                    int count = 0;
                    // Each byte becomes two lowercase hex digits through %02x, so the signature is
                    // 64 characters; a byte of -1 gives ff, and the empty separator, prefix and
                    // suffix appends add nothing.
                    for (byte b : hash) {
                        if (++count > 1) {
                            ((Appendable) builder).append((CharSequence) "");
                        }
                        ((Appendable) builder)
                                .append((CharSequence) String.format("%02x",
                                Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                    }
                    ((Appendable) builder).append((CharSequence) "");
                    String signature = builder.toString();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://api.streamapp.example/api/v1/channels");
                    requestBuilder.method("GET", null);
                    requestBuilder.header("User-Agent", "StreamApp/1.0 (Android; ARM) Kodi/21.0");
                    requestBuilder.header("X-Device-Id", "123456789");
                    requestBuilder.header("X-Device-Model", "SampleTV_App");
                    requestBuilder.header("X-Device-Type", "TV Box");
                    requestBuilder.header("X-Device-Android", "Android 14 (API 34)");
                    requestBuilder.header("X-App-Version", "1.0.0");
                    requestBuilder.header("X-App-Timestamp", timestamp);
                    requestBuilder.header("X-App-Signature", signature);
                    requestBuilder.header("Accept", "*/*");
                    Request request = requestBuilder.build();
                    // Collects the results; every failure path below returns this list as it
                    // stands, so callers get an empty or partial list rather than an exception.
                    ArrayList channels = new ArrayList<>();
                    Response response;
                    Throwable error;
                    try {
                        OkHttpClient client = repository.httpClient;
                        client.getClass();
                        // execute blocks the calling thread until the reply arrives; any exception
                        // here is printed and the still-empty list is returned.
                        response = client.newCall(request).execute();
                    } catch (Exception e2) {
                        error = e2;
                        error.printStackTrace();
                        return channels;
                    }
                    try {
                        // If reading or parsing throws partway, the catch below closes the
                        // response and returns the channels added before the failure.
                        String text = response.body().string();
                        // A blank body yields an empty list, and a missing or non-array channels
                        // field is skipped through optJSONArray.
                        if (!StringsKt.isBlank(text)) {
                            JSONArray array = new JSONObject(text).optJSONArray("channels");
                            if (array != null) {
                                int length = array.length();
                                for (int i1 = 0; i1 < length; i1++) {
                                    JSONObject jsonObject = array.getJSONObject(i1);
                                    // Missing fields fall back to defaults built from the index,
                                    // so the entry at index 2 with no id or name becomes dop_2 and
                                    // Channel 2.
                                    String id = jsonObject.optString("id", "dop_" + i1);
                                    String name = jsonObject.optString("name", "Channel " + i1);
                                    String logoUrl = jsonObject.optString("logoUrl", "");
                                    String groupTitle = jsonObject.optString("groupTitle", "NASIONAL");
                                    groupTitle.getClass();
                                    // Group titles are upper-cased with Locale.ROOT so the result
                                    // does not depend on the device locale.
                                    String group = groupTitle.toUpperCase(Locale.ROOT);
                                    group.getClass();
                                    JSONArray sourceArray = jsonObject.optJSONArray("sources");
                                    ArrayList sources = new ArrayList<>();
                                    ArrayList urls = new ArrayList<>();
                                    if (sourceArray != null) {
                                        int sourceCount = sourceArray.length();
                                        for (int i2 = 0; i2 < sourceCount; i2++) {
                                            JSONObject sourceJson = sourceArray.getJSONObject(i2);
                                            String url = sourceJson.optString("url", "");
                                            url.getClass();
                                            // Blank source URLs are dropped from both lists, so
                                            // urls and sources stay aligned one to one.
                                            if (!StringsKt.isBlank(url)) {
                                                urls.add(url);
                                                JSONObject drmJson = sourceJson.optJSONObject("drmConfig");
                                                DrmConfig drm;
                                                if (drmJson != null) {
                                                    String keyTypeName = drmJson.optString("keyType", "WIDEVINE");
                                                    keyTypeName.getClass();
                                                    String keyTypeUpper = keyTypeName.toUpperCase(Locale.ROOT);
                                                    keyTypeUpper.getClass();
                                                    DrmType keyType;
                                                    try {
                                                        // A key type name that matches no constant after
                                                        // upper-casing falls back to DrmType.UNKNOWN instead
                                                        // of failing the channel.
                                                        keyType = DrmType.valueOf(keyTypeUpper);
                                                    } catch (Exception ignored) {
                                                        keyType = DrmType.UNKNOWN;
                                                    }
                                                    // has is checked first so that an absent key or
                                                    // licenseUrl becomes null rather than optString's
                                                    // empty string.
                                                    String key = drmJson.has("key") ? drmJson.optString("key") : null;
                                                    String licenseUrl = drmJson.has("licenseUrl")
                                                            ? drmJson.optString("licenseUrl") : null;
                                                    drm = new DrmConfig(keyType, key, licenseUrl, 8);
                                                } else {
                                                    drm = null;
                                                }
                                                sources.add(new StreamSource(url, SourceType.DEFAULT, StreamProtocol.UNKNOWN, drm));
                                            }
                                        }
                                    }
                                    // The first kept source supplies the playable URL and DRM
                                    // config; a channel with no non-blank source gets an empty
                                    // URL, and the isBlank check leaves it out.
                                    StreamSource first = (StreamSource) CollectionsKt.firstOrNull(sources);
                                    String streamUrl;
                                    if (first != null) {
                                        streamUrl = first.url;
                                    } else {
                                        streamUrl = "";
                                    }
                                    StreamSource firstSource = (StreamSource) CollectionsKt.firstOrNull(sources);
                                    DrmConfig drmConfig = firstSource != null ? firstSource.drmConfig : null;
                                    if (!StringsKt.isBlank(streamUrl)) {
                                        channels.add(new StreamInfo(Objects.requireNonNull(id), Objects.requireNonNull(name),
                                                Objects.requireNonNull(logoUrl), group, null, streamUrl, urls, sources,
                                                "StreamApp Server", null, null, drmConfig, 30224));
                                    }
                                }
                            }
                        }
                    } catch (Throwable e2) {
                        // The response is closed with the original throwable as the primary one,
                        // and the channels already added are returned; a throwable that is not an
                        // Exception, such as an Error, escapes instead.
                        try {
                            throw e2;
                        } catch (Throwable e3) {
                            try {
                                CloseableKt.closeFinally(response, e2);
                                throw e3;
                            } catch (Exception e4) {
                                error = e4;
                                error.printStackTrace();
                                return channels;
                            }
                        }
                    }
                    try {
                        // On success the response is closed before returning; a failure to close
                        // is printed, but the full list is still returned.
                        response.close();
                        return channels;
                    } catch (Exception e2) {
                        error = e2;
                    }
                    error.printStackTrace();
                    return channels;
                }
            }
        } catch (Throwable undeclared$) {
            // Passes the original throwable on unchanged, whether checked or not, without wrapping
            // it.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same thing: they build a fresh instance for the continuation and
        // run it with Unit, which passes throwOnFailure.
        switch (i) {
            case 0:
                return ((ChannelFetcher) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChannelFetcher) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave a method that does not declare it;
     * this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
