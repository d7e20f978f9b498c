package com.bradelio.liveling.util

import r0.e_2
import r0.f_2
import java.util.Locale

class UploadProgressListener(private val totalSize: Long, private val progressCallBack: (Float) -> Unit) : f_2 {
    override fun a(progress: e_2) {
        // Example: 512 of 1024 bytes gives 0.5; a totalSize of 0 yields Infinity or NaN.
        val rate = progress.f.toDouble() / totalSize
        // Locale.ROOT keeps a dot decimal separator so toFloat parses the text.
        val format = String.format(Locale.ROOT, "%.2f", rate)

        progressCallBack(format.toFloat())
    }
}
