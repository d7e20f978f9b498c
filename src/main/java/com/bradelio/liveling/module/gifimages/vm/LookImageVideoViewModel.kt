package com.bradelio.liveling.module.gifimages.vm

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * The image picked on the look screen and the ids of the task it belongs to, handed on to the
 * GIF screen.
 */
class LookImageVideoViewModel(app: Application) : BaseViewModel(app) {
    var localImage: String? = null
    var msgId: String? = null
    var taskId: String? = null
}
