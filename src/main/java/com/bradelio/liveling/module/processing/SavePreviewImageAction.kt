/*
 * Copies the preview image into the public DCIM folder under a millisecond timestamp name, keeping
 * the extension given by its MIME type. The media scanner then indexes the copy and a toast is
 * shown. All file work runs on the IO dispatcher.
 */
package com.bradelio.liveling.module.processing

import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.ToastUtil

class SavePreviewImageAction(private val activity: PreviewActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val outOptions=BitmapFactory.Options()
            // Decoding only the bounds reads the header for outMimeType without allocating pixels.
            outOptions.inJustDecodeBounds=true
            BitmapFactory.decodeFile(activity.mViewBinding.imagePath,outOptions)
            val type=outOptions.outMimeType
            // For example "image/png" gives "png"; if the header cannot be decoded, outMimeType is
            // null and this line throws.
            val extension=type.split("/")[1]
            val file = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ), "${System.currentTimeMillis()}.${extension}"
            )
            val outFile=File(activity.mViewBinding.imagePath)
            // copyTo throws if the target already exists, and the source file is left in place.
            outFile.copyTo(file)
            MediaScannerConnection.scanFile(activity.context, arrayOf(file.path), null, null)
        }
        ToastUtil.show(activity,"图片已保存到相册")
    }
}
