/*
 * Opens a preview on a camera device as soon as it connects. onOpened stores the device in the
 * shared CameraHandler, builds a preview request aimed at the handler's surface, and creates a
 * session whose CaptureSessionCallback starts the request on the handler's thread.
 */
package com.bradelio.liveling.module.videotape

import android.hardware.camera2.CameraDevice

import com.bradelio.liveling.module.videotape.VideotapeActivity.CameraHandler

class CameraStateCallback(private val cameraHandler: CameraHandler) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        cameraHandler.cameraDevice = camera

        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(cameraHandler.surface)
        }

        // The safe call reads the device just stored from camera, so it is set here.
        cameraHandler.cameraDevice?.createCaptureSession(
            listOf(cameraHandler.surface),
            CaptureSessionCallback(builder, cameraHandler),
            cameraHandler.handler
        )
    }

    override fun onDisconnected(camera: CameraDevice) {
        camera.close()
    }

    override fun onError(camera: CameraDevice, error: Int) {
        camera.close()
    }
}
