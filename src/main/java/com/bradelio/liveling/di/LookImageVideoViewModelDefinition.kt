/*
 * Koin definition that builds a LookImageVideoViewModel from the Application resolved out of the
 * same container.
 */
package com.bradelio.liveling.di

import android.app.Application
import com.bradelio.liveling.module.gifimages.vm.LookImageVideoViewModel
import org.koin.core.definition.Definition

val LookImageVideoViewModelDefinition: Definition<LookImageVideoViewModel> = {
    LookImageVideoViewModel(
        get<Application>()
    )
}
