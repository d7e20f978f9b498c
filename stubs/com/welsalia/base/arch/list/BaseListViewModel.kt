// Stand-in for the maker's closed base library (com.welsalia.base): the base of list view models, typed by the
// list's item type.
package com.welsalia.base.arch.list

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

abstract class BaseListViewModel<T : Any>(app: Application) : BaseViewModel(app)
