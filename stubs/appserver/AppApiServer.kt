// Stand-in for the app's API server (the maker's server behind api.ApiService, not reachable here): a small HTTP
// server on the loopback address that answers GET api/resource/manage with the sticker images it is given (a
// ReutBean of ResourceManageBean, each url pointing back at this server) and serves each image at files/<name>.
// The app is pointed at it through the setting liveling.api.url (a system property, see net.HttpClientConfigurator):
// System.setProperty("liveling.api.url", server.url). close() stops it.
package appserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class AppApiServer(private val stickers: List<File>) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 16)

    /** The base URL of the server, ending with a slash. */
    val url: String = "http://" + server.address.address.hostAddress + ":" + server.address.port + "/"

    init {
        server.createContext("/") { answer(it) }
        server.start()
    }

    private fun answer(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path.trimStart('/')
        val file = stickers.firstOrNull { f -> path == "files/" + f.name }
        when {
            path == "api/resource/manage" -> {
                val data = stickers.mapIndexed { i, f ->
                    mapOf("coverFlag" to 0, "id" to "${i + 1}", "lockFlag" to 0, "resourceTypeId" to "sticker", "url" to url + "files/" + f.name)
                }
                respond(it, 200, "application/json", Gson().toJson(mapOf("code" to 200, "data" to data, "msg" to "ok")).toByteArray())
            }
            file != null -> respond(it, 200, "image/" + file.extension, file.readBytes())
            else -> respond(it, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun respond(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = server.stop(0)
}
