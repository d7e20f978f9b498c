/*
 * Koin definition that builds a MainViewModel, passing it the Application resolved from the
 * container.
 */
package com.bradelio.liveling.di

import android.app.Application
import com.bradelio.liveling.module.main.vm.MainViewModel
import org.koin.core.definition.Definition

val MainViewModelDefinition: Definition<MainViewModel> = {
    MainViewModel(
        get<Application>()
    )
}
