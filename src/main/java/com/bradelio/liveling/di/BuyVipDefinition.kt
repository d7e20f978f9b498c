/*
 * Koin definition that builds a BuyVipViewModel, resolving its two constructor arguments by
 * declared type from the scope; parameters is not read.
 */
package com.bradelio.liveling.di

import androidx.lifecycle.ViewModel

import com.bradelio.liveling.module.mine.BuyVipViewModel

import org.koin.core.scope.Scope

import org.koin.core.parameter.DefinitionParameters as ParametersHolder

class BuyVipDefinition: Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        return BuyVipViewModel(
            scope.get(),
            scope.get()
        )
    }
}
