// Stand-in for OkHttp's HTTP/2 connection pieces that ProxyCallable's kinds 9 to 11 take (its settings, streams, reader and listener), the log being OkHttp's own Platform.
package unnamed

import java.io.IOException
import java.util.concurrent.Executor
import okhttp3.internal.platform.Platform

/** OkHttp's Platform, whose log is OkHttp's. */
object PlatformLogger : Platform()

/** OkHttp's ErrorCode. */
enum class StreamError { PROTOCOL_ERROR }

/** OkHttp's Settings: the values of ids 0 to 9, each set where its mask bit is. */
class PeerSettings {
    @JvmField var mask = 0
    @JvmField val values = IntArray(10)

    fun put(id: Int, value: Int): PeerSettings {
        // Ids outside 0 to 9 throw here; OkHttp's Settings drops them.
        mask = mask or (1 shl id)
        values[id] = value
        return this
    }

    /** The initial window size (id 7), 65535 when not set. */
    fun windowSize(): Int = if (mask and (1 shl 7) != 0) values[7] else 65535
}

/** OkHttp's Http2Stream: the bytes it may still write, and the error it was closed with. */
class MultiplexedStream {
    @JvmField var windowLimit = 0L
    @JvmField var closedWith: StreamError? = null

    fun close(code: StreamError, cause: IOException?) {
        closedWith = code
    }
}

/** OkHttp's Http2Connection.Listener. */
interface StreamListener {
    @Throws(IOException::class)
    fun onStream(stream: MultiplexedStream)

    fun onSettings(connection: MultiplexedConnection, settings: PeerSettings)
}

/** OkHttp's Http2Writer as the settings' ack needs it. */
fun interface SettingsWriter {
    @Throws(IOException::class)
    fun ackSettings(settings: PeerSettings)
}

/** OkHttp's Http2Connection: its name, listener, writer, the queue its listener is told on, the peer's settings and the open streams. */
class MultiplexedConnection(@JvmField val name: String, @JvmField val listener: StreamListener, @JvmField val writer: SettingsWriter, @JvmField val queue: Executor) {
    @JvmField var peerSettings = PeerSettings()
    @JvmField val streams = LinkedHashMap<Int, MultiplexedStream>()
    @JvmField var closedWith: StreamError? = null

    /** Closes the connection with one code and each open stream with the other. */
    fun close(connectionCode: StreamError, streamCode: StreamError, cause: IOException?) {
        // Only codes are kept; OkHttp also sends GOAWAY and closes the socket.
        closedWith = connectionCode
        streams.values.forEach { it.close(streamCode, cause) }
        streams.clear()
    }
}

/** OkHttp's Http2Connection.ReaderRunnable. */
class FrameHandler(@JvmField val connection: MultiplexedConnection)
