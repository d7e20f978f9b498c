/*
 * Koin definition that builds a MineViewModel, passing it the Application resolved from the
 * container.
 */
package com.bradelio.liveling.di

import android.app.Application
import com.bradelio.liveling.module.mine.MineViewModel
import org.koin.core.definition.Definition

val MineViewModelDefinition: Definition<MineViewModel> = {
    MineViewModel(
        get<Application>()
    )
}
