package com.bradelio.liveling.util

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.bradelio.liveling.data.bean.ResourceManageBean
import com.rainy.dialog.buildDialog

/**
 * The playback-speed sheet of the GIF editor: opens at [speed], reports each speed picked on the
 * bar to [progress]; cancel and submit close it.
 */
fun showSpeedDialog(
    activity: FragmentActivity,
    speed: Float,
    progress: (Float) -> Unit,
    cancel: () -> Unit,
    submit: () -> Unit,
) {
    buildDialog(ProgressDialogBinder(speed, cancel, submit, progress)).show(activity)
}

/**
 * The sticker sheet of the GIF editor: lists the server's sticker images; the tapped one is
 * loaded and handed to [select].
 */
fun showStickerDialog(
    activity: FragmentActivity,
    resources: List<ResourceManageBean>,
    select: (Drawable) -> Unit,
) {
    buildDialog(ImageListDialogConfig(resources, select)).show(activity)
}
