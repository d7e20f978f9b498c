/*
 * Shows a live back-camera preview on a TextureView and records video with sound to an MP4 file.
 * onResume starts a background HandlerThread and, with camera and audio permission, opens the back
 * camera. Both cameraStateCallback and the surface listener call createPreviewSession, which does
 * nothing until a device and a valid preview surface both exist, so either may arrive first. The
 * record button toggles between startRecording and stopRecording. startRecording builds a
 * MediaRecorder and swaps in a session that feeds both preview and recorder; stopRecording
 * releases the recorder and goes back to preview. onPause stops the thread and closes the device.
 */
package com.bradelio.liveling.module.videotape

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import android.widget.Button
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.permission.requestPermissionWithDefaultRationale
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityVideoTapeBinding
import com.bradelio.liveling.module.base.MYBaseActivity
import com.bradelio.liveling.util.MessageDialogConfigurer
import com.rainy.dialog.buildDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.ToastUtil

import java.io.File

class VideotapeActivity : MYBaseActivity<ActivityVideoTapeBinding, VideotapeViewModel>() {
    /**
     * Wraps the TextureView's SurfaceTexture and is the target of both the preview session and the
     * recording session.
     */
    private var previewSurface: Surface? = null

    /**
     * Set by cameraStateCallback and cleared on disconnect, error and onPause; startRecording does
     * nothing while it is null.
     */
    private var cameraDevice: CameraDevice? = null
    private var cameraId: String? = null
    /**
     * Created in each onResume and quit and joined in onPause; backgroundHandler posts to its
     * looper, where camera and session callbacks run.
     */
    private var cameraThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    override val viewModel by viewModel<VideotapeViewModel>()

    private lateinit var cameraManager: CameraManager
    private lateinit var cameraHandler: CameraHandler
    /**
     * Public so RecorderErrorListener can release it and set it to null.
     */
    var recorder: MediaRecorder? = null
    /**
     * Set true only inside the recording session's onConfigured, after recorder.start().
     */
    private var isRecording = false
    private var videoOutputPath: String? = null

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // Asks for camera and audio together; the toast runs whether permission came from
        // the direct request or from the rationale dialog.
        requestPermissions("请开启手机存储权限以获取本地图片转换成GIF") {
            ToastUtil.show(this, "权限开启")
        }


        binding.surfaceView.surfaceTextureListener = surfaceTextureListener

