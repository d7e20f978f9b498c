// Stand-in for the maker's closed common library (com.welsalia.common): the avatar click; kind 2 signs in (the
// local user, see AhzyLoginActivity) when nobody is signed in, otherwise shows who is.
package com.welsalia.common.widget

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.welsalia.common.LoginChecker
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class UserLogoClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 2) return
        val text = if (LoginChecker.isLoggedIn(activity)) "已登录：" else "登录成功："
        Toast.makeText(activity, text + AhzyLoginActivity.signInLocalUser(activity).nickName, Toast.LENGTH_SHORT).show()
    }
}
