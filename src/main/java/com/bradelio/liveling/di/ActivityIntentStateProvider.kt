/*
 * Returns the host activity's Intent extras as ViewModel state. The result is null when the Intent
 * carries none, and the call throws while the fragment is detached.
 */
package com.bradelio.liveling.di

import android.os.Bundle
import androidx.fragment.app.Fragment

class ActivityIntentStateProvider(private val fragment: Fragment) : () -> Bundle? {

    override fun invoke(): Bundle? {
        return fragment.requireActivity().intent.extras
    }
}
