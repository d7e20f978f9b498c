package com.bradelio.liveling.di

import androidx.fragment.app.Fragment

class FragmentStoreOwner(private val fragment: Fragment) : () -> l9.a_2 {

    /**
     * ViewModels are kept in this fragment's own store, so they are cleared when the fragment is.
     */
    override fun invoke(): l9.a_2 {
        return l9.a_2(
            fragment.viewModelStore, fragment
        )
    }
}
