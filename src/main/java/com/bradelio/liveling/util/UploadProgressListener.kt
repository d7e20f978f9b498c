package com.bradelio.liveling.util

import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback
import java.util.Locale

class UploadProgressListener(private val totalSize: Long, private val progressCallBack: (Float) -> Unit) : StatisticsCallback {
    override fun apply(progress: Statistics) {
        // Example: 512 of 1024 ms gives 0.5; a totalSize of 0 yields Infinity or NaN.
        val rate = progress.time.toDouble() / totalSize
        // Locale.ROOT keeps a dot decimal separator so toFloat parses the text.
        val format = String.format(Locale.ROOT, "%.2f", rate)

        progressCallBack(format.toFloat())
    }
}
