package com.bradelio.liveling.di

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Same lookup as ActivityIntentViewModelFactory; only the state provider passed in differs.
 */
class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: u9.a_2,
    private val owner: () -> l9.a_2,
    private val parameters: () -> t9.a_2?,
    private val state: () -> Bundle?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // A missing state becomes an empty Bundle rather than null before the lookup.
        return org.koin.androidx.viewmodel.ext.android.b.a(
            fragment,
            qualifier,
            { state() ?: bundleOf() },
            owner,
            ViewModel::class,
            parameters,
        )
    }
}
