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
class ModelExtViewModel3<T1: Any, T2: Any, R: ViewModel>(private val factory: (T1, T2) -> R) : Function2<Scope, ParametersHolder, R>{
    /**
     * Both arguments use the same get<Any>() lookup, so they resolve to the same definition; the
     * parameters holder is never read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = factory(p1.get<Any>() as T1, p1.get<Any>() as T2)
}
