/*
 * Saves the activity's matting result as a PNG in the public DCIM folder, named by the current
 * time in milliseconds. It then asks the media scanner to index the file and shows a toast.
 * Decoding, writing and scanning run on the IO dispatcher, and the toast runs after withContext
 * returns.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.ToastUtil

class OneKeyMattingSaveAction(private val activity: OneKeyMattingActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // A null result ends only the IO block; the toast below still runs.
            val resultData = activity.mattingResult.value ?: return@withContext
            val file = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ), "${System.currentTimeMillis()}.png"
            )
            file.createNewFile()
            FileOutputStream(file).use { fOut ->
                val mBitmap = BitmapFactory.decodeByteArray(resultData, 0, resultData.size)
                // The stored bytes are decoded into a Bitmap and re-encoded as PNG; PNG is
                // lossless, so the quality value of 100 is ignored.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
            }
            // The scan makes the new file visible to gallery apps; with a null callback,
            // completion is not awaited.
            MediaScannerConnection.scanFile(activity.context, arrayOf(file.path), null, null)
        }
        ToastUtil.show(activity,"图片已保存到相册")
    }
}
