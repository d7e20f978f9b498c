package com.bradelio.liveling.di

import androidx.fragment.app.Fragment

/**
 * Despite the name, the store used is the fragment's own viewModelStore, not the activity's.
 */
class ActivityIntentStoreOwner(private val fragment: Fragment) : () -> l9.a_2 {

    override fun invoke(): l9.a_2 {
        return l9.a_2(fragment.viewModelStore, fragment)
    }
}
