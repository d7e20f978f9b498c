/*
 * Open, empty subclass that only forwards the application to its parent.
 */
package com.bradelio.liveling.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
}
