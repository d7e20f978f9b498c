// Stand-in for the app's API server (the maker's server behind api.ApiService, not reachable here): a small HTTP
// server on the loopback address that answers GET api/resource/manage with the sticker images it is given (a
// ReutBean of ResourceManageBean, each url pointing back at this server) and serves each image at files/<name>.
// The app is pointed at it through the setting liveling.api.url (a system property, see net.HttpClientConfigurator):
// System.setProperty("liveling.api.url", server.url). close() stops it.
package appserver

import com.google.gson.Gson
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class AppApiServer(private val stickers: List<File>) : Closeable {
    private val socket = ServerSocket(0, 16, InetAddress.getLoopbackAddress())

    /** The base URL of the server, ending with a slash. */
    val url: String = "http://" + socket.inetAddress.hostAddress + ":" + socket.localPort + "/"

    init {
        thread(isDaemon = true, name = "AppApiServer") {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { client.use { answer(it) } }
            }
        }
    }

    private fun answer(client: Socket) {
        val input = client.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        val request = input.readLine() ?: return
        while (!input.readLine().isNullOrEmpty()) { /* headers: not needed */ }
        val path = request.split(" ").getOrNull(1)?.substringBefore('?')?.trimStart('/') ?: ""
        val file = stickers.firstOrNull { path == "files/" + it.name }
        when {
            path == "api/resource/manage" -> {
                val data = stickers.mapIndexed { i, f ->
                    mapOf("coverFlag" to 0, "id" to "${i + 1}", "lockFlag" to 0, "resourceTypeId" to "sticker", "url" to url + "files/" + f.name)
                }
                respond(client, 200, "application/json", Gson().toJson(mapOf("code" to 200, "data" to data, "msg" to "ok")).toByteArray())
            }
            file != null -> respond(client, 200, "image/" + file.extension, file.readBytes())
            else -> respond(client, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun respond(client: Socket, code: Int, type: String, body: ByteArray) {
        val out = client.getOutputStream()
        out.write(("HTTP/1.1 $code ${if (code == 200) "OK" else "Not Found"}\r\nContent-Type: $type\r\n" +
            "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n").toByteArray())
        out.write(body)
        out.flush()
    }

    override fun close() = socket.close()
}
