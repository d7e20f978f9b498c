/*
 * Logs a failed resource load at debug level and does nothing else.
 */
package com.bradelio.liveling.module.gifimages.vm

import app.log.Logger

class ResourceManageErrorHandler {
    fun invoke(e: Throwable) {
        Logger.d("getResourceManage$e")

    }
}
