package unnamed

/** Interim: the playlist load until MultiStateCoroutine's kind 13 joins; it gives no list. */
class PlaylistLoadTask(val fetcher: PlaylistFetcher, val url: String, val key: String?, continuation: ez?, val kind: Int) : yo0 {
    override fun i(first: Any?, second: Any?): Any? = null
}
