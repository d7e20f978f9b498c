/*
 * Forwards every LiveData value it observes to the supplied callback, whatever kind was given.
 */
package com.welsalia.kjzl.photocrop.activity

import androidx.lifecycle.Observer

class CallbackObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            else -> callback(value)
        }
    }
}
