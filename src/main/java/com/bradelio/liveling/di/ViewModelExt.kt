/*
 * Lazy Koin lookups of a screen's view model, for fragments and for activities.
 */
package com.bradelio.liveling.di

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A screen's view model from Koin, kept in the fragment's own store, with the host activity's
 * intent extras as its saved state.
 */
inline fun <reified T : ViewModel> Fragment.viewModel(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Runs on the first read of the property. NONE skips locking, so the property must be read on
    // one thread. A null state falls back to an empty bundle.
    getViewModel(null, { ActivityIntentStateProvider(this)() ?: bundleOf() }, FragmentStoreOwner(this), T::class, null)
}

/**
 * The same for an activity: its own store, its intent extras as saved state.
 */
inline fun <reified T : ViewModel> ComponentActivity.viewModel(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Resolved on the first read, without locking.
    getViewModel(null, ViewModel4ActivityExtViewModel1(this), ViewModel4ActivityExtViewModel2(this), T::class, null)
}
