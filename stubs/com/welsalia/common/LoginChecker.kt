// Stand-in for the maker's closed common library (com.welsalia.common): login and VIP state of the signed-in user,
// read from AhzyGlobalLiveData (the sign-in stand-in puts a local, non-VIP user there).
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

object LoginChecker {
    @JvmStatic
    fun currentUser(context: Context?): User? = AhzyGlobalLiveData.AhzyUserLiveData.value

    @JvmStatic
    fun isLoggedIn(context: Context?) = currentUser(context) != null

    @JvmStatic
    fun isVip(context: Context?) = currentUser(context)?.mStatus == true

    @JvmStatic
    fun hasAccess(context: Context?) = isVip(context)

    @JvmStatic
    fun onPermissionDialogShow(checker: LoginChecker) {}
}
