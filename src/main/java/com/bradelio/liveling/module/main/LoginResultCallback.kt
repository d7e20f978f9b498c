/*
 * Shows a short toast on the fragment's activity only when the received flag is true; false does
 * nothing.
 */
package com.bradelio.liveling.module.main

import android.widget.Toast

class LoginResultCallback(private val fragment: MineFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {

        if (p1) {
            Toast.makeText(fragment.activity, "开通成功", Toast.LENGTH_SHORT).show()
        }
    }
}
