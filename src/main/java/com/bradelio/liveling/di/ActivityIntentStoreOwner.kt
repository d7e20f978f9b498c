/*
 * Builds a Koin ViewModelOwner from the fragment's own ViewModelStore, so ViewModels resolved
 * through it last as long as the fragment does.
 */
package com.bradelio.liveling.di

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityIntentStoreOwner(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner(fragment.viewModelStore, fragment)
    }
}
