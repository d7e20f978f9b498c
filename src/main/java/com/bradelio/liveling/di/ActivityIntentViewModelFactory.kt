/*
 * Resolves a qualified ViewModel for a fragment through Koin. The store owner, the definition
 * parameters and an optional state Bundle each come in as a lambda, so they are read only when
 * invoke runs, not when the factory is built.
 */
package com.bradelio.liveling.di

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ActivityIntentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val owner: () -> ViewModelOwner,
    private val parameters: () -> DefinitionParameters,
    private val state: () -> Bundle?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // A null state is replaced by an empty Bundle. The requested class is the base ViewModel
        // type, so callers must cast the result to the concrete ViewModel they expect.
        return fragment.getViewModel(
            qualifier,
            { state() ?: bundleOf() },
            owner,
            ViewModel::class,
            parameters,
        )
    }
}
