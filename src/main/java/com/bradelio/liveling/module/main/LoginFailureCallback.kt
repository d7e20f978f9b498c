/*
 * A callback with no arguments that does nothing when it is invoked.
 */
package com.bradelio.liveling.module.main

object LoginFailureCallback : Function0<Unit> {
    override fun invoke() {
    }
}
