/*
 * Supplies a new ImageAdapter per call, usable directly as a lazy initializer.
 */
package com.bradelio.liveling.module.main

import com.bradelio.liveling.adapter.ImageAdapter

object ImageAdapterFactory : () -> ImageAdapter {
    override fun invoke() = ImageAdapter()
}
