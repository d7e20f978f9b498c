/*
 * A shared zero-argument function that does nothing when invoked.
 */
package com.bradelio.liveling.module.gifimages

object NoopUnitFunction : () -> Unit {
    override fun invoke() {
    }
}
