package unnamed

class EventDispatcher {
    val handlers = MutableVector(arrayOfNulls<im>(16))

    // Runs each handler in turn, waiting for one to finish before the next.
    suspend fun dispatch(h: h52) {
        // Size is read once, so handlers added during dispatch wait for the next.
        val content = handlers.content
        val size = handlers.size
        for (i in 0 until size) {
            z11.p(content[i] as im, m(h, 2))
        }
    }
}
