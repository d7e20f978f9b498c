/*
 * Tests four tool screens through the app's own UI: stickers, whole-picture watermark, webpage
 * capture and matting. ToolFlow.putPicture stores pictures with generated pixels. Each test opens
 * a tool from the main screen, picks a picture, makes or saves the result, and checks its pixels
 * against the known input. The webpage test serves a page from a loopback HttpServer, which
 * PageWebView fetches, parses and draws in place of Robolectric's WebView. The matting tests point
 * the app at a MattingServer through the liveling.matting.url system property, which tearDown
 * clears.
 */
package com.bradelio.liveling

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bradelio.liveling.ToolFlow.bounds
import com.bradelio.liveling.ToolFlow.first
import com.bradelio.liveling.ToolFlow.make
import com.bradelio.liveling.ToolFlow.openTool
import com.bradelio.liveling.ToolFlow.pickFirstPicture
import com.bradelio.liveling.ToolFlow.screen
import com.bradelio.liveling.ToolFlow.views
import com.bradelio.liveling.ToolFlow.waitFor
import com.bradelio.liveling.module.processing.StickerActivity
import com.sun.net.httpserver.HttpServer
import mattingserver.MattingServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class WatermarkWebpageMattingTest {
    /**
     * Runs before every test, since each test picks a stored picture.
     */
    @Before
    fun setUp() = ToolFlow.grantStorage()

    @After
    fun tearDown() {
        // The property is cleared so a server URL set in one test cannot reach the next.
        System.clearProperty("liveling.matting.url")
        StartApp.reset()
    }

    @Test
    fun aPictureStickerAndATextLandInTheImageWhereTheyAreShown() {
        // The sticker's red channel stays within 230..254, green below 25 and blue below 20, so
        // every pixel passes the red() check (red over 200, green under 60).
        ToolFlow.putPicture("sticker.png", 80, 80, Bitmap.CompressFormat.PNG, 60_000) { x, y -> Color.rgb(230 + (x * y * 7 + x) % 25, (x * 7 + y * 13 + x * y) % 25, (x * y + y * 3) % 20) }
        val main = ToolFlow.main()
        // a portrait picture narrower than the preview area's shape, then a landscape one
        for ((i, size) in listOf(270 to 360, 400 to 240).withIndex()) {
            val (w, h) = size
            val photo = BitmapFactory.decodeFile(ToolFlow.putPicture("photo$i.png", w, h, Bitmap.CompressFormat.PNG, 30_000L - i * 20_000).path)
            val tool = openTool(main, R.id.btnSticker)
            pickFirstPicture(tool)
            pickFirstPicture(tool, R.id.addStickerBtn, 2 + i) // after the camera tile and the photos
            tool.findViewById<View>(R.id.addTextStickerBtn).performClick()
            type(tool, "LIVELING")
            // where the two are shown: the picture is fitted inside the preview area and centred in it
            val view = tool.screen<StickerActivity>().stickerBinding.stickerView
            val image = tool.findViewById<View>(R.id.add_image)
            // The fit-inside scale is the smaller of the two ratios. For example, in a 600x600
            // area a 270x360 picture gets min(2.22, 1.67) = 1.67, so its height fills the area.
            val scale = minOf(image.width.toFloat() / w, image.height.toFloat() / h)
            val (viewAt, imageAt) = listOf(view, image).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
            // The shift moves from the sticker view's origin to the picture's top-left corner on
            // screen. In the 600x600 example the 270-wide picture shows 450 px wide, so the
            // horizontal margin is (600 - 450) / 2 = 75.
            val shift = listOf(viewAt[0] - imageAt[0] - (image.width - w * scale) / 2, viewAt[1] - imageAt[1] - (image.height - h * scale) / 2)
            // each one's left, top, right and bottom in picture pixels
            val (sticker, text) = view.stickers.map { s -> s.getMappedPoints().mapIndexed { k, p -> ((p + shift[k % 2]) / scale).toInt() }.slice(listOf(0, 1, 6, 7)) }
            // Recorded before make, so the check after it shows that making the image does not
            // move the stickers.
            val shown = view.stickers.map { it.getMappedPoints().toList() }
            val (_, output) = make(tool)
            assertTrue(tool.isFinishing)
            // the stickers on screen stay as they are shown
            assertEquals(shown, view.stickers.map { it.getMappedPoints().toList() })

            // the red square there to within two pixels, the picture around it, the white text over it
            val out = BitmapFactory.decodeFile(output.path)
            // The output keeps the picture's own width, which is why the sticker boxes were
            // converted to picture pixels.
            assertEquals(w, out.width)
            val (left, top, right, bottom) = sticker
            fun red(x: Int, y: Int) = out.getPixel(x, y).let { Color.red(it) > 200 && Color.green(it) < 60 }
            // Insets of 2 and 3 pixels allow for the toInt truncation at each edge.
            assertTrue("$w x $h", red(left + 2, top + 2) && red(right - 3, bottom - 3))
            // Three pixels left of the sticker, the output must keep the original's red channel to
            // within 24.
            assertEquals(Color.red(photo.getPixel(left - 3, top + 2)).toFloat(), Color.red(out.getPixel(left - 3, top + 2)).toFloat(), 24f)
            // This counts near-white pixels inside the text's box. More than 30 shows that the
            // text was drawn there.
            val white = (text[0] until text[2]).sumOf { x -> (text[1] until text[3]).count { y -> out.getPixel(x, y).let { Color.red(it) > 220 && Color.green(it) > 220 && Color.blue(it) > 220 } } }
            assertTrue(white > 30)
        }
    }

    @Test
    fun theWholePictureWatermarkClearsTheStickersAndCoversThePicture() {
        // A 400x300 picture splits into four 200x150 quarters for the brightness count below.
        val photo = BitmapFactory.decodeFile(ToolFlow.putPicture("photo.png", 400, 300, Bitmap.CompressFormat.PNG).path)
        val tool = openTool(ToolFlow.main(), R.id.btnSticker)
        pickFirstPicture(tool)
        tool.findViewById<View>(R.id.addTextStickerBtn).performClick()
        type(tool, "ONE")
        tool.findViewById<View>(R.id.globalStickerBtn).performClick()
        type(tool, "WATERMARK")
        val (_, output) = make(tool)

        // the half-white tiles brighten every quarter of the picture; the text sticker is gone
        val out = BitmapFactory.decodeFile(output.path)
        val brighter = IntArray(4)
        var white = 0
        for (y in 0 until 300) for (x in 0 until 400) {
            val o = out.getPixel(x, y)
            val p = photo.getPixel(x, y)
            // A pixel counts as brighter when its channel sum exceeds the original's by more than
            // 120. The index x/200 + y/150*2 names the quarter: (250, 100) gives 1, the top right,
            // and (50, 200) gives 2, the bottom left.
            if (Color.red(o) + Color.green(o) + Color.blue(o) > Color.red(p) + Color.green(p) + Color.blue(p) + 120) brighter[x / 200 + y / 150 * 2]++
            if (x in 170..230 && y in 135..165 && Color.red(o) > 235 && Color.green(o) > 235 && Color.blue(o) > 235) white++
        }
        assertTrue(brighter.joinToString(), brighter.all { it > 50 })
        assertEquals(0, white)
    }

    @Test
    @Config(shadows = [PageWebView::class])
    fun aLoopbackPageBecomesAnImageOfItsFullHeight() {
        // The two blocks total 600 + 900 = 1500 px of content, which is what PageWebView's regex
        // extracts.
        val page = "<div style=\"height:600px;background:#ff0000\"></div><div style=\"height:900px;background:#0000ff\"></div>"
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // page.length serves as the byte count here because the page is plain ASCII.
            createContext("/page.html") { ex -> ex.sendResponseHeaders(200, page.length.toLong()); ex.responseBody.use { it.write(page.toByteArray()) } }
            start()
        }
        val tool = openTool(ToolFlow.main(), R.id.btnWebp)
        val start = tool.findViewById<View>(R.id.tv_do)
        val field = tool.findViewById<View>(R.id.attach_layout).first<EditText>()
        // no address: 开始制作 is off
        assertFalse(start.isEnabled)
        field.setText("http://" + server.address.hostString + ":" + server.address.port + "/page.html")
        StartApp.settle()
        assertTrue(start.isEnabled)
        val (_, output) = make(tool)
        server.stop(0)
        // the capture's WebView is replaced by a new one, not joined by it
        assertEquals(1, tool.window.decorView.views().count { it is WebView })

        // the WebView's width, the page's 1500 px at the screen's scale (2), the top block red, the bottom one blue
        val out = BitmapFactory.decodeFile(output.path)
        assertEquals("image/jpeg", bounds(output).outMimeType)
        // The width is 360dp at xhdpi's density of 2 (720 px), and the height is 1500 px times 2.
        assertEquals(720, out.width)
        assertEquals(3000, out.height)
        // y = 1190 lies in the red band (0..1200), and y = 2990 lies in the blue band
        // (1200..3000).
        assertTrue(Color.red(out.getPixel(10, 1190)) > 240 && Color.blue(out.getPixel(10, 1190)) < 20)
        assertTrue(Color.blue(out.getPixel(10, 2990)) > 240 && Color.red(out.getPixel(10, 2990)) < 20)
    }

    @Test
    fun mattingClearsThePlainBackgroundComparesAndSaves() {
        val server = MattingServer()
        // Points the app at this running server; tearDown removes the property afterwards.
        System.setProperty("liveling.matting.url", server.url)
        putPortrait()
        val tool = openTool(ToolFlow.main(), R.id.btnAndroid)
        pickFirstPicture(tool)
        tool.findViewById<View>(R.id.tv_do).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "一键抠图完成" }
        val result = tool.findViewById<ImageView>(R.id.right)
        val compare = tool.findViewById<View>(R.id.compare)
        // corner() waits until the result view shows a bitmap, then reads pixel (2, 2), which lies
        // in the green background.
        fun corner() = waitFor { (result.drawable as? BitmapDrawable)?.bitmap }.getPixel(2, 2)
        assertEquals(0, Color.alpha(corner()))
        // held down: the original, with its green background
        ToolFlow.touch(compare, 5f to 5f)
        waitFor { Color.alpha(corner()) == 255 }
        // The second touch, given two points, must bring back the transparent cut-out.
        ToolFlow.touch(compare, 5f to 5f, 5f to 5f)
        waitFor { Color.alpha(corner()) == 0 }

        tool.findViewById<View>(R.id.save).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }
        server.close()
        // single() requires exactly one file in DCIM, so the save must write one picture and
        // nothing else.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles()!!.single()
        assertEquals("png", saved.extension)
        val out = BitmapFactory.decodeFile(saved.path)
        assertEquals(200, out.width)
        assertEquals(160, out.height)
        assertEquals(0, Color.alpha(out.getPixel(5, 5)))
        // Both (5, 5) and (150, 130) lie outside the pink square, so they must come out
        // transparent.
        assertEquals(0, Color.alpha(out.getPixel(150, 130)))
        // Inside the square, (100, 80) keeps its exact colour: rgb(200 + 0, 40, 120 + 30).
        assertEquals(Color.rgb(200 + 100 % 50, 40, 120 + 80 % 50), out.getPixel(100, 80))
    }

    @Test
    fun aStoppedMattingServerGivesTheFailureMessage() {
        // The server is closed as soon as it is made, so its URL has nothing listening behind it
        // and the request fails.
        System.setProperty("liveling.matting.url", MattingServer().apply { close() }.url)
        putPortrait()
        val tool = openTool(ToolFlow.main(), R.id.btnAndroid)
        pickFirstPicture(tool)
        tool.findViewById<View>(R.id.tv_do).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "制作失败，请重试" }
        // After the failure, start is enabled again for a retry and save stays hidden.
        assertTrue(tool.findViewById<View>(R.id.tv_do).isEnabled)
        assertEquals(View.GONE, tool.findViewById<View>(R.id.save).visibility)
    }

    /** A plain green background (with a little noise) around a pink square. */
    private fun putPortrait() = ToolFlow.putPicture("portrait.png", 200, 160, Bitmap.CompressFormat.PNG, 60_000) { x, y ->
        if (x in 60 until 140 && y in 40 until 120) Color.rgb(200 + x % 50, 40, 120 + y % 50) else Color.rgb(40 + (x * y) % 5, 200 + (x + y) % 5, 60)
    }

    /** Types [text] into the input sheet that the tool opened and presses the keyboard's Done. */
    private fun type(tool: androidx.fragment.app.FragmentActivity, text: String) {
        StartApp.settle()
        // The last DialogFragment among the child fragments is taken as the sheet opened most
        // recently.
        val sheet = tool.screen<StickerActivity>().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val edit = sheet.requireDialog().window!!.decorView.first<EditText>()
        edit.setText(text)
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        StartApp.settle()
    }
}

