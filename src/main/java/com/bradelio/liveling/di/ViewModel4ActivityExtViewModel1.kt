/*
 * Supplies the activity's launch intent extras as a state bundle.
 */
package com.bradelio.liveling.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf

class ViewModel4ActivityExtViewModel1 (private val activity: ComponentActivity): Function0<Bundle> {
    /**
     * An intent without extras yields an empty bundle, never null.
     */
    override fun invoke() =
        activity.intent.extras ?: bundleOf()

}
