/*
 * Adds nothing: a list view model base that only forwards the application.
 */
package com.bradelio.liveling.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T : Any>(app: Application) : AhzyListViewModel<T>(app) {
}
