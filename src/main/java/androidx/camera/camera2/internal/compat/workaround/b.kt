/*
 * Bundles several one-method callbacks into one object that keeps the constructor's object o and
 * the selector n. attachCompleter, onCommitContent and refreshList each cast o to the type they
 * need and delegate to it. Only invoke reads n, and it uses n to pick how o is read and which
 * method of the listener is called. Because every method casts with `as`, an instance only works
 * for the interfaces that match the object it was built with; any other call throws
 * ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.os.Bundle
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import callback.ViewCallback
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.google.android.exoplayer2.d1_2
import com.google.android.exoplayer2.f1_2
import com.google.android.exoplayer2.m_2
import events.EventSource

// Holds several small callbacks; n selects the behaviour and o is the captured object.
class b(
    o1: Any?,
    i: Int
) : CallbackToFutureAdapter.Resolver<Void>, InputConnectionCompat.OnCommitContentListener, ViewCallback,
    EventSource.EventListener {
    /**
     * Only invoke reads this value: 3 takes the d1_2 branch, and every other value, including 0
     * and negatives, takes the m_2 branch.
     */
    @JvmField
    val n: Int = i

    @JvmField
    val o: Any? = o1

    /**
     * The future's completer is handed to WaitForRepeatingRequestStart.a, together with o cast to
     * that class, and the call returns whatever a returns.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        return WaitForRepeatingRequestStart.a(o as WaitForRepeatingRequestStart, completer)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean =
        InputConnectionCompat.a(o as View, inputContentInfo, flags, opts)

    override fun refreshList() {
        // o must be the list activity; its view model is cast to BaseListViewModel so that refresh
        // can be called on it.
        val activity = o as BaseListActivity<*, *, *>
        (activity.getViewModel() as BaseListViewModel).refresh()
    }

    override fun invoke(listener: Any?) {
        val n = this.n
        val o1 = this.o
        // For example, with n = 3 the listener receives R(state.n); with n = 5 the listener
        // receives F(o) instead.
        when (n) {
            3 -> {
                val state = o1 as d1_2
                val target = listener as f1_2.c
                target.R(state.n)
            }

            else -> {
                val value = o1 as m_2
                (listener as f1_2.c).F(value)
            }
        }
    }
}
