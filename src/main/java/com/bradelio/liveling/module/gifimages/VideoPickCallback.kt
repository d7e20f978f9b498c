package com.bradelio.liveling.module.gifimages

import com.welsalia.base.util.ActivityLauncher

class VideoPickCallback(private val activity:LookImageVideoActivity):d7.l_2<b7.a_2>{
    /**
     * Only the first picked result is used. The picker is limited to one item.
     */
    override fun a(result: ArrayList<b7.a_2>) {
        val index = 0
        val sourcePath = result[index].a()
        val launcher = ActivityLauncher(activity)
        launcher.putExtra("videoUrl", sourcePath)
        launcher.startActivity(VideoImageActivity::class.java, null)
        // Finishes whether the pick succeeds or is cancelled, so this screen never stays open.
        activity.finish()
    }

    override fun onCancel() {
        activity.finish()
    }
}
