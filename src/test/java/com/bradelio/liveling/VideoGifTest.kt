/*
 * Drives the video-to-GIF editor and the drawing board under Robolectric with native graphics.
 * openEditor makes a 3 s blue 320×240 clip with ffmpeg and registers it in TestMediaStore and the
 * media shadows. It points the app at a local AppApiServer through the liveling.api.url property
 * and picks the clip from the main screen. The tests trim, add text, change speed, doodle and
 * save, then measure the GIF's duration and pixel colours; they load a sticker from the server and
 * lose it when the server stops, and draw a colouring base map. tearDown clears the property so
 * the next test starts with no server set.
 */
package com.bradelio.liveling

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.brush.DrawPaint
import app.config.AppConstants
import appserver.AppApiServer
import com.bradelio.liveling.ToolFlow.dcim
import com.bradelio.liveling.ToolFlow.deny
import com.bradelio.liveling.ToolFlow.ffmpeg
import com.bradelio.liveling.ToolFlow.findText
import com.bradelio.liveling.ToolFlow.pick
import com.bradelio.liveling.ToolFlow.touch
import com.bradelio.liveling.ToolFlow.waitFor
import com.bradelio.liveling.databinding.ActivityVideoImageBinding
import com.bradelio.liveling.module.gifimages.VideoImageActivity
import com.bradelio.liveling.module.main.MainActivity
import com.oblalio.painting.widget.draw.DrawBoardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import paint.PaintConfigCache
import java.io.File