/**
 * The device's WebView in these tests (Robolectric's loads, sizes and draws nothing): it fetches the page over HTTP,
 * lays it out as the stack of blocks it names (`height:Npx;background:#rrggbb`) and draws them at the screen's
 * scale; onPageFinished follows the load. A URL that is not valid is refused, as the system WebView does.
 */
@Implements(WebView::class)
class PageWebView : ShadowWebView() {
    /**
     * The WebView this shadow stands behind; its size, resources and post queue are used below.
     */
    @RealObject
    lateinit var web: WebView
    /**
     * Each pair holds a block's height in page pixels and its ARGB colour. The list stays empty
     * until a load finishes, so the content height reads 0 and nothing is drawn.
     */
    private var blocks = emptyList<Pair<Int, Int>>()

    @Implementation
    override fun loadUrl(url: String) {
        // Called first so ShadowWebView still records the URL, even when the URL is refused below.
        super.loadUrl(url)
        val address = runCatching { URL(url) }.getOrNull() ?: return
        // The blocking fetch runs off the main thread. Its result is posted back, so blocks
        // changes and onPageFinished runs on the WebView's thread.
        thread {
            val found = Regex("height:(\\d+)px;background:#(\\w{6})").findAll(address.readText())
                .map { it.groupValues[1].toInt() to (0xff shl 24 or it.groupValues[2].toInt(16)) }.toList()
            web.post { blocks = found; webViewClient.onPageFinished(web, url) }
        }
    }

    @Implementation
    fun getContentHeight(): Int = blocks.sumOf { it.first }

    @Implementation
    fun getScale(): Float = web.resources.displayMetrics.density

    @Implementation
    fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        // The bounds are set directly, so width and height follow the layout, and onDraw uses that
        // width.
        web.left = left; web.top = top; web.right = right; web.bottom = bottom
        return true
    }

    @Implementation
    fun onDraw(canvas: Canvas) {
        var top = 0f
        for ((height, color) in blocks) {
            canvas.drawRect(0f, top, web.width.toFloat(), top + height * getScale(), Paint().apply { this.color = color })
            top += height * getScale()
        }
    }
}
