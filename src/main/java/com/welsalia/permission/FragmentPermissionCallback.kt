/*
 * Handles permission results for a Fragment like the dialog version, except that the failure toast
 * text comes from the caller as failMessage.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import k6.g_2
import k6.b0_2
import prefs.ToastUtil

internal class FragmentPermissionCallback(
    private val onCancel: (() -> Unit)?,
    private val fragment: Fragment,
    private val failMessage: String,
    private val onGranted: () -> Unit,
    private val rationaleCheck: (() -> Boolean)?
) : g_2 {
    override fun a(permissions: ArrayList<String>, type: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (type) { // true 永久拒绝授权
            // An early return here also skips the toast. requestPermissionForFragment passes null,
            // so on that path this check never returns.
            if (rationaleCheck?.invoke() == true) return
            ToastUtil.show(fragment, "被永久拒绝授权，请手动授予权限")
            b0_2.c(fragment, permissions) //跳转到系统设置权限页面
        } else { // 权限请求失败,根据业务继续或者停止
            onCancel?.invoke()
            ToastUtil.show(fragment, failMessage)
        }
    }

    override fun b(permissions: ArrayList<String>, hasPermission: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (hasPermission) {
            onGranted()
        } else {
            onCancel?.invoke()
            ToastUtil.show(fragment, failMessage)
        }
    }
}