        // One button both starts and stops; which action runs depends on isRecording, not on the
        // button's text.
        findViewById<Button>(R.id.startRecordButton).setOnClickListener {
            if (isRecording) {
                stopRecording()
            } else {
                startRecording()
            }
        }
    }

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            previewSurface = Surface(surface)
            // A CameraHandler starts its own HandlerThread when built, separate from cameraThread;
            // onSurfaceTextureDestroyed quits it.
            cameraHandler = CameraHandler(previewSurface!!, getSystemService(Context.CAMERA_SERVICE) as CameraManager)
            // The preview goes on the back camera that onResume opened through cameraStateCallback.
            createPreviewSession()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true.also {
            cameraHandler.cameraDevice?.close()
            cameraHandler.thread.quitSafely()
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /**
     * Passed to openCamera in startCamera, so its methods run on backgroundHandler's thread.
     */
    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            // Stored before createPreviewSession, which reads it; if the texture is not ready yet,
            // onSurfaceTextureAvailable starts the preview later instead.
            cameraDevice = camera
            createPreviewSession()
        }

        override fun onDisconnected(camera: CameraDevice) {
            // The device is closed and dropped, so createPreviewSession and startRecording skip it
            // until the camera is opened again.
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
        }
    }

    /**
     * 预览用的摄像机及其后台线程
     */
    class CameraHandler(val surface: Surface, val cameraManager: CameraManager) {
        /**
         * The thread starts as soon as the handler is built and runs until quitSafely.
         */
        val thread = HandlerThread("CameraBackground").apply { start() }
        val handler = Handler(thread.looper)
        var cameraDevice: CameraDevice? = null
    }

    public override fun onResume() {
        super.onResume()

        // A fresh thread is made each time, because onPause quits and joins the previous one and a
        // finished thread cannot be started again.
        cameraThread = HandlerThread("CameraBackground").apply { start() }
        backgroundHandler = Handler(cameraThread!!.looper)

        if (
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        ) {
            // The permissions are asked for in setupViews; the activity resumes again once they
            // are answered.
            startCamera()
        }
    }

    private fun startCamera() {
        // Takes the first id whose lens faces back; with ids 0 (back) and 1 (front) it picks 0,
        // and with no back lens it gets null.
        cameraId = cameraManager.cameraIdList.firstOrNull { id ->
            cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        }

        if (cameraId == null) {
            ToastUtil.show(this, "No back camera found")
            return
        }

        // Checked again so openCamera is reached only with CAMERA permission, whoever calls
        // startCamera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Any exception from openCamera is only logged, and the activity then shows no preview.
        try {
            cameraManager.openCamera(cameraId!!, cameraStateCallback, backgroundHandler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createPreviewSession() {
        // Returns until a valid surface exists, so a call from cameraStateCallback before the
        // texture is ready does nothing.
        val surface = previewSurface ?: return
        if (!surface.isValid) return

        try {
            // With no open device both safe calls skip, and no session is created.
            val previewRequest = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            previewRequest?.addTarget(surface)

            // A new session replaces whatever session the device already has; this is how
            // stopRecording drops the recording session.
            cameraDevice?.createCaptureSession(
                listOf(surface),
                PreviewSessionCallback(previewRequest, this),
                backgroundHandler
            )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Starts repeating the preview request once the session is configured; builder is nullable
     * because createPreviewSession builds it through a safe call.
     */
    private class PreviewSessionCallback(
        private val builder: CaptureRequest.Builder?,
        private val activity: VideotapeActivity
    ) : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            try {
                session.setRepeatingRequest(builder?.build()!!, null, activity.backgroundHandler)
            } catch (e: Exception) {
                e.message
            }
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {}
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 was a second request that onResume made; the permissions now come only
        // through requestPermissions in setupViews, whose answers the super call hands on.
        if (requestCode == 1) {
            // Runs only when every requested permission is granted; an empty result array also
            // passes all().
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                startCamera()
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        // quitSafely lets queued messages finish, and join waits for the thread to end before the
        // fields are cleared.
        cameraThread?.quitSafely()
        try {
            cameraThread?.join()
            cameraThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // Closing the device here frees the camera while paused; onResume opens it again.
        cameraDevice?.close()
        cameraDevice = null
        super.onPause()
    }

    override fun onDestroy() {
        // A recording still running is finished before destruction; by then onPause has already
        // closed the device.
        if (isRecording) {
            stopRecording()
        }
        super.onDestroy()
    }

    /**
     * 申请权限，需要说明时弹窗提示
     */
    private fun requestPermissions(message: String, callback: () -> Unit) = requestPermissionWithDefaultRationale(
        permissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
        ),
        inPermanentDenialMessage = {
            showPermissionDialog("手机存储权未授权", message) { callback() }
            true
        },
        onDismiss = { callback() }
    )

    /**
     * Builds a message dialog from message and submitCallBack and shows it on this activity.
     */
    private fun showPermissionDialog(title: String, message: String, submitCallBack: () -> Unit) {
        buildDialog(
            MessageDialogConfigurer(
                submitCallBack = submitCallBack,
                message = message
            )
        ).show(this)
    }

    /**
     * Hands the Koin-injected viewModel to the base class.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    // 开始录像
    private fun startRecording() {
        // Without an open camera device, pressing the button does nothing.
        cameraDevice?.let { device ->
            try {
                // The path is kept so stopRecording can show where the file was written.
                videoOutputPath = getVideoOutputFile().absolutePath

                recorder = MediaRecorder().apply {
                    // MediaRecorder needs this order: sources first, then the output format, then
                    // the file, encoders and size, and finally prepare().
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    // The SURFACE source means frames come from the camera session through
                    // recorder.surface.
                    setVideoSource(MediaRecorder.VideoSource.SURFACE)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setOutputFile(videoOutputPath)
                    setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    // The view's pixel size, 1080x2154 say, is often no size that the camera
                    // records to or the encoder takes: the largest recording size up to 1920x1080.
                    val size = cameraManager.getCameraCharacteristics(device.id)
                        .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
                        .getOutputSizes(MediaRecorder::class.java)
                        .filter { it.width <= 1920 && it.height <= 1080 }.maxBy { it.width * it.height }
                    setVideoSize(size.width, size.height)

                    // prepare() must run before recorder.surface is read, because the surface
                    // exists only after it.
                    prepare()
                }
                // From here on, an error goes to RecorderErrorListener, which releases the
                // recorder and sets it to null.
                recorder?.setOnErrorListener(RecorderErrorListener(this))
                recorder?.setOnInfoListener(RecorderInfoListener(this))

                // The request targets both the preview and recorder surfaces, so the screen keeps
                // showing frames while recording.
                val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
                previewSurface?.let { builder.addTarget(it) }
                val recorderSurface = recorder?.surface
                // If there is no surface, the method returns with the recorder prepared but never
                // started.
                recorderSurface ?: let {
                    ToastUtil.show(this, "Recorder surface is null");return
                }
                builder.addTarget(recorderSurface)

                // Both surfaces must be listed in the session for the request to target them; this
                // session replaces the preview-only one.
                device.createCaptureSession(listOf(previewSurface, recorderSurface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        session.setRepeatingRequest(builder.build(), null, backgroundHandler)
                        // The recorder starts only after the session is delivering frames to its
                        // surface.
                        recorder?.start()
                        // This callback runs on backgroundHandler's thread, so the button text is
                        // changed on the UI thread.
                        runOnUiThread {
                            findViewById<Button>(R.id.startRecordButton).text = "Stop Recording"
                        }
                        isRecording = true
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        ToastUtil.show(this@VideotapeActivity, "Failed to configure camera")
                    }
                }, backgroundHandler)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 停止录像
    private fun stopRecording() {
        try {
            recorder?.apply {
                // stop() throws if no valid frames were recorded; the recorder is still reset
                // and released.
                try {
                    stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                reset()
                release()
            }

            // Cleared so RecorderErrorListener and a later stopRecording find no recorder.
            recorder = null

            findViewById<Button>(R.id.startRecordButton).text = "Start Recording"
            isRecording = false
            // The recording session still targets the released recorder's surface; back to preview only.
            createPreviewSession()

            ToastUtil.show(this@VideotapeActivity, "Recording Stopped: $videoOutputPath")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Files go in the app's own external files directory, named video_<current millis>.mp4, so
     * each recording gets a new name.
     */
    private fun getVideoOutputFile(): File {
        val dir = File(getExternalFilesDir(null), "VideoRecordings")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, "video_${System.currentTimeMillis()}.mp4")
    }
}
