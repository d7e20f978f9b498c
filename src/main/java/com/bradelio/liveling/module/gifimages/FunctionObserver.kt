/*
 * Adapts a plain lambda into a LiveData Observer, passing each changed value straight to it.
 */
package com.bradelio.liveling.module.gifimages

import androidx.lifecycle.Observer

class FunctionObserver( val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }
}
