/*
 * Adapts a LiveData Observer to a lambda, passing each emitted value straight through.
 */
package com.bradelio.liveling.module.processing

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (any: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
