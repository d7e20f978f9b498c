/*
 * Wraps a callback in a function object; invoking the object runs that callback.
 */
package com.bradelio.liveling.module.videotape

class CallbackRunner(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
