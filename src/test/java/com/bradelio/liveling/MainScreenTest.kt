/*
 * Tests the main screen's GIF list, photo detail, kind buttons and drawer menu, each starting the
 * app through StartApp.run after writing GIFs into AppConstants.outputDir. The list's contents
 * arrive after a background diff, so shown() polls until the adapter count matches before reading
 * names. Launches are checked through the application's started-intent queue or StartApp.openNext,
 * and menu rows are found by their visible text.
 */
package com.bradelio.liveling

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import app.config.AppConstants
import app.event.ChangeFileEvent
import com.bradelio.liveling.ToolFlow.clickText
import com.bradelio.liveling.ToolFlow.laidOut
import com.bradelio.liveling.data.event.ChangeFileEventType
import com.bradelio.liveling.databinding.ActivityMainBinding
import com.bradelio.liveling.databinding.ActivityPhotoDetailBinding
import com.bradelio.liveling.databinding.DialogLookPhotoBinding
import com.bradelio.liveling.databinding.FragmentHomeMenuBinding
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.gifimages.LookImageVideoActivity
import com.bradelio.liveling.module.gifimages.PhotoDetailActivity
import com.bradelio.liveling.module.main.MainActivity
import com.bradelio.liveling.module.main.MineFragment
import com.bradelio.liveling.module.vip.VipBuyActivity
import com.gzjfq.audioer.data.enums.ClickType
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The main screen: my GIFs, the drawer menu, photo detail and the my-GIF picker. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * JUnit runs this after every test, so StartApp.reset() is called even when an assertion
     * fails.
     */
    @After
    fun tearDown() = StartApp.reset()

    /**
     * A getter, so each use reads the application of the test running at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Puts GIFs with these names into the output folder, then starts the app and returns the main screen. */
    private fun startWithGifs(vararg names: String): MainActivity {
        // The files exist before the app starts so the first listing sees them; index 1 of run's
        // screens is the main screen, after the splash at 0.
        names.forEach { writeGif(it) }
        return StartApp.run(null)[1] as MainActivity
    }

    /**
     * Creates the output folder if needed and writes the fixed GIF bytes into it.
     */
    private fun writeGif(name: String) = File(File(AppConstants.outputDir).apply { mkdirs() }, name).apply { writeBytes(GIF) }

    /** The GIFs the main list shows, once its (background) diff has landed. */
    private fun shown(main: MainActivity, expected: Int): List<String> {
        val list = (main.binding as ActivityMainBinding).imgList
        // Up to 500 tries 20 ms apart, about 10 s, settling the main looper each time; if the
        // count never matches the loop just ends and the caller's assertion reports it.
        repeat(500) { if (list.adapter!!.itemCount != expected) Thread.sleep(20).also { StartApp.settle() } }
        list.laidOut()
        // Names come from the adapter's currentList paths, so only file names are compared.
        return List(list.adapter!!.itemCount) { File(main.imageAdapter.currentList[it]).name }
    }

    @Test
    fun myGifsAreListedAndRefreshedWhenFilesChange() {
        val main = startWithGifs("a.gif", "b.gif")
        // A non-GIF file in the same folder must not be listed: only a.gif and b.gif are expected.
        File(AppConstants.outputDir, "note.txt").writeText("not a gif")
        assertEquals(setOf("a.gif", "b.gif"), shown(main, 2).toSet())

        writeGif("c.gif")
        // The refresh is driven by an ADD ChangeFileEvent with the new file's full path, built by
        // plain string joining onto outputDir.
        EventBus.getDefault().post(ChangeFileEvent(ChangeFileEventType.ADD, AppConstants.outputDir + "c.gif"))
        StartApp.settle()
        assertEquals(setOf("a.gif", "b.gif", "c.gif"), shown(main, 3).toSet())
    }

    @Test
    fun photoDetailSharesAndDeletesAndTheListFollows() {
        ToolFlow.grantStorage()
        val main = startWithGifs("a.gif", "b.gif")
        val list = (main.binding as ActivityMainBinding).imgList
        shown(main, 2)
        // Which GIF sits at position 0 is not fixed, so the opened file is recorded and the
        // remaining one is derived at the end.
        val opened = File(main.imageAdapter.currentList[0])
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = StartApp.openNext() as PhotoDetailActivity
        val binding = detail.mViewBinding as ActivityPhotoDetailBinding

        // tapping the photo shares it through the app's FileProvider
        binding.ivPhoto.performClick()
        // The share goes through a chooser; its wrapped intent holds the stream URI, whose last
        // segment is the opened file's name.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.bradelio.liveling.provider", uri.authority)
        assertEquals(opened.name, uri.lastPathSegment)

        // more → delete
        binding.btnMore.performClick()
        StartApp.settle()
        // The more-sheet is a CommonBindDialog fragment; single() fails if none or several are
        // attached.
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        (sheet.binding as DialogLookPhotoBinding).btnDelete.performClick()
        StartApp.settle()
        assertFalse(opened.exists())
        assertTrue(detail.isFinishing)
        // The detail screen finishes and the main list drops to the other GIF, e.g. opening a.gif
        // leaves only b.gif.
        assertEquals(listOf(if (opened.name == "a.gif") "b.gif" else "a.gif"), shown(main, 1))
    }

    @Test
    fun mainButtonsOpenTheVipPageAndThePickerForEachKind() {
        val main = startWithGifs()
        val root = (main.binding as ActivityMainBinding).root
        (main.binding as ActivityMainBinding).ivVipLogo.performClick()
        assertEquals(VipBuyActivity::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))
        for ((button, kind) in listOf("图片转GIF" to ClickType.IMAGE_TO_GIF, "实况转GIF" to ClickType.LIVE_GIF, "更多 >" to ClickType.MEDIA_MORE)) {
            root.clickText(button)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(LookImageVideoActivity::class.java.name, started.component!!.className)
            assertEquals(kind.index, started.getIntExtra("intent_click_type", -1))
        }
    }

    @Test
    fun drawerItemsReachTheirScreens() {
        val main = startWithGifs()
        val binding = main.binding as ActivityMainBinding
        binding.imgUserLogo.performClick()
        StartApp.settle()
        binding.drawerLayout.computeScroll() // the slide's step that a drawn frame would run
        assertTrue(binding.drawerLayout.isDrawerVisible(GravityCompat.START))

        val menu = main.supportFragmentManager.findFragmentById(R.id.fragment_mine) as MineFragment
        val root = (menu.mViewBinding as FragmentHomeMenuBinding).root as ViewGroup
        fun click(text: String) = root.clickText(text)
        // Takes the next opened screen as a FragmentAttachActivity and returns the class of the
        // fragment it hosts.
        fun hosted(): Class<*> = (StartApp.openNext() as FragmentAttachActivity).getFragment().javaClass

        click("账号管理")
        assertEquals("当前账号：本地用户", ShadowToast.getTextOfLatestToast())
        click("检查更新")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前已是最新版本"))
        click("用户协议")
        assertEquals(WebPageFragment::class.java, hosted())
        click("隐私政策")
        assertEquals(WebPageFragment::class.java, hosted())
        click("意见反馈")
        assertEquals(FeedbackFragment::class.java, hosted())
        click("联系我们")
        assertEquals(FeedbackFragment::class.java, hosted())
        // open VIP goes through the login + VIP check to the VIP page
        (menu.mViewBinding as FragmentHomeMenuBinding).btnOpenVip.performClick()
        StartApp.settle()
        assertEquals(VipBuyActivity::class.java, hosted())
    }

    @Test
    fun theDrawerMenuComesBackWithTheScreenAfterARotation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        val menu = main.supportFragmentManager.findFragmentById(R.id.fragment_mine) as MineFragment
        assertSame(main.getViewModel(), menu.mainViewModel)
    }

    companion object {
        /** A 1×1 GIF. */
        val GIF = byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80.toByte(), 0, 0, 0, 0, 0, -1, -1, -1,
            0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b)
    }
}
