/*
 * Holds no state of its own and only gives the activity its BaseViewModel.
 */
package com.bradelio.liveling.module.videotape

import android.app.Application

import com.welsalia.base.arch.BaseViewModel

class VideotapeViewModel(app: Application) : BaseViewModel(app) {
}
