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
class ModelExtViewModel5<T1: Any, T2: Any, T3: Any, T4: Any, R: ViewModel>(private val factory: (T1, T2, T3, T4) -> R) : Function2<Scope, ParametersHolder, R>{
    /**
     * Each of the four arguments repeats get<Any>() on the scope; the casts are unchecked, and
     * parameters passed by the caller are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = factory(p1.get<Any>() as T1, p1.get<Any>() as T2, p1.get<Any>() as T3, p1.get<Any>() as T4)
}
