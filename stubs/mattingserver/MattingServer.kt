// Stand-in for the one-key matting service (the maker's server behind api.MattingApi, whose address is not in the
// tree): a small HTTP server on the loopback address. It takes the posted form field image (a Base64 picture),
// takes the background colour from the picture's border (the mean of the border pixels), and answers
// {"foreground": Base64 PNG} with every pixel close to that colour made transparent. The app is pointed at it through
// the setting liveling.matting.url (a system property, see api.MattingApi):
// System.setProperty("liveling.matting.url", server.url). close() stops it.
package mattingserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.math.abs

class MattingServer : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 16)

    /** The base URL of the server, ending with a slash. */
    val url: String = "http://" + server.address.address.hostAddress + ":" + server.address.port + "/"

    init {
        server.createContext("/") { answer(it) }
        server.start()
    }

    private fun answer(exchange: HttpExchange) = exchange.use {
        val form = String(it.requestBody.readBytes(), Charsets.ISO_8859_1)
        val image = form.split('&').firstOrNull { f -> f.startsWith("image=") }?.let { f -> URLDecoder.decode(f.substring(6), "UTF-8") }
        val picture = image?.let { i -> runCatching { ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(i))) }.getOrNull() }
        if (picture == null) return@use respond(it, 400, "{\"error\":\"no image\"}")
        val png = ByteArrayOutputStream().also { o -> ImageIO.write(foreground(picture), "png", o) }
        respond(it, 200, "{\"foreground\":\"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}")
    }

    /** The picture with the pixels near the border's mean colour transparent (sum of channel differences under 60). */
    private fun foreground(p: BufferedImage): BufferedImage {
        val border = (0 until p.width).flatMap { listOf(p.getRGB(it, 0), p.getRGB(it, p.height - 1)) } +
            (0 until p.height).flatMap { listOf(p.getRGB(0, it), p.getRGB(p.width - 1, it)) }
        val mean = (0..2).map { c -> border.map { it shr (16 - 8 * c) and 255 }.average() }
        val out = BufferedImage(p.width, p.height, BufferedImage.TYPE_INT_ARGB)
        for (y in 0 until p.height) for (x in 0 until p.width) {
            val rgb = p.getRGB(x, y)
            val distance = (0..2).sumOf { c -> abs((rgb shr (16 - 8 * c) and 255) - mean[c]) }
            out.setRGB(x, y, if (distance < 60) 0 else rgb or (0xff shl 24))
        }
        return out
    }

    private fun respond(exchange: HttpExchange, code: Int, json: String) {
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = server.stop(0)
}
