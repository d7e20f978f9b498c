/*
 * Handles the picker's outcome. On a result, it opens VideoImageActivity with the first item's
 * path as the videoUrl extra and then closes the caller. On cancel, it only closes the caller.
 */
package com.bradelio.liveling.module.gifimages

import com.welsalia.base.util.ActivityLauncher
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class VideoPickCallback(private val activity:LookImageVideoActivity):OnResultCallbackListener<LocalMedia>{
    override fun onResult(result: ArrayList<LocalMedia>) {
        val index = 0
        val sourcePath = result[index].availablePath
        val launcher = ActivityLauncher(activity)
        launcher.putExtra("videoUrl", sourcePath)
        launcher.startActivity(VideoImageActivity::class.java, null)
        // Finishing after startActivity removes this activity from the back stack, so Back from
        // VideoImageActivity does not return here.
        activity.finish()
    }

    override fun onCancel() {
        activity.finish()
    }
}
