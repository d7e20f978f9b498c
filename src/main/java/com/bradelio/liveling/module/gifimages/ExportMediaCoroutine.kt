/*
 * Exports the edited clip as a GIF. The sticker container and every sticker are rendered into a
 * PNG on the IO dispatcher. The media behind videoUrl is then copied into a temp file. Both paths,
 * the speed and the first segment's bounds go to VideoGifConverter.createGif. The outcome is
 * reported by posting ShowSavedRunnable or ShowFailureRunnable to the UI thread. Any exception
 * along the way is only printed, so the caller gets no signal.
 */
package com.bradelio.liveling.module.gifimages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import com.bradelio.liveling.util.VideoGifConverter
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

suspend fun VideoImageActivity.exportMediaCoroutine() {
    try {
        // Render the sticker layer into a PNG file
        val file = withContext(Dispatchers.IO) {
           val view = mViewBinding.clStickerView
            // The bitmap matches the container's on-screen size; a view not yet laid out has zero
            // size, so createBitmap throws and the catch handles it.
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.color = Color.TRANSPARENT
            // CLEAR wipes every pixel to transparent before the view draws, so areas the view
            // leaves empty stay transparent in the PNG.
            paint.xfermode =
                PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawPaint(paint)
            view.draw(canvas)

            // The second bitmap starts as a copy of the view snapshot, so stickers are composited
            // on top of it.
            val bitmap2 = Bitmap.createBitmap(
                bitmap.width,
                bitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas2 = Canvas(bitmap2)
            canvas2.drawBitmap(bitmap, 0f, 0f, null)
            val list = mViewBinding.stickerView.getAllSticker()
            for (sticker in list) {
                // This maps sticker coordinates from stickerView space to bitmap pixels; for
                // example, a 1080-wide bitmap over a 540-wide stickerView gives 2.0, doubling
                // every sticker position and size.
                val scaling = 1f * bitmap.width / mViewBinding.stickerView.width
                // The canvas is scaled, not the sticker's own matrix, so the stickers on screen stay
                // as they are.
                canvas2.save()
                canvas2.scale(scaling, scaling)
                sticker.draw(canvas2)
                canvas2.restore()
            }

            // getExternalFilesDir returns null when external storage is unavailable; the !! then
            // throws into the catch below.
            val dir = get<Context>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            if (!dir.exists()) {
                dir.mkdir()
            }
            // The name is the current epoch milliseconds with no extension.
            val file = File(dir, System.currentTimeMillis().toString())
            file.createNewFile()
            BufferedOutputStream(FileOutputStream(file)).use {
                bitmap2.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    it
                )
                it.flush()
            }
            file
        }
        // Copy the media behind the uri into a temporary file
        val uri = Uri.parse(videoUrl)
        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
        val inputFile = File.createTempFile("media", "")
        // The temp copy is removed only when the VM exits normally, not after the conversion.
        inputFile.deleteOnExit()
        val fileOutputStream = FileOutputStream(inputFile)
        val fileInputStream = ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor)
        val buffer = ByteArray(1024)
        var length: Int
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        while (fileInputStream.read(buffer).also { it1 -> length = it1 } != -1) {
            fileOutputStream.write(buffer, 0, length)
        }
        fileOutputStream.close()
        fileInputStream.close()
        parcelFileDescriptor!!.close()
        VideoGifConverter.createGif(
            inputFile.absolutePath,
            file.absolutePath,
            speed,
            ProgressIgnoreCallback,
            {
                runOnUiThread(ShowFailureRunnable(this))
            },
            {
                runOnUiThread(ShowSavedRunnable(this))
            },
            // the trimmed part of the clip
            segments.first().startAtMs,
            segments.first().endAtMs
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
