package croputil

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Turns a picked image into a file path that ZoomImageView can decode: a file uri or a plain path is
 * used as it is, a content uri is copied into the cache first.
 */
object BitmapLoader {
    fun load(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        val file = File(context.cacheDir, "photo_crop_source")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return ""
        return file.path
    }
}
