package com.bradelio.liveling.module.gifimages.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import com.welsalia.base.arch.BaseViewModel
import com.bradelio.liveling.data.bean.ResourceManageBean
import app.drawpaint.DrawPaintColorCache
import kotlinx.coroutines.launch

class VideoImageViewModel(app: Application,baseServiceApi: ApiService) : BaseViewModel(app) {

val serviceApi:ApiService = baseServiceApi

    val resourceList = MutableLiveData<List<ResourceManageBean>>()

    /**
     * The last used colour; loading seeds the used colours with black, so the list is never empty.
     */
    val lastPath = MutableLiveData<String>(
        DrawPaintColorCache.run { loadUsedColors(app); usedColors!!.last() }
    )

    /**
     * Starts false.
     */
    val isLoading = MutableLiveData(false)

    /** Colour picked for the brushes ("#AARRGGBB"). */
    val selectedColor = MutableLiveData<String>()

    /** Whether the eraser button of the line panel has been switched to. */
    val penSelected = MutableLiveData(false)

    /** Whether a sticker or text is being edited. */
    val isEditing = MutableLiveData(false)

    /** The sticker image picked from the server list. */
    val selectedResource = MutableLiveData<ResourceManageBean>()

    /**
     * Loads the sticker images from the server: [call] gets the list, then resourceList is posted;
     * a failure is only logged.
     */
    fun getResourceList(call: (List<ResourceManageBean>) -> Unit) {
        viewModelScope.launch {
            try {
                ResourceManageSuccessHandler(call, this@VideoImageViewModel)(ResourceManageFetcher(this@VideoImageViewModel)())
            } catch (e: Exception) {
                ResourceManageErrorHandler().invoke(e)
            }
        }
    }

}
