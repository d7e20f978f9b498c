/*
 * Wraps a no-argument lambda in a function object; each invoke runs the wrapped lambda once and
 * adds nothing else.
 */
package com.bradelio.liveling.module.gifimages

class CallbackRunner(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
