/*
 * Merges two GIFs, the one at activity.imagePath and the one at activity.savePath, into one new
 * GIF with FFmpeg. The orientationMode setting picks the layout: one after the other in time, side
 * by side, or stacked. Inputs not ending in .gif are treated as content URIs and copied to temp
 * files so FFmpeg can open them by path. The second input is scaled to fit the first one's frame
 * and padded with white. FFmpeg runs asynchronously, and ResultFileHandler's callbacks dismiss the
 * loading dialog on the UI thread when the run is cancelled or succeeds.
 */
package com.bradelio.liveling.module.gifimages

import android.net.Uri
import android.os.ParcelFileDescriptor
import app.config.AppConstants
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.bradelio.liveling.util.ResultFileHandler
import com.bradelio.liveling.util.VideoGifConverter
import java.io.File
import java.io.FileOutputStream

class GifMergeLambda(private val activity: GifImageActivity) {
    
    suspend operator fun invoke() {
        // Paths ending in .gif are opened directly; any other path is parsed as a content URI, and
        // its bytes are copied into a temp .gif file.
        val oneImageUrlFile = if(activity.imagePath.endsWith(".gif")){
            File(activity.imagePath)
        }else{
            val selectedImageUri = Uri.parse(activity.imagePath)
            val parcelFileDescriptor: ParcelFileDescriptor? = activity.contentResolver.openFileDescriptor(
                selectedImageUri, "r"
            )
            val tempFile = File.createTempFile("media", ".gif")
            // deleteOnExit removes the copy when the process's JVM exits.
            tempFile.deleteOnExit()
            val fos = FileOutputStream(tempFile)
            val inputStream = ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor)
            val buffer = ByteArray(1024)
            var len = 0
            // read returns the byte count, or -1 at end of stream, and only len bytes are written,
            // so a short final read never writes leftover buffer bytes.
            while (inputStream.read(buffer).also { len = it } != -1) {
                fos.write(buffer, 0, len)
            }
            fos.close()
            inputStream.close()
            parcelFileDescriptor!!.close()
            tempFile
        }

