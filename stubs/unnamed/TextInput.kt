// Stand-in for Compose UI's text input session as it tracks its open input connections.
package unnamed

/** An entry of the session's connections. */
interface ConnectionEntry

/** An open connection's handle: the connection it wraps, until closed. */
class ConnectionHandle(@JvmField var connection: InputConnectionProxy?) : ConnectionEntry

/** The session's open connections, and what runs once none is left. */
class ConnectionRegistry(@JvmField val emptyCallback: Runnable) {
    @JvmField val connections: VectorList = ItemBuffer(arrayOfNulls(4))
}
