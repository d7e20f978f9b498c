/*
 * A shared zero-argument function object whose every call returns false.
 */
package com.bradelio.liveling.module.gifimages

object FalseFunction : () -> Boolean {
    override fun invoke(): Boolean = false
}
