/*
 * Handles a failed login-and-VIP check by showing a short toast on the fragment's activity,
 * whatever failure type it receives.
 */
package com.bradelio.liveling.module.main

import android.widget.Toast
import com.bradelio.liveling.util.CheckLoginAndVip

class LoginCallback(private val fragment: MineFragment) : Function1<CheckLoginAndVip.CheckLoginAndVipFailType, Unit> {
    override fun invoke(p1: CheckLoginAndVip.CheckLoginAndVipFailType) {
        Toast.makeText(fragment.activity, "请先登录", Toast.LENGTH_SHORT).show()
    }
}
