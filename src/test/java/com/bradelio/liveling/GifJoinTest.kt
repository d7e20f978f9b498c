/*
 * End-to-end join of two GIFs by a VIP user. ffmpeg makes the two source GIFs, and a cold start
 * buys VIP on the first-run VIP page. The join screen then takes one GIF from the image picker and
 * one from the user's GIF list, and saves once for each layout tab. Each save is found as the only
 * new file in the output folder, and its size is probed.
 */
package com.bradelio.liveling

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConstants
import com.bradelio.liveling.ToolFlow.dcim
import com.bradelio.liveling.ToolFlow.ffmpeg
import com.bradelio.liveling.ToolFlow.findText
import com.bradelio.liveling.ToolFlow.first
import com.bradelio.liveling.ToolFlow.pick
import com.bradelio.liveling.ToolFlow.views
import com.bradelio.liveling.ToolFlow.waitFor
import com.bradelio.liveling.databinding.ActivityGifImageBinding
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.gifimages.GifImageActivity
import com.bradelio.liveling.module.gifimages.MyGifImageActivity
import com.bradelio.liveling.module.main.MainActivity
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A VIP user joins two GIFs, one from the picker and one of my GIFs, in the three layouts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class GifJoinTest {
    @After
    fun tearDown() = StartApp.reset()

    @Test
    fun vipJoinsTwoGifsInEachLayout() {
        ToolFlow.device()
        val first = File(dcim, "first.gif")
        // An 80x60 GIF at 5 frames a second for 0.6 s, so three frames. It is registered in the
        // test media store so the picker can list it.
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=80x60:r=5:d=0.6", first.path)
        TestMediaStore.add(first, "image/gif", 80, 60)
        // relatively taller than the first, yet lower: it must be fitted by its height
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=20x40:r=5:d=0.4", File(File(AppConstants.outputDir).apply { mkdirs() }, "mine.gif").path)
        val screens = StartApp.run(null)
        val main = screens[1] as MainActivity
        // the first-run VIP page: pay, the billing server marks the order paid, close (the page checks the order again)
        val vipPage = screens[3] as FragmentAttachActivity
        // The page's model is taken from its first BaseFragment, so the order that model creates
        // can be marked paid.
        val vipModel = vipPage.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().first().getViewModel() as AhzyVipViewModel
        vipPage.findText("立即开通").performClick()
        // Marks the order paid on the billing side before the close makes the page check it again.
        AhzyVipViewModel.markOrderPaidForTest(vipModel.lastOrder!!.orderId)
        // The close button is found by its content description.
        vipPage.window.decorView.views().first { it.contentDescription == "关闭" }.performClick()
        StartApp.settle()

        main.findText("GIF拼图").performClick()
        val join = StartApp.openNext() as GifImageActivity
        val b = join.binding as ActivityGifImageBinding
        // first slot: all images (the picker lists the GIFs)
        b.ivOneImage.performClick()
        StartApp.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_my_all_images).performClick()
        pick(StartApp.openNext(), 1, items = 1)
        // second slot: my GIFs
        b.ivTwoImage.performClick()
        StartApp.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_my_gif).performClick()
        // My GIFs opens for a result. Robolectric does not carry that result back by itself, so it
        // is handed to the join screen below.
        val started = shadowOf(join).nextStartedActivityForResult
        val mine = StartApp.open(started.intent) as MyGifImageActivity
        // Tapping the first listed GIF sets the list screen's result.
        mine.window.decorView.first<RecyclerView>().getChildAt(0).performClick()
        shadowOf(join).receiveResult(started.intent, shadowOf(mine).resultCode, shadowOf(mine).resultIntent)
        StartApp.settle()

        // Expected sizes for each tab: the first keeps the 80x60 frame, the second puts the two
        // side by side (80+80 wide), and the third stacks them (60+60 high).
        for ((tab, size) in listOf("前后" to "80,60", "左右" to "160,60", "上下" to "80,120")) {
            // A snapshot of the folder's names, so the save's file is the one new name.
            val before = File(AppConstants.outputDir).list()!!.toSet()
            join.findText(tab).performClick()
            StartApp.settle()
            b.btnSave.performClick()
            // Waits for the new file and for the loading dialog to be gone, so writing has ended
            // before the probe.
            waitFor { File(AppConstants.outputDir).list()!!.size > before.size && !join.loadingDialog.isAdded }
            val out = File(AppConstants.outputDir).listFiles()!!.single { it.name !in before }
            // probe gives width,height,frames; the frame count is cut off and only the size is
            // compared.
            assertEquals(tab, size, ToolFlow.probe(out).substringBeforeLast(','))
        }
    }
}
