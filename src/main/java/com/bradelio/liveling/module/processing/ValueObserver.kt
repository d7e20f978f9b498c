/*
 * Passes every LiveData emission to the callback as an untyped value.
 */
package com.bradelio.liveling.module.processing

import androidx.lifecycle.Observer

class ValueObserver(private val callback: (value: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = callback(value)
}
