/*
 * Holds a page index as observable LiveData that starts at 0, so observers see each change.
 */
package com.bradelio.liveling.module.gifimages.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class GifImageViewModel(app: Application) : BaseViewModel(app) {
    val pageIndex: MutableLiveData<Int> = MutableLiveData(0)
}
