// Stand-in for Compose UI's font resolution: typeface requests, the resolver with its cache, and cached font resources.
package unnamed

import android.graphics.Typeface

/** Compose's TypefaceRequest: family (null for the default), weight, style (1 italic), synthesis and the loader's cache key. */
data class FontRequest(
    @JvmField val fontFamily: Any?,
    @JvmField val weight: TextWeight,
    @JvmField val style: Int,
    @JvmField val synthesis: Int,
    @JvmField val cacheKey: Any?,
)

/** A resolved typeface. */
class ResolvedFont(@JvmField val value: Any)

/** Resolves requests to the platform's default typeface at the weight and style, each request once. */
class FontResolver {
    private val cache = HashMap<FontRequest, ResolvedFont>()

    fun resolve(request: FontRequest): ResolvedFont = cache.getOrPut(request) {
        // Family and synthesis are ignored here; Compose resolves the request's family.
        ResolvedFont(Typeface.create(Typeface.DEFAULT, request.weight.weight, request.style == 1))
    }
}

/** A font resource: its cache key and resource id. */
class ResourceEntry(@JvmField val key: Any?, @JvmField val id: Int)

/** Loaded font resources by key. */
class ResourceCache {
    val entries = HashMap<Any?, Any?>()

    fun lookup(key: Any?): Any? = entries[key]
}
