/*
 * Turns the two results of a permission request started from a FragmentActivity into toasts and
 * the caller's callbacks. Both methods first dismiss and clear the shared currentDialog, so the
 * rationale dialog goes away as soon as any result arrives. When a's flag is true, it hands the
 * activity, y_2.h's result and 1025 to a0_2.startActivityForResult.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import k6.a0_2
import k6.g_2
import k6.y_2
import prefs.ToastUtil

internal class ActivityPermissionCallback(
    private val onCancel: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val onGranted: () -> Unit,
    private val rationaleCheck: (() -> Boolean)?
) : g_2 {
    private val failMessage = "未获得权限,无法继续"

    override fun a(permissions: ArrayList<String>, permanent: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (permanent) {
            // When rationaleCheck returns true, the caller takes over this case: no toast is shown
            // and nothing is started.
            if (rationaleCheck?.invoke() == true) return
            ToastUtil.show(activity, "被永久拒绝授权，请手动授予权限")
            a0_2.startActivityForResult(
                activity,
                y_2.h(activity, permissions),
                1025
            ) //跳转到系统设置权限页面
        } else {
            // 权限请求失败,根据业务继续或者停止
            onCancel?.invoke()
            ToastUtil.show(activity, failMessage)
        }
    }

    override fun b(permissions: ArrayList<String>, hasPermission: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (hasPermission) {
            onGranted()
        } else {
            onCancel?.invoke()
            ToastUtil.show(activity, failMessage)
        }
    }
}
