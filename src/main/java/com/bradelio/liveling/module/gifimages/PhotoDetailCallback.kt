/*
 * Selector result handler that opens PhotoDetailActivity with the first picked item's path;
 * cancelling does nothing.
 */
package com.bradelio.liveling.module.gifimages

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PhotoDetailCallback(private val activity:LookImageVideoActivity): OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item is used, so the result must hold at least one item.
        PhotoDetailActivity.Launcher.open(activity,result[0].availablePath)
    }

    override fun onCancel() {}
}
