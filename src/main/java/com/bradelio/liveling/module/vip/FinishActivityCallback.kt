/*
 * Function object that, when invoked, finishes the activity passed to its constructor.
 */
package com.bradelio.liveling.module.vip

import androidx.fragment.app.FragmentActivity

class FinishActivityCallback(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
