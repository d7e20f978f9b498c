/*
 * Handles permission results the same way as the activity version, but for a request started from
 * a CommonBindDialog. The dialog is both the toast target and the value given to b0_2.c when a's
 * flag is true.
 */
package com.welsalia.permission

import com.rainy.dialog.CommonBindDialog
import k6.b0_2
import k6.g_2
import prefs.ToastUtil

internal class DialogPermissionCallback(
    private val onCancel: (() -> Unit)?,
    private val dialog: CommonBindDialog<*>,
    private val onGranted: () -> Unit,
    private val rationaleCheck: (() -> Boolean)?
) : g_2 {
    private val failMessage = "未获得权限,无法继续"

    override fun a(permissions: ArrayList<String>, type: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (type) { // true 永久拒绝授权
            if (rationaleCheck?.invoke() == true) return
            ToastUtil.show(dialog, "被永久拒绝授权，请手动授予权限")
            b0_2.c(dialog, permissions) //跳转到系统设置权限页面
        } else { // 权限请求失败,根据业务继续或者停止
            onCancel?.invoke()
            ToastUtil.show(dialog, failMessage)
        }
    }

    /**
     * onGranted runs only when b's flag is true. Otherwise onCancel runs first, if given, and then
     * the fixed failure toast is shown.
     */
    override fun b(permissions: ArrayList<String>, hasPermission: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (hasPermission) {
            onGranted()
        } else {
            onCancel?.invoke()
            ToastUtil.show(dialog, failMessage)
        }
    }
}
