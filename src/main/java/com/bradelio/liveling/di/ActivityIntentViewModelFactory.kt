package com.bradelio.liveling.di

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Builds a ViewModel for a fragment, with state taken from the supplied provider, such as the host
 * activity's intent extras.
 */
class ActivityIntentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: u9.a_2,
    private val owner: () -> l9.a_2,
    private val parameters: () -> t9.a_2?,
    private val state: () -> Bundle?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // A null state is replaced with an empty Bundle, so the lookup always receives a non-null
        // state.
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
