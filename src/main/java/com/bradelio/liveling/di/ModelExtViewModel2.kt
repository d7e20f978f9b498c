package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
/**
 * Wraps a view model constructor as a definition for the `viewModel {}` DSL,
 * resolving its arguments from the scope.
 *
 * @param factory Factory callback to create instance
 */
class ModelExtViewModel2<T1: Any, R: ViewModel>(private val factory: (T1) -> R) : Function2<Scope, ParametersHolder, R>{
    /**
     * The argument is looked up as Any, not as T1, so the cast is unchecked; a mismatch fails only
     * when the factory uses it.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = factory(p1.get<Any>() as T1)
}
