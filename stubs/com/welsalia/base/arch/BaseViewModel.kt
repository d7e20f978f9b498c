// Stand-in for the maker's closed base library (com.welsalia.base): the base of the app's view models, an
// AndroidViewModel that also hands out the application as a Context.
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val context: Context get() = getApplication()
}
