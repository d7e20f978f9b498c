/*
 * Forwards each invocation to the wrapped no-argument lambda, adding no behavior.
 */
package com.bradelio.liveling.module.gifimages

/**
 * Callback lambda.
 */
class CallbackLambda(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
