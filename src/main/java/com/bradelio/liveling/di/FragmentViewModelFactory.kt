/*
 * Resolves a qualified ViewModel through Koin for a fragment. Its code matches
 * ActivityIntentViewModelFactory, so the scope and state it uses depend only on the owner and
 * state lambdas passed in.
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

class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val owner: () -> ViewModelOwner,
    private val parameters: () -> DefinitionParameters,
    private val state: () -> Bundle?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // A missing state Bundle becomes an empty one. The lookup asks for the base ViewModel type
        // under the given qualifier, so the caller must cast the result.
        return fragment.getViewModel(
            qualifier,
            { state() ?: bundleOf() },
            owner,
            ViewModel::class,
            parameters,
        )
    }
}
