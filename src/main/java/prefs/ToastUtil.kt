/*
 * Shows short toasts from a context, a fragment or a view. The fragment and view forms pass on
 * their context, and a null context shows nothing.
 */
package prefs

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts. */
object ToastUtil {
    @JvmStatic
    fun show(context: Context?, message: String) {
        context ?: return
        // The toast is built on the application context, not on the one passed in.
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun show(fragment: Fragment, message: String) = show(fragment.context, message)
    @JvmStatic fun show(view: View, message: String) = show(view.context, message)
}
