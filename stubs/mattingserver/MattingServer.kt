// Stand-in for the one-key matting service (the maker's server behind api.MattingApi, whose address the code keeps
// hidden): a small HTTP server on the loopback address. It takes the posted form field image (a Base64 picture),
// takes the background colour from the picture's border (the mean of the border pixels), and answers
// {"foreground": Base64 PNG} with every pixel close to that colour made transparent. The app is pointed at it through
// the setting liveling.matting.url (a system property, see api.MattingApi):
// System.setProperty("liveling.matting.url", server.url). close() stops it.
package mattingserver

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import kotlin.math.abs

class MattingServer : Closeable {
    private val socket = ServerSocket(0, 16, InetAddress.getLoopbackAddress())

    /** The base URL of the server, ending with a slash. */
    val url: String = "http://" + socket.inetAddress.hostAddress + ":" + socket.localPort + "/"

    init {
        thread(isDaemon = true, name = "MattingServer") {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { client.use { answer(it) } }
            }
        }
    }

    private fun answer(client: Socket) {
        val input = client.getInputStream().buffered()
        var length = 0
        while (true) {
            val line = readLine(input)
            if (line.isEmpty()) break
            if (line.startsWith("content-length:", ignoreCase = true)) length = line.substringAfter(':').trim().toInt()
        }
        val form = String(input.readNBytes(length), Charsets.ISO_8859_1)
        val image = form.split('&').firstOrNull { it.startsWith("image=") }?.let { URLDecoder.decode(it.substring(6), "UTF-8") }
        val picture = image?.let { runCatching { ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(it))) }.getOrNull() }
        if (picture == null) return respond(client, 400, "{\"error\":\"no image\"}")
        val png = ByteArrayOutputStream().also { ImageIO.write(foreground(picture), "png", it) }
        respond(client, 200, "{\"foreground\":\"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}")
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

    private fun readLine(input: InputStream): String {
        val line = StringBuilder()
        while (true) {
            val b = input.read()
            if (b == -1 || b == '\n'.code) return line.toString().trimEnd('\r')
            line.append(b.toChar())
        }
    }

    private fun respond(client: Socket, code: Int, json: String) {
        val body = json.toByteArray()
        val out = client.getOutputStream()
        out.write(("HTTP/1.1 $code ${if (code == 200) "OK" else "Bad Request"}\r\nContent-Type: application/json\r\n" +
            "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n").toByteArray())
        out.write(body)
        out.flush()
    }

    override fun close() = socket.close()
}
