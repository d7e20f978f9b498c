/*
 * LiveData observer that forwards each new value to a callback. Both branches pass the value
 * unchanged, so every type value gives the same result.
 */
package com.bradelio.liveling.module.gifimages

import androidx.lifecycle.Observer

class ObserverDispatcher(
    private val type: Int,
    private val callback: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (type) {
            0 -> {
                callback.invoke(p0)
            }

            else -> {
                callback.invoke(p0)
            }
        }
    }
}