/** A video from the picker, edited and saved as a GIF. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VideoGifTest {
    @After
    fun tearDown() {
        System.clearProperty("liveling.api.url")
        StartApp.reset()
    }

    @Test
    fun trimmedTextDoodleAtDoubleSpeedMakeTheGif() {
        val editor = openEditor()
        val b = editor.binding as ActivityVideoImageBinding
        // trim: select the clip on the frame strip (3 s over 720 px), drag its left edge 120 px = 0.5 s
        touch(b.rvFrame, 500f to 20f, 500f to 20f)
        StartApp.settle()
        touch(b.selectAreaView, 360f to 30f, 420f to 30f, 480f to 30f, 480f to 30f)
        assertEquals("当前已裁剪：0.0s~2.5s", b.tvTrimmed.text.toString())
        // text
        editor.findText("文字").performClick()
        StartApp.settle()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.ed_content).setText("HELLO")
            findViewById<View>(R.id.btn_submit).performClick()
        }
        // speed 2x
        editor.findText("变速").performClick()
        StartApp.settle()
        ShadowDialog.getLatestDialog().run {
            // Progress 4 is the bar position that gives the 2x speed checked in the saved GIF's
            // duration.
            findViewById<SeekBar>(R.id.sb_size).progress = 4
            findViewById<View>(R.id.btn_submit).performClick()
        }
        // doodle: pink, 30 px, a line across the upper part
        editor.findText("涂鸦").performClick()
        StartApp.settle()
        val panel = b.dialogShowLinePanel
        // The colour at position 8 and the size of 30 are what the cached brush config must show
        // afterwards.
        panel.mListHorizontal.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        panel.sbSize.progress = 30
        touch(b.drawBoardView, 100f to 200f, 200f to 200f, 300f to 200f, 400f to 200f, 500f to 200f, 500f to 200f)
        StartApp.settle()
        // the brush settings are kept
        val pen = PaintConfigCache.findDrawPaintConfig(DrawPaint.ALL.first { it.selected.get() }.name)!!
        assertEquals(30 to 0xFFEA7E8F.toInt(), pen.size to pen.color)

        // storage access refused: no save, and the loading dialog goes again
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        b.btnSave.performClick()
        StartApp.settle()
        assertTrue(editor.saveDialog.isAdded)
        deny(editor)
        assertFalse(editor.saveDialog.isAdded)
        ToolFlow.grantStorage()
        // The toast history is cleared so the wait below only sees the save's own toast.
        ShadowToast.reset()

        b.btnSave.performClick()
        waitFor(60) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val gif = File(AppConstants.outputDir).listFiles()!!.single()
        // 2.5 s at 2x, 10 frames a second
        assertEquals(1250.0, ToolFlow.durationMs(gif).toDouble(), 100.0)
        // the layer (720 x 992 on screen) is stretched over the 320 x 240 frames: the doodle at the
        // top, the text in the middle, over the blue video
        val rgb = ToolFlow.frame(gif, 320, 240)
        // rgb holds 3 bytes per pixel, row by row over 320 columns, so pixel (x, y) starts at
        // (y·320 + x)·3; each byte is masked to 0..255.
        fun count(x: IntRange, y: IntRange, match: (Int, Int, Int) -> Boolean) = y.sumOf { yy ->
            x.count { xx -> val i = (yy * 320 + xx) * 3; match(rgb[i].toInt() and 255, rgb[i + 1].toInt() and 255, rgb[i + 2].toInt() and 255) }
        }
        // Rows 40–56 need over 300 pinkish doodle pixels, rows 105–135 over 20 dark text pixels,
        // and rows 150–239 not one pixel with blue under 200.
        assertTrue(count(60..180, 40..56) { r, g, bl -> r > 180 && g in 80..170 && bl in 100..190 } > 300)
        assertTrue(count(110..200, 105..135) { r, g, bl -> r < 80 && g < 80 && bl < 160 } > 20)
        assertEquals(0, count(0..319, 150..239) { _, _, bl -> bl < 200 })
    }

    @Test
    fun stickersComeFromTheAppServer() {
        // A 64×64 green PNG served by the local server, so the sticker list has one item and the
        // added sticker is 64 wide.
        val sticker = File(dcim, "star.png")
        ffmpeg("-f", "lavfi", "-i", "color=green:s=64x64", "-frames:v", "1", sticker.path)
        val server = AppApiServer(listOf(sticker))
        System.setProperty("liveling.api.url", server.url)
        val editor = openEditor()
        waitFor { editor.viewModel.resourceList.value != null }
        editor.findText("贴纸").performClick()
        StartApp.settle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.m_list)
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        val stickers = (editor.binding as ActivityVideoImageBinding).stickerView.stickers
        waitFor { stickers.size == 1 }
        assertEquals(64, stickers[0].getWidth())

        // with the server stopped, the editor opened again has no sticker list and no sticker sheet
        server.close()
        // Reopening with the same intent after close: the resource request fails and is logged
        // under "liveling", and the sticker tap neither fills the list nor shows a sheet, judged
        // by the count of shown dialogs.
        val again = StartApp.open(editor.intent) as VideoImageActivity
        waitFor { ShadowLog.getLogsForTag("liveling").any { it.msg.startsWith("getResourceManage") && "Exception" in it.msg } } // the request is refused
        val sheets = ShadowDialog.getShownDialogs().size
        again.findText("贴纸").performClick()
        StartApp.settle()
        assertNull(again.viewModel.resourceList.value)
        assertEquals(sheets, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun theColouringBaseMapIsShownOnTheBoard() {
        val board = DrawBoardView(RuntimeEnvironment.getApplication(), null)
        // Measured at exactly 1024×2340 with no layout pass, and colouring mode is turned on
        // before the base map is set.
        board.measure(View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        board.setColoringMode(true)
        board.setBaseMap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        val shown = Bitmap.createBitmap(1024, 2340, Bitmap.Config.ARGB_8888)
        board.draw(Canvas(shown))
        // fitted to 1000 x 1000 with its top 600 down
        assertEquals(Color.RED, shown.getPixel(500, 1100))
    }

    private fun openEditor(): VideoImageActivity {
        ToolFlow.device()
        // the app server on this machine, with no stickers unless the test gave it some
        if (System.getProperty("liveling.api.url") == null) System.setProperty("liveling.api.url", AppApiServer(emptyList()).url)
        val video = File(dcim, "clip.mp4")
        ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=320x240:r=10:d=3", "-pix_fmt", "yuv420p", video.path)
        // The clip is registered with its type, size and a 3000 ms duration, and the same duration
        // goes to the retriever and player shadows.
        val uri = TestMediaStore.add(video, "video/mp4", 320, 240, 3000)
        // the device's media framework knows the clip
        val source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(3000, 0))
        // Three screens open in turn: the one from the kind button, the picker where the clip is
        // picked, then the editor.
        val main = StartApp.run(null)[1] as MainActivity
        main.findText("实况转GIF").performClick()
        StartApp.openNext()
        pick(StartApp.openNext(), 1, items = 1)
        return StartApp.openNext() as VideoImageActivity
    }
}
