package com.bradelio.liveling.module.processing

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Saves the matting result in the activity's lifecycleScope, so the work is cancelled when the
 * activity is destroyed.
 */
class LaunchAction(private val activity: OneKeyMattingActivity) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch(block = OneKeyMattingSaveAction(activity))
    }
}
