package unnamed

/**
 * A channel: the stream that the lists show and the player plays, with every source it has.
 * ChannelFetcher builds it from the API's JSON and the playlist load from M3U.
 */
data class StreamInfo(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val logo: String,
    @JvmField val group: String,
    @JvmField val epgId: String? = null,
    @JvmField val url: String,
    @JvmField val urls: List<String>,
    @JvmField val sources: List<StreamSource>,
    @JvmField val providerId: String,
    @JvmField val format: StreamProtocol = StreamProtocol.UNKNOWN,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val drmInfo: DrmConfig? = null,
) {
    /** Java's form of the constructor: a set bit i of mask leaves argument i at its default. */
    constructor(
        id: String, title: String, logo: String, group: String, epgId: String?, url: String, urls: List<String>,
        sources: List<StreamSource>, providerId: String, format: StreamProtocol?, headers: Map<String, String>?,
        drmInfo: DrmConfig?, mask: Int,
    ) : this(
        id, title, logo, group, if (mask and 16 != 0) null else epgId, url, urls, sources, providerId,
        if (mask and 512 != 0) StreamProtocol.UNKNOWN else format!!,
        if (mask and 1024 != 0) emptyMap() else headers!!,
        if (mask and 2048 != 0) null else drmInfo,
    )

    /**
     * Body properties such as name stay out of equals, hashCode and toString, which use only the
     * twelve constructor fields. copy() computes them again from the new values.
     */
    @JvmField val name: String = title

    /**
     * category is read through rather than stored, so it always equals group.
     */
    val category: String get() = group

    /** The sources, the URLs and the first URL under the names that the player screen's badge reads. */
    @JvmField val labels: List<StreamSource> = sources

    /**
     * labels, fallbackNames and fallbackName hold the same list and string objects as sources,
     * urls and url, not new ones.
     */
    @JvmField val fallbackNames: List<String> = urls

    @JvmField val fallbackName: String = url

    /** The URL that plays first. */
    val source: String get() = url
}

/** One way to play a channel: its URL with the request headers, the stream type and the DRM it needs. */
data class StreamSource(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val type: StreamProtocol,
    @JvmField val drmConfig: DrmConfig?,
) : TrackOption(url)

/**
 * The DRM of a source: its type, a key, the licence URL (for a ClearKey playlist entry, the key
 * id) and the headers of the licence request.
 */
data class DrmConfig(
    @JvmField val type: DrmType,
    @JvmField val key: String?,
    @JvmField val licenseUrl: String?,
    @JvmField val headers: Map<String, String> = emptyMap(),
) {
    /** Java's form of the constructor: a set bit i of mask leaves argument i at its default. */
    constructor(type: DrmType, key: String?, licenseUrl: String?, mask: Int) :
        this(type, key, licenseUrl, emptyMap())
}

enum class DrmType { WIDEVINE, CLEARKEY, PLAYREADY, UNKNOWN }

/** The stream types, told apart by the URL's extension. */
enum class StreamProtocol { MPD, HLS, TS, UNKNOWN }
