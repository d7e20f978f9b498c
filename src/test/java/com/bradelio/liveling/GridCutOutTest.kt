/*
 * Robolectric tests of the grid cut-out. A gradient picture is picked on the crop screen, and each
 * generate tap captures the cells handed to the preview screen. assertCells rebuilds the expected
 * cells from the frame's grid lines and the picture's drawn bounds, then checks both the cell
 * edges and the pixels shown. Other tests cover dragging, rotation, the grids that need VIP, and
 * the preview's blur, hold-to-see, share and reward-gated save. CropState is read directly, and
 * tearDown resets StartApp.
 */
package com.bradelio.liveling

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.CropBean
import com.bradelio.liveling.ToolFlow.bounds
import com.bradelio.liveling.ToolFlow.findText
import com.bradelio.liveling.ToolFlow.touch
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.vip.VipBuyActivity
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.kjzl.photocrop.activity.CropActivity
import com.welsalia.kjzl.photocrop.activity.PreviewActivity
import com.welsalia.kjzl.photocrop.view.ZoomImageView
import cropdata.CropState
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** Grid cut-out (photocrop): the cells of each grid, cut from a 600x400 picture as the crop screen shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class GridCutOutTest {
    @After
    fun tearDown() = StartApp.reset()

    /**
     * As on a device: frames come with the clock (the saving dialog's spinner turns for ever), and the shared
     * folders (DCIM, Pictures) lie in the external storage (Robolectric gives the two different folders).
     */
    @Before
    fun setUp() {
        ToolFlow.device()
        // Makes the parent of the DCIM folder the external storage root, so the shared folders lie
        // inside it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile!!.toPath())
    }

    /**
     * A getter, so it reads the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun nineCellsTileTheVisibleImageAlsoAfterADrag() {
        val crop = openCropWithPicture()
        assertCells(crop, 9, generate(crop))
        // back from the preview, drag the picture up and left by a cell, then down and right into the frame:
        // the cells follow what the frame shows
        val zoom = crop.findViewById<ZoomImageView>(R.id.zoom_show_photo)
        // Moves the picture 240 left and 200 up, so part of it leaves the frame; cells outside the
        // picture are then dropped.
        zoom.drag(-240f, -200f)
        assertCells(crop, 9, generate(crop))
        // Then 300 down and right, which ends 60 and 100 past the starting place.
        zoom.drag(300f, 300f)
        assertCells(crop, 9, generate(crop))
    }

    @Test
    fun threeCellsAreTheMiddleRow() {
        val crop = openCropWithPicture()
        crop.findViewById<View>(R.id.rl_three_click).performClick()
        // Three cells: the middle row of thirds, split into three columns.
        assertCells(crop, 3, generate(crop))
    }

    @Test
    fun sixAndFourCellsAreForVipOnly() {
        val crop = openCropWithPicture()
        crop.findViewById<View>(R.id.rl_six_click).performClick() // signed out: sign-in
        StartApp.settle()
        crop.findViewById<View>(R.id.rl_four_click).performClick() // signed in, not VIP: the VIP page
        assertEquals(VipBuyActivity::class.java.name, StartApp.nextStartedIntent()!!.getStringExtra("INTENT_FRAGMENT_NAME"))
        assertCells(crop, 9, generate(crop)) // the choice stays at nine
        becomeVip()
        crop.findViewById<View>(R.id.rl_six_click).performClick()
        assertCells(crop, 6, generate(crop))
        crop.findViewById<View>(R.id.rl_four_click).performClick()
        assertCells(crop, 4, generate(crop))
    }

    @Test
    fun rotatedCellsTurnWithThePicture() {
        val crop = openCropWithPicture()
        // A right quarter turn of the 720x480 source gives 480x720.
        crop.findViewById<View>(R.id.img_right_rotate).performClick()
        val right = generate(crop)
        assertEquals(480 to 720, CropState.sourceBitmap!!.width to CropState.sourceBitmap!!.height)
        assertCells(crop, 9, right)
        // Two left turns after one right turn leave the picture a quarter turn to the left.
        crop.findViewById<View>(R.id.img_left_rotate).performClick()
        crop.findViewById<View>(R.id.img_left_rotate).performClick()
        assertCells(crop, 9, generate(crop))
        crop.findViewById<View>(R.id.img_rollback).performClick()
        StartApp.settle()
        // generate runs first, and then the source is read: rollback has restored it to the
        // unturned 720x480.
        assertEquals(720 to 480, generate(crop).let { CropState.sourceBitmap!!.width to CropState.sourceBitmap!!.height })
    }

    @Test
    fun previewBlursForNonVipSavesOnlyThroughTheGateAndSavesEveryCellForVip() {
        val crop = openCropWithPicture()
        val cells = generate(crop)
        // The preview is built straight from the captured intent, because generate only records
        // that intent.
        val controller = Robolectric.buildActivity(FragmentAttachActivity::class.java, lastPreviewIntent).setup()
        StartApp.settle()
        val preview = controller.get()
        val grid = preview.findViewById<RecyclerView>(R.id.rv_data)
        assertEquals(9, grid.childCount)
        // Sharp reference crops, cut from the source at each cell.
        val sharp = cells.map { Bitmap.createBitmap(CropState.sourceBitmap!!, it.left, it.top, it.width, it.height) }
        fun shown() = (0 until 9).map { i -> grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.widget.ImageView>(R.id.img_crop_bitmap).shownBitmap() }
        // Without VIP, every shown cell differs from its sharp crop.
        assertTrue(shown().zip(sharp).none { (a, b) -> a.sameAs(b) })
        val hold = preview.findViewById<View>(R.id.btn_preview_show)
        val middle = hold.width / 2f to hold.height / 2f
        // Pressing the show button reveals the sharp cells; lifting it blurs them again.
        touch(hold, middle)
        StartApp.settle()
        assertTrue(shown().zip(sharp).all { (a, b) -> a.sameAs(b) })
        touch(hold, middle, down = false, up = true)
        StartApp.settle()
        assertTrue(shown().zip(sharp).none { (a, b) -> a.sameAs(b) })

        // Both the share and the save write their JPEGs here.
        val saveDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "lib_photo_crop")
        preview.findViewById<View>(R.id.btn_save_photo).performClick()
        StartApp.settle()
        // the save waits for a reward video, which never fills: nothing is saved
        assertTrue(ShadowLog.getLogsForTag("TopOn").any { it.msg.startsWith("no REWARD ad") })
        // listFiles is null when the folder was never made; that case and an empty folder both
        // mean nothing was saved.
        assertTrue(saveDir.listFiles().isNullOrEmpty())

        // Destroying the preview leads back to the crop screen, where the cells are generated
        // again as VIP.
        controller.pause().stop().destroy() // back to the crop screen
        becomeVip()
        val vipCells = generate(crop)
        val vipController = Robolectric.buildActivity(FragmentAttachActivity::class.java, lastPreviewIntent).setup()
        StartApp.settle()
        val vipPreview = vipController.get()
        fun share(): List<android.net.Uri> {
            vipPreview.window.decorView.findText("分享").performClick()
            val chooser = shadowOf(app).nextStartedActivity
            return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayListExtra(Intent.EXTRA_STREAM)!!
        }
        assertEquals(9, share().size)
        // Pause and then resume, as when the share sheet closes.
        vipController.pause().resume() // back from the share sheet
        StartApp.settle()
        vipPreview.findViewById<View>(R.id.btn_save_photo).performClick()
        // the saving dialog closes after 2 s of a java.util.Timer
        repeat(500) { if (ShadowToast.getTextOfLatestToast() != "已经保存到本地") { Thread.sleep(20); StartApp.settle() } }
        assertEquals("已经保存到本地", ShadowToast.getTextOfLatestToast())
        // one JPEG a cell from the share, and one a cell from the save
        val saved = saveDir.listFiles()!!.map { f -> bounds(f).let { it.outWidth to it.outHeight } }
        // The share wrote one JPEG per cell and the save wrote another, so 18 sizes must equal the
        // cells taken twice. Sorting by text makes the order irrelevant.
        assertEquals((vipCells + vipCells).map { it.width to it.height }.sortedBy { it.toString() }, saved.sortedBy { it.toString() })
        assertEquals(9, share().size) // the saved files
    }

    // --- the way there -----------------------------------------------------------------------

    private var lastPreviewIntent: Intent? = null

    /** From the launcher: the tools hub's cut-out button opens CropActivity in FragmentAttachActivity; a 600x400 picture is picked. */
    private fun openCropWithPicture(): FragmentAttachActivity {
        // Red grows with x and green with y, so each place has its own colour. With integer
        // division, pixel (300, 200) is rgb(127, 127, 128).
        ToolFlow.putPicture("grid.png", 600, 400, Bitmap.CompressFormat.PNG) { x, y -> Color.rgb(x * 255 / 600, y * 255 / 400, 128) }
        // Screen 1 of the cold start holds the cut-out button.
        StartApp.run(null)[1].findViewById<View>(R.id.btnPortraitCutOut).performClick()
        val crop = StartApp.openNext() as FragmentAttachActivity
        assertEquals(CropActivity::class.java.name, crop.intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        // Picks the first picture through the add-image button.
        ToolFlow.pickFirstPicture(crop, R.id.add_image)
        return crop
    }

    /** Taps "生成"; returns the cells handed to the preview (the preview screen is started with them). */
    private fun generate(crop: FragmentAttachActivity): List<CropBean> {
        CropState.cropRects?.clear() // the preview clears them when it closes; here it is never opened
        crop.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) } // a frame is drawn
        crop.window.decorView.findText("生成").performClick()
        StartApp.settle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        lastPreviewIntent = intent
        // Copies each cell into a new CropBean of left, top, width and height.
        return intent.getParcelableArrayListExtra<CropBean>("cropData")!!.map { CropBean(it.left, it.top, it.width, it.height) }
    }

    /**
     * The cells are the grid's cells (frame coordinates) cut down to the picture as drawn, in pixels of the
     * picture handed to the preview, and each shows what the frame shows there.
     */
    private fun assertCells(crop: FragmentAttachActivity, mode: Int, cells: List<CropBean>) {
        val zoom = crop.findViewById<ZoomImageView>(R.id.zoom_show_photo)
        val shown = Bitmap.createBitmap(zoom.width, zoom.height, Bitmap.Config.ARGB_8888).also { zoom.draw(Canvas(it)) }
        // The picture's bounds mapped through the view's matrix, which gives where the picture is
        // drawn, in view pixels.
        val drawn = RectF(0f, 0f, zoom.bitmapWidth, zoom.bitmapHeight).also { zoom.matrix.mapRect(it) }
        val w = zoom.width.toFloat()
        val h = zoom.height.toFloat()
        // Column lines: halves for four cells, thirds otherwise.
        val cols = if (mode == 4) listOf(0f, w / 2, w) else listOf(0f, w / 3, 2 * w / 3, w)
        // Row lines: nine uses thirds, six the two rows from h/6 to 5h/6, four uses halves, and
        // any other mode the middle third only.
        val rows = when (mode) {
            9 -> listOf(0f, h / 3, 2 * h / 3, h)
            6 -> listOf(h / 6, h / 2, 5 * h / 6)
            4 -> listOf(0f, h / 2, h)
            else -> listOf(h / 3, 2 * h / 3)
        }
        // Each cell is cut to the drawn picture and moved to its origin. With w 720, h 480 and the
        // picture drawn from y 60 to 420, the top-left cell (0,0,240,160) becomes (0,60,240,160)
        // and then Rect(0,0,240,100).
        val expected = rows.zipWithNext().flatMap { (top, bottom) ->
            cols.zipWithNext().mapNotNull { (left, right) ->
                val cell = RectF(left, top, right, bottom)
                // RectF.intersect shrinks the cell in place and returns false when the two do not
                // meet. Cells under one pixel wide or high are skipped too.
                if (!cell.intersect(drawn) || cell.width() < 1 || cell.height() < 1) null
                else Rect((cell.left - drawn.left).toInt(), (cell.top - drawn.top).toInt(), (cell.right - drawn.left).toInt(), (cell.bottom - drawn.top).toInt())
            }
        }
        val actual = cells.map { Rect(it.left, it.top, it.left + it.width, it.top + it.height) }
        assertEquals("cells of $mode: $actual, expected $expected", expected.size, actual.size)
        // Each edge may differ by one pixel, for rounding.
        expected.zip(actual).forEach { (e, a) ->
            assertTrue("cells of $mode: $actual, expected $expected",
                abs(e.left - a.left) <= 1 && abs(e.top - a.top) <= 1 && abs(e.right - a.right) <= 1 && abs(e.bottom - a.bottom) <= 1)
        }
        val source = CropState.sourceBitmap!!
        // Each cell lies inside the source, and its centre pixel matches the shown pixel at the
        // same place shifted by the drawn offset.
        actual.forEach { a ->
            assertTrue(a.right <= source.width && a.bottom <= source.height)
            val x = a.centerX()
            val y = a.centerY()
            assertTrue("pixel of $a", close(source.getPixel(x, y), shown.getPixel((x + drawn.left).toInt(), (y + drawn.top).toInt())))
        }
    }

    /**
     * Compares red, green and blue, ignoring alpha, each within 6. 0xFF7F7F80 and 0xFF837F80
     * differ by 4 in red, so they pass.
     */
    private fun close(a: Int, b: Int) = listOf(16, 8, 0).all { abs((a shr it and 255) - (b shr it and 255)) <= 6 }

    private fun becomeVip() {
        // Signs in a local user, pays for the first good through an order marked paid, and queries
        // it so the global user becomes VIP.
        AhzyLoginActivity.signInLocalUser(app)
        val vip = AhzyVipViewModel(app)
        val order = vip.createOrder(vip.goods[0])
        AhzyVipViewModel.markOrderPaidForTest(order.orderId)
        vip.queryOrderStatus(order.orderId)
        assertTrue(AhzyGlobalLiveData.AhzyUserLiveData.value!!.mStatus)
    }

    private fun ZoomImageView.drag(dx: Float, dy: Float) {
        val (x, y) = width / 2f to height / 2f
        // The touch points are the centre twice, then the moved point twice.
        touch(this, x to y, x to y, x + dx to y + dy, x + dx to y + dy)
        StartApp.settle()
    }

    /**
     * The cell's image must hold a BitmapDrawable; its bitmap is what gets compared.
     */
    private fun android.widget.ImageView.shownBitmap() = (drawable as android.graphics.drawable.BitmapDrawable).bitmap
}
