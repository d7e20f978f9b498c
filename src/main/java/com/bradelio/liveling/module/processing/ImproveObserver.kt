/*
 * Forwards every LiveData value, including null, to the supplied callback unchanged.
 */
package com.bradelio.liveling.module.processing

import androidx.lifecycle.Observer

class ImproveObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) = callback(t)
}
