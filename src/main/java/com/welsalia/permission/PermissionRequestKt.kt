/*
 * Extension functions start a runtime permission request from a Fragment, a FragmentActivity or a
 * CommonBindDialog. Unless i_2.b returns true for the permissions, each first shows an explanation
 * dialog pinned to the top at 90% width. The request is then handed to b0_2 with the matching
 * callback class. The dialog is kept in currentDialog, which the callbacks dismiss and clear on
 * any result. Showing a new dialog replaces the reference without dismissing the earlier one.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.LoginChecker
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.buildViewDialog
import k6.b0_2
import k6.i_2
import k6.y_2

/**
 * Shared with the three callback classes; null means no rationale dialog is tracked.
 */
internal var currentDialog: CommonDialog? = null

/**
 * Fragment 内嵌弹窗权限请求。
 */
fun Fragment.requestPermissionForFragment(
    permission: String,
    description: String,
    failMsg: String,
    success: () -> Unit
) {
    // The dialog is hosted by this fragment while the request uses its activity. The permission is
    // added to request.a only when y_2.d returns false.
    showRationaleDialog(this, listOf(permission), description)
    val request = b0_2(this.activity)
    val permissionsList = request.a
    if (!y_2.d(permission, permissionsList)) {
        permissionsList.add(permission)
    }

    //请求该权限
    request.b(
        FragmentPermissionCallback(
            onCancel = null,
            fragment = this,
            failMessage = failMsg,
            onGranted = success,
            rationaleCheck = null
        )
    )
}

/**
 * Activity 通用权限请求。
 */
fun FragmentActivity.requestPermissionForActivity(
    permissions: List<String>,
    description: String,
    onCancel: (() -> Unit)? = null,
    rationaleCheck: (() -> Boolean)? = null,
    onGranted: () -> Unit
) {
    // Builds the same dialog as showRationaleDialog, using this activity as context and host,
    // since that helper takes a Fragment.
    if (!i_2.b(this, permissions)) {
        LoginChecker.onPermissionDialogShow(LoginChecker)
        currentDialog = buildViewDialog { dialog ->
            dialog.setGravity(android.view.Gravity.TOP)
            dialog.setWidthPercent(0.9f)
            dialog.contentView = TextView(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }
            // With an empty onDismissed, a dialog closed by the user stays referenced until a
            // callback clears currentDialog.
            dialog.onDismissed = { }
        }
        currentDialog?.show(this)
    }

    val request = b0_2(this)
    request.a(permissions)
    request.b(
        ActivityPermissionCallback(
            onCancel = onCancel,
            activity = this,
            onGranted = onGranted,
            rationaleCheck = rationaleCheck
        )
    )
}

/**
 * Dialog 通用权限请求。
 */
fun CommonBindDialog<*>.requestPermissionForDialog(
    permissions: List<String>,
    onCancel: (() -> Unit)? = null,
    rationaleCheck: (() -> Boolean)? = null,
    onGranted: () -> Unit
) {
    // The description is always the storage text, whatever permissions are passed.
    showRationaleDialog(this, permissions, "手机存储权限说明：\n读取图片、视频文件需要获取手机存储权限 ")
    val request = b0_2(this.activity)
    request.a(permissions)
    request.b(
        DialogPermissionCallback(
            onCancel = onCancel,
            dialog = this,
            onGranted = onGranted,
            rationaleCheck = rationaleCheck
        )
    )
}

/**
 * 弹窗提示说明
 */
fun showRationaleDialog(fragment: Fragment, permissions: List<String>, description: String) {
    // Returns before touching currentDialog, so any existing reference stays as it was.
    if (i_2.b(
            fragment.requireContext(),
            permissions
        )
    ) return
    LoginChecker.onPermissionDialogShow(LoginChecker)
    currentDialog = buildViewDialog { dialog ->
        dialog.setGravity(android.view.Gravity.TOP)
        dialog.setWidthPercent(0.9f)
        dialog.contentView = TextView(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
            setPadding(60, 60, 60, 60)
            text = description
            setTextColor(Color.BLACK)
            textSize = 16f
        }
        dialog.onDismissed = { }
    }
    currentDialog?.show(fragment)
}

/**
 * 通用权限请求，使用默认弹窗提示文案。
 */
fun FragmentActivity.requestPermissionWithDefaultRationale(
    permissions: List<String>,
    inPermanentDenialMessage: (() -> Boolean)? = null,
    onDismiss: () -> Unit
) {
    // onDismiss becomes onGranted, so it runs only when ActivityPermissionCallback.b gets true.
    // inPermanentDenialMessage becomes rationaleCheck.
    requestPermissionForActivity(
        permissions = permissions,
        description = "手机存储权限说明：\n读取图片、视频文件需要获取手机存储权限 ",
        onCancel = null,
        rationaleCheck = inPermanentDenialMessage,
        onGranted = onDismiss
    )
}
