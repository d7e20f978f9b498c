/*
 * Drives the image tools end to end under Robolectric with native graphics and a fixed 360×760 dp
 * xhdpi screen. Each test puts pictures in place through ToolFlow, starts the main screen and
 * opens a tool, then checks the files, toasts, dialogs and started intents that come out. The hub
 * buttons are checked to launch FragmentAttachActivity carrying the tool's class name in
 * INTENT_FRAGMENT_NAME. The works list, the preview's VIP gate, the storage permission flow, input
 * checks and unreadable pictures each get their own test. Navigation goes through ToolFlow's
 * helpers (openTool, pickFirstPicture, make, bounds, screen, withText, editTexts, deny), and
 * StartApp.reset runs after every test.
 */
package com.bradelio.liveling

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bradelio.liveling.ToolFlow.bounds
import com.bradelio.liveling.ToolFlow.deny
import com.bradelio.liveling.ToolFlow.editTexts
import com.bradelio.liveling.ToolFlow.make
import com.bradelio.liveling.ToolFlow.openTool
import com.bradelio.liveling.ToolFlow.pickFirstPicture
import com.bradelio.liveling.ToolFlow.screen
import com.bradelio.liveling.ToolFlow.withText
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.processing.CompressActivity
import com.bradelio.liveling.module.processing.ConvertFormatActivity
import com.bradelio.liveling.module.processing.CropActivity
import com.bradelio.liveling.module.processing.ImprovePixelActivity
import com.bradelio.liveling.module.processing.OneKeyMattingActivity
import com.bradelio.liveling.module.processing.PreviewActivity
import com.bradelio.liveling.module.processing.RatioScaleActivity
import com.bradelio.liveling.module.processing.ResizeActivity
import com.bradelio.liveling.module.processing.StickerActivity
import com.bradelio.liveling.module.processing.WebpageConvertActivity
import com.bradelio.liveling.module.work.WorkListFragment
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Native graphics mode lets Bitmap encoding and decoding act on real bytes, so the tests can read
 * the output's MIME type and size from the written file, and the qualifiers pin the screen for
 * every test in the class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ImageToolsTest {
    /**
     * JUnit runs this after every test, pass or fail, so StartApp.reset() is reached even when an
     * assertion throws.
     */
    @After
    fun tearDown() = StartApp.reset()

    /**
     * Checks the banner's advance and that all ten hub buttons route through
     * FragmentAttachActivity, then compresses a 640×480 JPEG at the low setting and expects a JPEG
     * of the same width but fewer bytes.
     */
    @Test
    fun theHubOpensTenToolsAndCompressWritesASmallerJpeg() {
        ToolFlow.grantStorage()
        // The returned file is kept so its byte length can be compared with the compressed output
        // at the end.
        val input = ToolFlow.putPicture("photo.jpg", 640, 480)
        val main = ToolFlow.main()
        // the banner turns a page every 3 s
        val banner = main.findViewById<ViewPager2>(R.id.viewPager)
        // idleFor runs the main looper's tasks due within those 3 s, so one page turn fires and
        // the index grows by exactly one, e.g. page 0 becomes 1.
        val page = banner.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(page + 1, banner.currentItem)
        // Two different CropActivity classes appear: the portrait cut-out button expects the one
        // from the photocrop package, the image cut-out button the one from module.processing,
        // hence the fully qualified name.
        val tools = mapOf(
            R.id.btnImgSize to CompressActivity::class.java, R.id.btnWebp to WebpageConvertActivity::class.java,
            R.id.btnFormat to ConvertFormatActivity::class.java,
            R.id.btnPortraitCutOut to com.welsalia.kjzl.photocrop.activity.CropActivity::class.java,
            R.id.btnResize to RatioScaleActivity::class.java, R.id.btnControlSize to ResizeActivity::class.java,
            R.id.btnPhotoQuality to ImprovePixelActivity::class.java, R.id.btnImgCutout to CropActivity::class.java,
            R.id.btnAndroid to OneKeyMattingActivity::class.java, R.id.btnSticker to StickerActivity::class.java
        )
        for ((button, tool) in tools) {
            main.findViewById<View>(button).performClick()
            // nextStartedActivity takes the intent started by this click off the queue, so each
            // pass of the loop sees only its own button's launch.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(FragmentAttachActivity::class.java.name, started.component!!.className)
            assertEquals(tool.name, started.getStringExtra("INTENT_FRAGMENT_NAME"))
        }

        // Unlike the loop, which only reads launch intents, this opens the compress screen itself
        // so its views can be used.
        val compress = openTool(main, R.id.btnImgSize)
        pickFirstPicture(compress)
        compress.findViewById<RadioButton>(R.id.radio_low).performClick()
        // make yields the preview screen it led to and the written file, and the preview must show
        // exactly that file's path.
        val (preview, output) = make(compress)

        assertTrue(preview.screen<PreviewActivity>().mViewBinding.imagePath == output.path)
        // The width staying 640 while the byte length falls means the low setting lowered quality
        // rather than dimensions.
        assertEquals("image/jpeg", bounds(output).outMimeType)
        assertEquals(640, bounds(output).outWidth)
        assertTrue(output.length() < input.length())
    }

    /**
     * Converts a 320×240 JPEG to PNG and checks both sides survive; the quality choice is hidden
     * on this tool before any picture is picked.
     */
    @Test
    fun convertFormatWritesThePngChosenAtFullQuality() {
        ToolFlow.grantStorage()
        ToolFlow.putPicture("photo.jpg", 320, 240)
        val convert = openTool(ToolFlow.main(), R.id.btnFormat)
        assertEquals(View.GONE, convert.findViewById<View>(R.id.radio_group_quality).visibility)
        pickFirstPicture(convert)
        convert.findViewById<RadioButton>(R.id.radio_png).performClick()
        val (_, output) = make(convert)

        assertEquals("image/png", bounds(output).outMimeType)
        assertEquals(320, bounds(output).outWidth)
        assertEquals(240, bounds(output).outHeight)
    }

    /**
     * Two pictures go straight into the app's external Pictures folder; the test opens one from
     * the list, multi-selects, then deletes through the confirm dialog.
     */
    @Test
    fun myWorksListsTheWorksOpensOneAndDeletesTheSelected() {
        val dir = ToolFlow.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // The works get no extension; their bytes are copied from the PNG files putPicture wrote.
        val works = listOf("1001", "1002").map { name -> File(dir, name).apply { writeBytes(ToolFlow.putPicture("$name.png", 20, 10, Bitmap.CompressFormat.PNG).readBytes()) } }
        val main = ToolFlow.main()
        main.findViewById<View>(R.id.main_works_title).performClick()
        val worksScreen = StartApp.openNext() as FragmentActivity
        val list = worksScreen.screen<WorkListFragment>()
        // Compared as sets because the list's order is not asserted here.
        assertEquals(works.map { it.path }.toSet(), list.adapter.currentList.toSet())

        val grid = list.mViewBinding.recyclerView
        grid.getChildAt(0).performClick()
        val preview = shadowOf(worksScreen).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.getStringExtra("INTENT_FRAGMENT_NAME"))
        // The first item's path travels to the preview in the imagePath extra.
        assertEquals(list.adapter.currentList[0], preview.getStringExtra("imagePath"))

        // A long press enters selection mode, which shows the delete control once the UI has
        // settled.
        grid.getChildAt(0).performLongClick()
        StartApp.settle()
        assertEquals(View.VISIBLE, list.delete.visibility)
        // selectAll selects both works, and tapping the first again unselects it, leaving only
        // currentList[1].
        list.selectAll.performClick()
        assertEquals(2, list.selectedItems.size)
        grid.getChildAt(0).performClick()
        assertEquals(listOf(list.adapter.currentList[1]), list.selectedItems.toList())
        StartApp.settle()
        list.delete.performClick()
        StartApp.settle()
        val ask = ShadowDialog.getLatestDialog()
        // The confirm button is found by its text; single() fails the test if that text is missing
        // or appears twice.
        ask.window!!.decorView.withText("删除").single().performClick()
        // waitFor polls until the list shrinks to one; by then the selected file is gone from disk
        // and the folder holds one file.
        ToolFlow.waitFor { list.adapter.currentList.size == 1 }
        assertFalse(File(list.selectedItems[0]).exists())
        assertEquals(1, dir.list()!!.size)
    }

    /**
     * One saved work is opened from the works list into the preview; save and share are tried
     * first as a non-VIP user and then after a paid order.
     */
    @Test
    fun previewSavesAndSharesOnlyBehindTheVipGate() {
        ToolFlow.grantStorage()
        val work = File(ToolFlow.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "2001")
        work.writeBytes(ToolFlow.putPicture("2001.png", 30, 20, Bitmap.CompressFormat.PNG).readBytes())
        val main = ToolFlow.main()
        main.findViewById<View>(R.id.main_works_title).performClick()
        val works = StartApp.openNext() as FragmentActivity
        works.screen<WorkListFragment>().mViewBinding.recyclerView.getChildAt(0).performClick()
        val preview = StartApp.openNext() as FragmentActivity
        val gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

        // not VIP: saving and sharing offer VIP or a reward ad; no ad fills, so nothing is saved or shared
        preview.findViewById<View>(R.id.tv_save_image).performClick()
        StartApp.settle()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer.isShowing)
        // Taking the ad path saves nothing, and the share tap afterwards must bring up a new
        // dialog; it !== offer rules out the old offer still being the latest.
        offer.findViewById<View>(R.id.watch_Ad).performClick()
        StartApp.settle()
        preview.findViewById<View>(R.id.tv_share).performClick()
        StartApp.settle()
        assertTrue(ShadowDialog.getLatestDialog().let { it !== offer && it.findViewById<View>(R.id.buy_now) != null })
        assertTrue(gallery.list().isNullOrEmpty())
        assertNull(shadowOf(preview).nextStartedActivity)

        // a signed-in user whose order was paid is VIP: the picture is copied into DCIM and shared
        AhzyGlobalLiveData.AhzyUserLiveData.value = User(nickName = "本地用户")
        // An order for the first goods is created, marked paid, then queried; the save tap that
        // follows relies on that query having made the user VIP.
        val billing = AhzyVipViewModel(ToolFlow.app)
        val order = billing.createOrder(billing.goods[0])
        AhzyVipViewModel.markOrderPaidForTest(order.orderId)
        billing.queryOrderStatus(order.orderId)
        preview.findViewById<View>(R.id.tv_save_image).performClick()
        // Saving is polled through its toast text instead of being checked at once.
        ToolFlow.waitFor { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }
        // single() demands exactly one file in DCIM; the copy has the same bytes as the work and a
        // png extension though the work has none.
        val saved = gallery.listFiles()!!.single()
        assertEquals("png", saved.extension)
        assertTrue(saved.readBytes().contentEquals(work.readBytes()))
        preview.findViewById<View>(R.id.tv_share).performClick()
        // The share launch is a chooser whose wrapped intent carries the stream URI, and its
        // authority is the app's provider.
        val chooser = shadowOf(preview).nextStartedActivity
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.bradelio.liveling.provider", stream.authority)
    }

    /**
     * Without grantStorage the upload tap asks for storage; the first refusal with rationale
     * allowed gives the refusal toast, the second with rationale off counts as permanent and also
     * opens the app's details settings.
     */
    @Test
    fun uploadAsksForStorageWithARationaleAndReportsADenial() {
        ToolFlow.putPicture("photo.jpg", 20, 20)
        val main = ToolFlow.main()
        val read = Manifest.permission.READ_EXTERNAL_STORAGE

        // refused once: the reason is shown while the system asks, then the refusal is told
        val compress = openTool(main, R.id.btnImgSize)
        compress.findViewById<View>(R.id.tv_upload).performClick()
        StartApp.settle()
        val rationale = ShadowDialog.getLatestDialog()
        assertEquals(1, rationale.window!!.decorView.withText("我们需要获取存储权限以读取图片文件").size)
        // Set before deny, so the refusal is read with rationale still allowed and counts as the
        // ordinary kind.
        shadowOf(compress.packageManager).setShouldShowRequestPermissionRationale(read, true)
        deny(compress)
        assertFalse(rationale.isShowing)
        assertEquals("您拒绝了存储权限，该功能将不可用", ShadowToast.getTextOfLatestToast())
        // started drains every intent this screen launched; only the permission request is
        // expected.
        assertEquals(listOf(PackageManager.ACTION_REQUEST_PERMISSIONS), started(compress).map { it.action })

        // refused for good: the app's settings page opens, where it can be granted by hand
        val again = openTool(main, R.id.btnImgSize)
        again.findViewById<View>(R.id.tv_upload).performClick()
        StartApp.settle()
        shadowOf(again.packageManager).setShouldShowRequestPermissionRationale(read, false)
        deny(again)
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        // Compared as a set since the order of the request and the settings page is not checked.
        assertEquals(setOf(PackageManager.ACTION_REQUEST_PERMISSIONS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
            started(again).map { it.action }.toSet())
    }

    /**
     * Image-improve must keep its button off with no picture and refuse an empty width; resize
     * clears a typed 0 and, with the width empty, writes the 40×30 picture unchanged.
     */
    @Test
    fun makingIsRefusedWithoutAPictureOrAnImprovePixelWidthAndResizeKeepsAnEmptySide() {
        ToolFlow.grantStorage()
        ToolFlow.putPicture("photo.jpg", 40, 30)
        val main = ToolFlow.main()

        // no picture yet: 开始制作 is off
        val improve = openTool(main, R.id.btnPhotoQuality)
        assertFalse(improve.findViewById<View>(R.id.tv_do).isEnabled)
        // an empty width: the tool's own message, no preview, and the button is back
        pickFirstPicture(improve)
        // The first EditText in the tool's attach layout is the width field.
        improve.screen<ImprovePixelActivity>().viewBinding.attachLayout.editTexts()[0].setText("")
        assertRefused(improve, "请输入像素宽度")

        // a zero typed into resize is taken out, and the empty width keeps the picture's
        val resize = openTool(main, R.id.btnControlSize)
        pickFirstPicture(resize)
        val width = resize.screen<ResizeActivity>().viewBinding.attachLayout.editTexts()[0]
        // After settling, the 0 is gone from the field, and make with an empty width still gives
        // sides of 40 and 30.
        width.setText("0")
        StartApp.settle()
        assertEquals("", width.text.toString())
        val (_, output) = make(resize)
        assertEquals(40 to 30, bounds(output).run { outWidth to outHeight })
    }

    @Test
    fun aPictureThatCannotBeReadGivesTheFailureMessage() {
        ToolFlow.grantStorage()
        // listed as a JPEG, but its bytes are no picture
        ToolFlow.putPicture("broken.jpg", 40, 30).writeText("not a picture")
        val main = ToolFlow.main()
        // Both compress and sticker are tried; each must show the failure toast, start nothing,
        // re-enable its button and stay open.
        for (button in listOf(R.id.btnImgSize, R.id.btnSticker)) {
            val tool = openTool(main, button)
            pickFirstPicture(tool)
            assertRefused(tool, "制作失败，请重试")
            assertFalse(tool.isFinishing)
        }
    }

    /** Refused with the tool's [message]. */
    private fun assertRefused(tool: Activity, message: String) {
        // The toast count is taken before the click, so an older toast with the same text cannot
        // satisfy the wait: both a new toast and the exact message are needed.
        val toasts = ShadowToast.shownToastCount()
        tool.findViewById<View>(R.id.tv_do).performClick()
        ToolFlow.waitFor { ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == message }
        // Checks the application's start queue, so no screen of any kind was opened by the tap.
        assertNull(shadowOf(ToolFlow.app).nextStartedActivity)
        assertTrue(tool.findViewById<View>(R.id.tv_do).isEnabled)
    }

    /**
     * generateSequence calls nextStartedActivity until it returns null, so the list holds every
     * launch in order and leaves the queue empty.
     */
    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
}
