// Stand-in for the maker's closed base library (com.welsalia.base): a view model holding one list, which
// refresh() reloads through load() on the view model's scope.
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch

abstract class BaseListViewModel<T : Any>(app: Application) : BaseViewModel(app) {
    val dataList = MutableLiveData<List<T>>(emptyList())

    protected open suspend fun load(): List<T> = emptyList()

    fun refresh() {
        viewModelScope.launch { dataList.value = load() }
    }
}
