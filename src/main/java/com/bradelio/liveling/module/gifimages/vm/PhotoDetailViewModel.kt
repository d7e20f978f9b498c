/*
 * Adds no fields or methods of its own to BaseViewModel.
 */
package com.bradelio.liveling.module.gifimages.vm

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

class PhotoDetailViewModel(app: Application) : BaseViewModel(app){
}
