package d0

import android.widget.Toast
import java.util.Timer
import java.util.TimerTask

/** The timer that ends the current icon toast early. */
object ToastHelper {
    @JvmStatic
    var timer: Timer? = null
}

/** Cancels the toast, and the timer that ran it, when it fires. */
class ToastTimerTask(private val toast: Toast) : TimerTask() {
    override fun run() {
        toast.cancel()
        ToastHelper.timer?.cancel()
    }
}
