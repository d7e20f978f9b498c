/*
 * Wraps a no-argument lambda in a function object whose invoke runs that lambda once per call.
 */
package com.bradelio.liveling.module.gifimages

class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
