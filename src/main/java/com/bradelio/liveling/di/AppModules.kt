/*
 * Wraps the two declaration objects as Koin modules for the app to load.
 */
package com.bradelio.liveling.di

import org.koin.dsl.module

val viewModelModule = module(moduleDeclaration = ViewModelModule)

val apiModule = module(moduleDeclaration = ApiModule)
