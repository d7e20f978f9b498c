/*
 * Function object that runs the wrapped no-argument lambda each time it is invoked.
 */
package com.bradelio.liveling.module.gifimages

class InvokeCallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }

}
