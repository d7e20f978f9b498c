/*
 * Supplies a view model owner tied to the given activity.
 */
package com.bradelio.liveling.di

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModel4ActivityExtViewModel2(private val activity: ComponentActivity): Function0<ViewModelOwner> {
    /**
     * Pairs the activity's view model store with the activity itself.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner(activity.viewModelStore,
            activity)

}
