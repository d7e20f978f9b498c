/*
 * Robolectric tests of ads that never fill. The interstitial and reward loaders only log a no-fill
 * message, so actions behind a reward ad never go on. A search-ad view wraps each screen's content
 * and moves from screen to screen until the main screen has shown. StartApp drives the launch and
 * settling, and tearDown resets it after each test.
 */
package com.bradelio.liveling

import android.graphics.Bitmap
import android.os.Environment
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bradelio.liveling.databinding.ActivityMainBinding
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.main.MainActivity
import com.bradelio.liveling.module.processing.PreviewActivity
import com.bradelio.liveling.module.splash.SplashActivity
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.searchad.widget.SearchAdWebViewLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun tearDown() = StartApp.reset()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * These are the messages logged under the ad tag; the tests match their prefixes to tell which
     * ad kind found no fill.
     */
    private fun adLog() = ShadowLog.getLogsForTag("TopOn").map { it.msg }

    @Test
    fun interstitialAndRewardLoadersReportNoFillAndTheRewardGrantsNothing() {
        // Index 1 of the screens opened by a cold start is the main screen.
        val main = StartApp.run(null)[1] as MainActivity
        // The log is used as the assertion message, so a failure shows what was logged.
        assertTrue(adLog().toString(), adLog().any { it.startsWith("no INTERSTITIAL ad") })
        // GIF 拼图 for a user who is not VIP: the reward ad does not fill, so the GIF maker stays shut
        (main.binding as ActivityMainBinding).tvPj.performClick()
        StartApp.settle()
        // No activity was started, so the tap stopped at the unfilled reward ad.
        assertNull(shadowOf(app).nextStartedActivity)

        // the preview's save behind its reward ad
        val image = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "in.png")
        // An 8x8 PNG is written so the preview has a real image file to open.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The preview runs as a fragment inside FragmentAttachActivity and gets the image path and
        // the ad flag.
        ActivityLauncher(main).apply { bundle = bundleOf("imagePath" to image.path, "showAd" to true) }
            .startFragment(PreviewActivity::class.java.name, FragmentAttachActivity::class.java, null)
        val preview = StartApp.openNext()
        preview.findViewById<android.view.View>(R.id.tv_save_image).performClick()
        StartApp.settle()
        // The latest dialog is the ad prompt opened by the save; its watch_Ad button asks for the
        // reward ad.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.watch_Ad).performClick()
        StartApp.settle()
        assertTrue(adLog().toString(), adLog().any { it.startsWith("no REWARD ad") })
        // saving would first ask for the storage permission
        assertNull(shadowOf(preview).lastRequestedPermission)
    }

    @Test
    fun floatWindowWrapsEachScreenUntilTheMainScreenHasShown() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A cold start from the launcher intent, as on a device.
        val splashController = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val splashContent = splashController.get().findViewById<ViewGroup>(android.R.id.content)
        val wrapper = splashContent.parent as ViewGroup
        // The wrapper's first child is the search-ad view; its parent is followed as the screens
        // change.
        val searchAd = wrapper.getChildAt(0) as SearchAdWebViewLayout
        // This is taken before the pause, because the splash has already started the main screen.
        val mainIntent = StartApp.nextStartedIntent()!!
        splashController.pause()
        // After the pause, the splash content has left the wrapper and the ad view is detached.
        assertNotSame(wrapper, splashContent.parent)
        assertNull(searchAd.parent)

        val mainController = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        val mainWrapper = mainController.get().findViewById<ViewGroup>(android.R.id.content).parent as ViewGroup
        // The very same ad view instance now wraps the main screen.
        assertSame(mainWrapper, searchAd.parent)
        // once the main screen has shown, it stays wrapped and later screens are left alone
        mainController.pause()
        assertSame(mainWrapper, searchAd.parent)
        // A later screen started from the main screen leaves the ad view where it is.
        StartApp.open(StartApp.nextStartedIntent()!!)
        assertSame(mainWrapper, searchAd.parent)
    }
}
