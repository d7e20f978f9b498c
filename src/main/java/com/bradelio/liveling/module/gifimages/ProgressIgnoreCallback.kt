/*
 * A progress callback that accepts a Float value and ignores it.
 */
package com.bradelio.liveling.module.gifimages

val ProgressIgnoreCallback = { _: Float -> }
