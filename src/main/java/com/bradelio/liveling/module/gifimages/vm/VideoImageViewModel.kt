package com.bradelio.liveling.module.gifimages.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.welsalia.base.arch.BaseViewModel
import com.bradelio.liveling.data.bean.ResourceManageBean
import app.drawpaint.DrawPaintColorCache

class VideoImageViewModel(app: Application,baseServiceApi: ApiService) : BaseViewModel(app) {

val serviceApi:ApiService = baseServiceApi

    val resourceList = MutableLiveData<List<ResourceManageBean>>()

    /**
     * last() throws if the loaded list is empty, so building this view model then fails.
     */
    val lastPath = MutableLiveData<String>(
        DrawPaintColorCache.loadUsedColors(app).last()
    )

    /**
     * Starts false.
     */
    val isLoading = MutableLiveData(false)

}
