package unnamed

import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource
import server.StubServer

/** The stand-in server on a folder for one test, with the streamapp.api setting pointed at it. */
class LocalServer(val root: File = Files.createTempDirectory("served").toFile()) : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer(root)
        // The property is set only once the server is running, and after() clears it once the
        // server is closed, so no later test points at a closed server.
        System.setProperty("streamapp.api", server.baseUrl)
    }

    override fun after() {
        server.close()
        System.clearProperty("streamapp.api")
    }
}
