/*
 * Hands a fetched response's data first to the callback, then to the view model's resourceList
 * through postValue.
 */
package com.bradelio.liveling.module.gifimages.vm

import com.bradelio.liveling.data.bean.ResourceManageBean
import com.bradelio.liveling.data.bean.ReutBean
import app.log.Logger

class ResourceManageSuccessHandler(
    private val call: (List<ResourceManageBean>) -> Unit,
    private val viewModel: VideoImageViewModel,
) {
    operator fun invoke(bean: ReutBean<ResourceManageBean>?) {
        // A null response skips both steps but is still logged.
        bean?.let {
            call(it.data)
            viewModel.resourceList.postValue(it.data)
        }
        Logger.d("getResourceManage$bean")
    }
}
