/*
 * Shares files as a multi-item image send. Each file becomes a FileProvider content URI under the
 * authority packageName + ".provider", and the chooser intent grants read access to those URIs.
 */
package c0

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object ShareUtil {
    /** Shares the image files through the system chooser, as content uris of the app's FileProvider. */
    fun shareFiles(activity: Activity, files: ArrayList<File>) {
        val uris = ArrayList<Uri>()
        for (file in files) {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, and that aborts the whole share.
            uris.add(FileProvider.getUriForFile(activity, activity.packageName + ".provider", file))
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "image/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "分享到"))
    }
}
