// Stand-in for the permission library's helpers (k6.y_2, k6.i_2, k6.a0_2, obfuscated, not served): whether a list
// holds a permission, the app's settings page, whether permissions are all granted, starting an activity safely.
package k6

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

object y_2 {
    @JvmStatic
    fun d(permission: String, permissions: List<String>) = permissions.any { it.equals(permission, ignoreCase = true) }

    /** The app's details page in the system settings, where permissions are granted by hand. */
    @JvmStatic
    fun h(context: Context, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}

object i_2 {
    @JvmStatic
    fun b(context: Context, permissions: List<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

object a0_2 {
    /** False when no activity answers the intent. */
    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int): Boolean = try {
        activity.startActivityForResult(intent, requestCode)
        true
    } catch (e: Exception) {
        false
    }
}
