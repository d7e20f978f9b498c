/*
 * Sets up activity windows: the content is laid out under a transparent status bar, the status and
 * navigation bars can be made light, the status bar can be hidden, and its height can be read. The
 * many alias methods each delegate to setupWindow, setStatusBarLightMode or setFullScreenStyle, so
 * every name reaches one of those three.
 */
package util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window set-up of the screens: content drawn under a transparent status bar, dark status-bar
 * icons on light pages, full screen.
 */
object ActivityUtils {
    /** Lets the content run under a transparent status bar. */
    @JvmStatic
    fun setupWindow(activity: Activity?) {
        // A null activity, or one without a window, is ignored.
        val window = activity?.window ?: return
        // The flags are OR-ed into the current ones, so earlier flags stay. LAYOUT_FULLSCREEN lays
        // the content out under the status bar, and LAYOUT_STABLE keeps the insets steady when
        // bars show or hide.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Every alias below only runs setupWindow, setStatusBarStyle included. Only setupActivity
     * accepts a null activity.
     */
    @JvmStatic fun setupActivity(activity: Activity?) = setupWindow(activity)
    @JvmStatic fun applyWindow(activity: Activity) = setupWindow(activity)
    @JvmStatic fun initOnCreate(activity: Activity) = setupWindow(activity)
    @JvmStatic fun setStatusBarStyle(activity: Activity) = setupWindow(activity)
    @JvmStatic fun transparentStatusBar(activity: Activity) = setupWindow(activity)
    @JvmStatic fun setupStatusBar(activity: Activity) = setupWindow(activity)
    @JvmStatic fun applyStatusBar(activity: Activity) = setupWindow(activity)

    /** Dark status-bar icons, for light pages. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) {
        // Marks the status bar as light, so the system draws its icons dark; the bar colour itself
        // is not changed.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    @JvmStatic fun lightStatusBar(activity: Activity) = setStatusBarLightMode(activity)
    @JvmStatic fun setLightStatusBar(activity: Activity) = setStatusBarLightMode(activity)

    /** A white navigation bar with dark icons. */
    @JvmStatic
    fun setNavigationBarStyle(activity: Activity) {
        activity.window.navigationBarColor = Color.WHITE
        // The white bar gets dark icons so they stay visible on it.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = true
    }

    /** Hides the status bar. */
    @JvmStatic
    fun setFullScreenStyle(activity: Activity) {
        // Only the status bar is hidden; the navigation bar stays.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).hide(WindowInsetsCompat.Type.statusBars())
    }

    @JvmStatic fun setFullScreen(activity: Activity) = setFullScreenStyle(activity)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's own status_bar_height dimension. getIdentifier gives 0 when it
        // is not found, and then the height returned is 0 rather than an exception.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
