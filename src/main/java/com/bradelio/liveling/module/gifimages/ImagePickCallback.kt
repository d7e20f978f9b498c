package com.bradelio.liveling.module.gifimages

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.arthenica.mobileffmpeg.FFmpeg
import com.bradelio.liveling.util.GifMediaSaver
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.config.AppConstants
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picker callback that copies the picked images to temp files, scales them to numbered frames with
 * ffmpeg, then joins the frames into a GIF.
 */
class ImagePickCallback(private val activity: LookImageVideoActivity) : OnResultCallbackListener<LocalMedia?> {
    override fun onResult(result: ArrayList<LocalMedia?>) {
        activity.loadingDialog.showDialog(activity.supportFragmentManager)
        // The dialog is shown before the coroutine starts, and all the file and ffmpeg work runs
        // on the IO dispatcher.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val listUrl = arrayListOf<String>()

                // Copy every picked item into a temporary file so ffmpeg can read it by path
                result.forEach {
                    val path = it?.availablePath ?: return@forEach
                    val parsedUri = Uri.parse(path)
                    val contentResolver = activity.contentResolver
                    // An item with a null availablePath or a descriptor that cannot be opened
                    // is skipped, and the remaining items are still copied.
                    val pfd = try {
                        contentResolver.openFileDescriptor(parsedUri, "r")
                    } catch (e: Exception) {
                        null
                    } ?: return@forEach
                    // Every item gets a ".jpg" suffix whatever its real format; ffmpeg probes the
                    // content, not the name.
                    val file = File.createTempFile("media", ".jpg")
                    file.deleteOnExit()
                    val outputStream = FileOutputStream(file)
                    val inputStream = ParcelFileDescriptor.AutoCloseInputStream(pfd)
                    val buffer = ByteArray(1024)
                    var length: Int
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while (inputStream.read(buffer).also { length = it } != -1) {
                        outputStream.write(buffer, 0, length)
                    }
                    outputStream.close()
                    inputStream.close()
                    pfd.close()
                    listUrl.add(file.absolutePath)
                }


                val success: (String) -> Unit = {
                    activity.runOnUiThread {
                        if (activity.isDestroyed) return@runOnUiThread
                        activity.loadingDialog.dismissAllowingStateLoss()
                        activity.finish()
                    }
                }
                val fail: () -> Unit = {
                    activity.runOnUiThread {
                        if (activity.isDestroyed) return@runOnUiThread
                        activity.loadingDialog.dismissAllowingStateLoss()
                        Toast.makeText(activity, "制作失败，请重试", Toast.LENGTH_SHORT).show()
                    }
                }

                // The millisecond timestamp keeps each GIF name distinct, for example
                // "1700000000000.gif".
                val saveFile = AppConstants.imageCacheDir + System.currentTimeMillis() + ".gif"
                val dirFiles = File(AppConstants.imageCacheSubDir)
                if (!dirFiles.exists()) {
                    dirFiles.mkdirs()
                }
                File(AppConstants.imageCacheDir).mkdirs()
                // Frames of an earlier GIF would be picked up by the %d pattern below.
                dirFiles.listFiles()?.forEach { it.delete() }
                // Scale each source image into a numbered frame
                listUrl.forEachIndexed { index, s ->
                    val sourceFile = File(s)
                    if (sourceFile.exists()) {
                        // The frame name is the item's list index, so frames are 0.jpg, 1.jpg and
                        // so on, matching the %d pattern below. A width of 720 with -1 keeps the
                        // aspect ratio, so 1440x960 becomes 720x480.
                        val cmd = "-y -i ${sourceFile.absolutePath} -vf scale=720:-1 ${AppConstants.imageCacheSubDir}${index}.jpg"
                        println("Executing command: $cmd")
                        // execute blocks, so every frame is written before the join command runs.
                        FFmpeg.execute(cmd)
                    } else {
                        println("File not found: $s")
                    }
                }
                // Join the numbered frames into a GIF at 2 frames per second
                val cmd =
                    "-y -r 2 -i ${AppConstants.imageCacheSubDir}%d.jpg ${saveFile}"
                val callback = GifMediaSaver(cmd, saveFile, success, fail)
                // The conversion finishes asynchronously, and GifMediaSaver receives the
                // output path together with the success and fail handlers.
                FFmpeg.executeAsync(cmd, callback)
            }
        }
    }

    override fun onCancel() {
        activity.finish()
    }

}
