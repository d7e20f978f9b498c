// Stand-in for the permission library's request builder (k6.b0_2, obfuscated, not served): collects permissions (a)
// and asks the platform for them (b) through the activity's result registry; c opens the app's settings page.
package k6

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class b0_2(private val activity: Activity?) {
    /** The permissions to ask for. */
    @JvmField val a: MutableList<String> = ArrayList()

    fun a(permissions: List<String>): b0_2 {
        for (p in permissions) if (!y_2.d(p, a)) a.add(p)
        return this
    }

    fun b(callback: g_2) {
        val act = activity as? ComponentActivity ?: return
        val asked = ArrayList(a)
        if (i_2.b(act, asked)) {
            callback.b(asked, true)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = act.activityResultRegistry.register("k6.b0_2#" + ids.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val denied = ArrayList(asked.filter { result[it] != true && !i_2.b(act, listOf(it)) })
            if (denied.isEmpty()) callback.b(asked, true)
            else callback.a(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(act, it) })
        }
        launcher.launch(asked.toTypedArray())
    }

    companion object {
        private val ids = AtomicInteger()

        /** Opens the app's permission settings from a fragment (request code 1025). */
        @JvmStatic
        fun c(fragment: Fragment, permissions: List<String>) {
            val act = fragment.activity ?: return
            try {
                fragment.startActivityForResult(y_2.h(act, permissions), 1025)
            } catch (e: Exception) {
                a0_2.startActivityForResult(act, y_2.h(act, permissions), 1025)
            }
        }
    }
}
