/*
 * Adds no state or logic beyond what MYBaseViewModel provides.
 */
package com.bradelio.liveling.module.main

import android.app.Application
import com.bradelio.liveling.module.base.MYBaseViewModel

class HomeViewModel(app: Application) : MYBaseViewModel(app) {
}
