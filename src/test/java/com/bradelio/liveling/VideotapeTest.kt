/*
 * Drives the videotape screen under Robolectric with a fake back camera, covering a granted
 * recording round trip and a refused permission request. openWithBackCamera must run first in each
 * test: it registers the camera and reaches the screen by clicking its card, and the tests then
 * work through the returned activity's binding and recorder. The recorder is read through its
 * Robolectric shadow, so its state, video size and output path can be checked after each button
 * press.
 */
package com.bradelio.liveling

import android.Manifest
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.TextView
import com.bradelio.liveling.ToolFlow.deny
import com.bradelio.liveling.ToolFlow.views
import com.bradelio.liveling.module.videotape.VideotapeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File

/** The camera and the recorder are Robolectric's (legacy graphics: its surfaces are valid there). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class VideotapeTest {
    /**
     * JUnit runs this after every test, whether it passed or failed, so StartApp.reset always
     * happens before the next test.
     */
    @After
    fun tearDown() = StartApp.reset()

    private val app = RuntimeEnvironment.getApplication()

    private fun openWithBackCamera(): VideotapeActivity {
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        // The camera offers 3840x2160, 1920x1080 and 1280x720. The recording test expects
        // 1920x1080, which is neither the largest size nor the preview's 720x1280.
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(Size(3840, 2160)).addOutputSize(Size(1920, 1080)).addOutputSize(Size(1280, 720)).build())
        // Camera "0" is the only camera added, so the screen has exactly this back-facing camera
        // to choose.
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", back)
        // from its card on the main screen
        StartApp.run(null)[1].findViewById<android.view.View>(R.id.tvVideotape).performClick()
        // The cast fails with ClassCastException if the click opened some other screen.
        return StartApp.openNext() as VideotapeActivity
    }

    @Test
    fun recordingWritesAnMp4UnderVideoRecordingsAndReleasesTheRecorder() {
        // Both permissions are granted before the screen opens. The refusal test grants neither,
        // and so sees the request instead.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = openWithBackCamera()
        val binding = activity.binding
        // the device hands the preview its texture
        binding.surfaceView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 720, 1280)
        StartApp.settle()

        val button = binding.startRecordButton
        button.performClick()
        // the camera answers on its own thread
        repeat(500) { if (button.text != "Stop Recording") { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // The loop above polls at most 500 times, 20 ms apart, which is about 10 seconds. It stops
        // sleeping once the text changes, and this assertion fails if the text never changed.
        assertEquals("Stop Recording", button.text)
        // The shadow is taken while recording, so the release check below is made on the same
        // recorder object.
        val recorder = Shadow.extract<ShadowMediaRecorder>(activity.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        // a size that the camera records to, not the view's
        assertEquals(1920 to 1080, recorder.videoWidth to recorder.videoHeight)
        button.performClick()
        StartApp.settle()

        assertEquals("Start Recording", button.text)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
        val out = File(recorder.outputPath)
        // The recording must sit directly in a VideoRecordings folder under the app-specific
        // external files directory, with a name such as video_123.mp4.
        assertEquals(File(activity.getExternalFilesDir(null), "VideoRecordings"), out.parentFile)
        assertTrue(out.name, out.name.matches(Regex("video_\\d+\\.mp4")))
        assertEquals("Recording Stopped: ${out.absolutePath}", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedCameraShowsTheCodesMessageAndOpensNoCamera() {
        val activity = openWithBackCamera()
        // No permission was granted, so opening the screen made a request. It must ask for camera
        // and audio, in that order.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        deny(activity)

        val texts = ShadowDialog.getLatestDialog().window!!.decorView.views().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "请开启手机存储权限以获取本地图片转换成GIF" in texts)
        activity.binding.startRecordButton.performClick()
        StartApp.settle()
        // After the refusal, pressing start must leave the activity with no recorder at all.
        assertNull(activity.recorder)
    }
}
