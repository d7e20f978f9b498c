/*
 * Opens an activity by its reified type and lets the caller fill the intent's extras first.
 */
package com.bradelio.liveling.module.gifimages

import android.app.Activity
import android.content.Intent

/**
 * Starts the activity [T] with the extras that [extras] puts on its intent.
 */
inline fun <reified T : Activity> Activity.gifImagesStartActivity(extras: Intent.() -> Unit) {
    startActivity(Intent(this, T::class.java).apply(extras))
}
