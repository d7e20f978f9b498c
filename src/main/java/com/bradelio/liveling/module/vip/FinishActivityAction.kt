/*
 * Function object that finishes the activity it was built with, each time it is invoked.
 */
package com.bradelio.liveling.module.vip

import androidx.fragment.app.FragmentActivity

class FinishActivityAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
