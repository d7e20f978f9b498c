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
 * @param type1 ... type8 Types of its arguments
 */
class ModelExtViewModel9<T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, T6: Any, T7: Any, T8: Any, R: ViewModel>(private val factory: (T1, T2, T3, T4, T5, T6, T7, T8) -> R, private val type1: KClass<T1>, private val type2: KClass<T2>, private val type3: KClass<T3>, private val type4: KClass<T4>, private val type5: KClass<T5>, private val type6: KClass<T6>, private val type7: KClass<T7>, private val type8: KClass<T8>) : Function2<Scope, ParametersHolder, R>{
    /**
     * Each argument is looked up in the scope under its own type; the parameters holder is not read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = factory(p1.get(type1), p1.get(type2), p1.get(type3), p1.get(type4), p1.get(type5), p1.get(type6), p1.get(type7), p1.get(type8))
}
