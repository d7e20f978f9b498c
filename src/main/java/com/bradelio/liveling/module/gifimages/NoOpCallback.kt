/*
 * Singleton lambda with an empty body. It is passed where a callback is required but no action is
 * wanted.
 */
package com.bradelio.liveling.module.gifimages

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}
