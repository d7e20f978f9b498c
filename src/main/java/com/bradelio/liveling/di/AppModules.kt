package com.bradelio.liveling.di

/**
 * Wraps ViewModelModule so that it can be loaded as a module.
 */
val viewModelModule = s5.a_2.a(ViewModelModule)

/**
 * Wraps ApiModule so that it can be loaded as a module.
 */
val apiModule = s5.a_2.a(ApiModule)
