package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
/**
 * Wraps a view model constructor as a definition for the `viewModel {}` DSL.
 *
 * @param factory Factory callback to create instance
 */
class ModelExtViewModel1<R: ViewModel>(private val factory: () -> R) : Function2<Scope, ParametersHolder, R>{
    /**
     * Both the scope and the parameters are ignored, so every call builds a fresh instance from
     * the factory alone.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = factory()
}
