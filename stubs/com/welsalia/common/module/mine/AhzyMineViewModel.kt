// Stand-in for the maker's closed common library (com.welsalia.common): the "mine" page's view model; the signed-in
// user under the names the app's code reads (oUser, r, userLiveData).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val oUser: MutableLiveData<User?> = AhzyGlobalLiveData.AhzyUserLiveData
    val r: MutableLiveData<User?> get() = oUser

    @Suppress("UNCHECKED_CAST")
    val userLiveData: LiveData<User> get() = oUser as LiveData<User>
}