        // Same copy as for the first input, applied to savePath.
        val twoImageUrlFile = if(activity.savePath.endsWith(".gif")){
            File(activity.savePath)
        }else{
            val selectedImageUri = Uri.parse(activity.savePath)
            val parcelFileDescriptor: ParcelFileDescriptor? = activity.contentResolver.openFileDescriptor(
                selectedImageUri, "r"
            )
            val tempFile = File.createTempFile("media", ".gif")
            tempFile.deleteOnExit()
            val fos = FileOutputStream(tempFile)
            val inputStream = ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor)
            val buffer = ByteArray(1024)
            var len = 0
            while (inputStream.read(buffer).also { len = it } != -1) {
                fos.write(buffer, 0, len)
            }
            fos.close()
            inputStream.close()
            parcelFileDescriptor!!.close()
            tempFile
        }

        val path1 = oneImageUrlFile.absolutePath
        val path2 = twoImageUrlFile.absolutePath
        val orientation = activity.orientationMode
        // Both callbacks only dismiss the loading dialog, and runOnUiThread posts that to the main
        // thread, where view changes must run.
        val cancelCallBack = { activity.runOnUiThread { activity.dismissLoadingDialog() } }
        val successCallBack: (String) -> Unit =  { activity.runOnUiThread { activity.dismissLoadingDialog() } }
        val progressCallBack: (Float) -> Unit = { progress -> }

        val outputDir = AppConstants.outputDir
        // The name is outputDir followed directly by the current millis and .gif, for example
        // outputDir + "12345.gif", so outputDir needs a trailing separator for the file to land
        // inside it.
        val outPath = outputDir + System.currentTimeMillis() + ".gif"
        val videoPath = outPath

        val outputDirFile = File(outputDir)
        if (!outputDirFile.exists()) {
            outputDirFile.mkdirs()
        }

        // The first input's width and height set the frame size that the second input is fitted
        // into.
        val (w1, h1) = VideoGifConverter.getVideoSize(path1)
        val (w2, h2) = VideoGifConverter.getVideoSize(path2)

        // w2*h1 >= w1*h2 compares aspect ratios without dividing. When it holds, the second input
        // is relatively wider, so it is scaled to width w1 and padded above and below. For a
        // 400x300 first input and a 200x100 second, 60000 >= 40000, so the second becomes 400x200
        // with (300-200)/2 = 50 white pixels on each side. Otherwise it is scaled to height h1 and
        // padded left and right.
        val command: String = when (orientation) {
            // Mode 0 uses concat to play the second clip after the first; setsar=1 and the
            // matching scale/pad keep both segments the same shape, as concat needs.
            0 ->
                if (w2 * h1 >= w1 * h2) {
                    "[0:v]scale=$w1:$h1,setsar=1[v0];[1:v]scale=w=$w1:h=-1,setsar=1,pad=$w1:$h1:(ow-iw)/2:(oh-ih)/2:color=white[v1];[v0][v1]concat=n=2:v=1:a=0[v]"
                } else {
                    "[0:v]scale=$w1:$h1,setsar=1[v0];[1:v]scale=w=-1:h=$h1,setsar=1,pad=$w1:$h1:(ow-iw)/2:(oh-ih)/2:color=white[v1];[v0][v1]concat=n=2:v=1:a=0[v]"
                }

            // Mode 1 uses hstack to place the frames side by side, giving an output 2*w1 wide and
            // h1 high.
            1 ->
                if (w2 * h1 >= w1 * h2) {
                    "[0:v]scale=$w1:$h1,setsar=1[v0];[1:v]scale=w=$w1:h=-1,setsar=1,pad=$w1:$h1:(ow-iw)/2:(oh-ih)/2:color=white[v1];[v0][v1]hstack=inputs=2[v]"
                } else {
                    "[0:v]scale=$w1:$h1,setsar=1[v0];[1:v]scale=w=-1:h=$h1,setsar=1,pad=$w1:$h1:(ow-iw)/2:(oh-ih)/2:color=white[v1];[v0][v1]hstack=inputs=2[v]"
                }

            // Mode 2 uses vstack to put the first frame above the second, giving an output w1 wide
            // and 2*h1 high.
            2 ->
                if (w2 * h1 >= w1 * h2) {
                    "[0:v]scale=$w1:$h1,setsar=1[v0];[1:v]scale=w=$w1:h=-1,setsar=1,pad=$w1:$h1:(ow-iw)/2:(oh-ih)/2:color=white[v1];[v0][v1]vstack=inputs=2[v]"
                } else {
                    "[0:v]scale=$w1:$h1,setsar=1[v0];[1:v]scale=w=-1:h=$h1,setsar=1,pad=$w1:$h1:(ow-iw)/2:(oh-ih)/2:color=white[v1];[v0][v1]vstack=inputs=2[v]"
                }

            else -> ""
        }
        // -y overwrites an existing output, -map [v] keeps only the filter graph's video, and -f
        // gif forces the GIF muxer.
        val strings =
            arrayOf("-y", "-i", path1, "-i", path2, "-filter_complex", command, "-map", "[v]", "-f", "gif", videoPath)
        strings.joinToString(" ")

        // 异步执行 ffmpeg 命令，结束后回调取消或成功
        val resultFileHandler = ResultFileHandler(videoPath, cancelCallBack, successCallBack)
        // Runs asynchronously, so this function returns before the merge ends.
        // ResultFileHandler then fires cancelCallBack or successCallBack.
        FFmpeg.executeAsync(strings, resultFileHandler)


        val duration1 = VideoGifConverter.getVideoDurationMs(path1)
        val duration2 = VideoGifConverter.getVideoDurationMs(path2)
        val duration = duration1 + duration2
        // 按两段总时长计算合成进度
        Config.enableStatisticsCallback { statistics ->
            val time = statistics.time.toFloat()
            // Progress is elapsed FFmpeg time over the summed input durations, so 1500 ms into
            // 2000 + 1000 ms gives 0.5. A total of 0 yields 0 rather than dividing by zero.
            val rate = if (duration > 0) time / duration else 0f
            progressCallBack(rate)
        }
    }
}
