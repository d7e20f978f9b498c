/*
 * Tests image-to-GIF from the main screen. setUp makes three noisy 160x120 JPEGs with ffmpeg,
 * registers them in the test media store and cold-starts to the main screen. One test picks all
 * three and checks the GIF file, its media entry and the main list. One cancels the picker and
 * checks nothing was written. One follows the more button to a picked image and its share.
 */
package com.bradelio.liveling

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import app.config.AppConstants
import com.bradelio.liveling.databinding.ActivityPhotoDetailBinding
import com.bradelio.liveling.ToolFlow.dcim
import com.bradelio.liveling.ToolFlow.ffmpeg
import com.bradelio.liveling.ToolFlow.findText
import com.bradelio.liveling.ToolFlow.pick
import com.bradelio.liveling.ToolFlow.waitFor
import com.bradelio.liveling.module.gifimages.LookImageVideoActivity
import com.bradelio.liveling.module.gifimages.PhotoDetailActivity
import com.bradelio.liveling.module.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Image → GIF from the main screen's buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class GifMakingTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        ToolFlow.device()
        listOf("red", "green", "blue").forEach { c ->
            val f = File(dcim, "$c.jpg")
            // alls=30 adds noise to every channel of the flat colour.
            ffmpeg("-f", "lavfi", "-i", "color=$c:s=160x120,noise=alls=30", "-frames:v", "1", f.path)
            TestMediaStore.add(f, "image/jpeg", 160, 120)
        }
        // Index 1 of the cold start's screens is the main screen.
        main = StartApp.run(null)[1] as MainActivity
    }

    @After
    fun tearDown() = StartApp.reset()

    /**
     * A missing output folder counts as empty.
     */
    private fun gifs() = File(AppConstants.outputDir).listFiles()?.toList() ?: emptyList()

    @Test
    fun threeImagesMakeAThreeFrameGifSavedAndListed() {
        main.findText("图片转GIF").performClick()
        val look = StartApp.openNext() as LookImageVideoActivity
        pick(look, 1, 2, 3, items = 3)
        // Waits, with a longer limit, until the GIF has been published under DCIM/Camera.
        waitFor(60) { TestMediaStore.namesIn("DCIM/Camera").isNotEmpty() }
        // single() also fails if more than one GIF was written.
        val gif = gifs().single()
        // frames scaled to 720 wide, one per image
        assertEquals("720,540,3", ToolFlow.probe(gif))
        assertEquals(listOf(gif.name), TestMediaStore.namesIn("DCIM/Camera"))
        // The picker screen closes itself once the GIF is made.
        assertTrue(look.isFinishing)
        // back on the main screen, the list shows it
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        StartApp.settle()
        assertEquals(listOf(gif.path), main.getViewModel().gifPaths.value)
    }

    @Test
    fun aCancelledPickChangesNothing() {
        main.findText("图片转GIF").performClick()
        val look = StartApp.openNext() as LookImageVideoActivity
        // The picker adds its cancel button later, so the test waits for it to exist.
        waitFor { look.findViewById<View>(com.luck.picture.lib.R.id.ps_tv_cancel) != null }
        look.findViewById<View>(com.luck.picture.lib.R.id.ps_tv_cancel).performClick()
        StartApp.settle()
        assertTrue(look.isFinishing)
        assertEquals(emptyList<File>(), gifs())
        assertEquals(emptyList<String>(), TestMediaStore.namesIn("DCIM/Camera"))
    }

    @Test
    fun morePicksAnImageAndShowsIt() {
        main.findText("更多 >").performClick()
        // The screen opened by the more button in turn opens the picker.
        StartApp.openNext()
        val picker: Activity = StartApp.openNext()
        pick(picker, 1, items = 3)
        val detail = StartApp.openNext() as PhotoDetailActivity
        // The detail screen holds the picked image as a media store content URI, not a file path.
        assertTrue(detail.imagePath.value.startsWith("content://media/external/images/media/"))
        // tapping it shares that picked image
        (detail.mViewBinding as ActivityPhotoDetailBinding).ivPhoto.performClick()
        // The share goes through a chooser, whose EXTRA_INTENT holds the send intent.
        val send = shadowOf(ToolFlow.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse(detail.imagePath.value), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
