/*
 * Suspends for 150 ms, then passes an empty string to the callback.
 */
package com.bradelio.liveling.module.gifimages.vm

import kotlinx.coroutines.delay

class DelayedEmptyUrlCallback(
    private val successCallback: (String) -> Unit,
) {
    suspend fun invoke() {
        delay(150)
        successCallback("")
    }
}
