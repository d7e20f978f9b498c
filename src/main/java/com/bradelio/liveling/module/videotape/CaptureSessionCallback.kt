/*
 * Ends the preview chain that CameraStateCallback starts. Once the session is configured, it
 * repeats the given request on the CameraHandler's thread; a failed configuration is ignored.
 */
package com.bradelio.liveling.module.videotape

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest

import com.bradelio.liveling.module.videotape.VideotapeActivity.CameraHandler

class CaptureSessionCallback(private val builder: CaptureRequest.Builder, private val cameraHandler: CameraHandler) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        session.setRepeatingRequest(builder.build(), null, cameraHandler.handler)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {}
}
