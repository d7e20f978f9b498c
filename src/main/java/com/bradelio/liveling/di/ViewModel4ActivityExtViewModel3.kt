/*
 * Obtains a view model for an activity through Koin's getViewModel, passing the qualifier and the
 * state, owner and parameter suppliers straight through.
 */
package com.bradelio.liveling.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModel4ActivityExtViewModel3(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>
) : Function0<ViewModel> {
    /**
     * The class passed is ViewModel itself, so the lookup is keyed on the base type, not a
     * concrete subclass.
     */
    override fun invoke(): ViewModel =
        activity.getViewModel(qualifier, state, owner, ViewModel::class, parameters)
}
