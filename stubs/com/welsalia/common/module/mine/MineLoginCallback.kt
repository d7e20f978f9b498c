// Stand-in for the maker's closed common library (com.welsalia.common): what the "mine" page does after a
// successful sign-in: it tells the user.
package com.welsalia.common.module.mine

import android.widget.Toast
import androidx.fragment.app.Fragment

class MineLoginCallback(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { Toast.makeText(it, "登录成功", Toast.LENGTH_SHORT).show() }
    }
}
