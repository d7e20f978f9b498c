package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
/**
 * Wraps a view model constructor as a definition for the `viewModel {}` DSL,
 * resolving its arguments from the scope.
 *
 * @param factory Factory callback to create instance
 * @param type1 ... type3 Types of its arguments
 */
class ModelExtViewModel4<T1: Any, T2: Any, T3: Any, R: ViewModel>(private val factory: (T1, T2, T3) -> R, private val type1: KClass<T1>, private val type2: KClass<T2>, private val type3: KClass<T3>) : Function2<Scope, ParametersHolder, R>{
    /**
     * Each argument is looked up in the scope under its own type; the parameters holder is not read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = factory(p1.get(type1), p1.get(type2), p1.get(type3))
}
