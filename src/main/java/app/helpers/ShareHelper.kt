/*
 * Acts as a module factory that supplies a BasicModule, and as an event listener whose invoke only
 * checks the listener's type. Its static helpers build strings, take a null-checked iterator and
 * report errors to a UI listener.
 */
package app.helpers

import basics.BasicModule
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import events.EventSource
import kotlin.jvm.internal.Intrinsics
import modules.Module
import modules.ModuleFactory

class ShareHelper(
    details: RequestContext.Details,
    value: Long
) : EventSource.EventListener, ModuleFactory {
    /**
     * Each call returns a new one-element array holding a fresh BasicModule.
     */
    override fun getModules(): Array<Module> =
        arrayOf(BasicModule())

    override fun invoke(listener: Any?) {
        // Nothing is forwarded; the listener only has to be present.
        listener as RequestContext
    }

    companion object {
        @JvmStatic
        fun concat(first: String?, second: String?): String {
            // Kotlin's nullable plus turns null into the text "null"; for example, (null, "a")
            // gives "nulla".
            return first + second
        }

        @JvmStatic
        fun appendWithChar(builder: StringBuilder, text: String?, last: Char): String {
            // The caller's builder is changed in place, and the returned string holds all of its
            // contents.
            builder.append(text)
            builder.append(last)
            return builder.toString()
        }

        @JvmStatic
        fun checkedIterator(
            sequence: Sequence<*>?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        @JvmStatic
        fun reportError(code: Int, message: String?, detail: String?, listener: IUiListener) {
            // Wraps the three values in one UiError and calls onError with it exactly once.
            listener.onError(UiError(code, message, detail))
        }
    }
}
