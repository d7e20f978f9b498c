/*
 * Builds a Koin ViewModelOwner from the fragment's ViewModelStore, with the fragment as the owner,
 * which ties ViewModels to that fragment. Its code matches ActivityIntentStoreOwner.
 */
package com.bradelio.liveling.di

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentStoreOwner(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner(
            fragment.viewModelStore, fragment
        )
    }
}
