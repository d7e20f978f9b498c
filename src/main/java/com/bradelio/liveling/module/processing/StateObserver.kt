/*
 * Relays each observed state value, possibly null, to the callback.
 */
package com.bradelio.liveling.module.processing

import androidx.lifecycle.Observer

class StateObserver(private val callback: (state: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) = callback(t)
}
