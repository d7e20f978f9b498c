/*
 * Suspends for 150 ms, then passes imageUrl to the callback; must run inside a coroutine.
 */
package com.bradelio.liveling.module.gifimages.vm

import kotlinx.coroutines.delay

class DelayedImageUrlCallback(
    private val successCallback: (String) -> Unit,
    private val imageUrl: String,
) {
    suspend fun invoke() {
        delay(150)
        successCallback(imageUrl)
    }
}
