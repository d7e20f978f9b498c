/*
 * Routes a click to one of three behaviours chosen by an integer code, casting payload and target
 * at click time to the types that code expects. Code 0 runs the callback, then dismisses the
 * dialog. Code 1 dismisses first, then runs the callback, and the two-argument constructor always
 * builds code 1. Any other code asks for storage read permission on a crop activity before picking
 * an image into the target button.
 */
package com.bradelio.liveling.module.base

import android.view.View
import android.widget.Button
import com.welsalia.kjzl.photocrop.activity.CropActivity
import com.welsalia.permission.requestPermissionForFragment
import com.rainy.dialog.CommonBindDialog

class ClickHandler : View.OnClickListener {
    private val action: Int
    private val target: Any?
    private val payload: Any?

    constructor(dialog: CommonBindDialog<*>, shareCallBack: () -> Unit) : this(
        1,
        shareCallBack,
        dialog
    )

    /**
     * Payload comes before target, so the delegating constructor passes the callback as payload
     * and the dialog as target.
     */
    constructor(actionType: Int, payload: Any?, target: Any?) {
        this.action = actionType
        this.target = target
        this.payload = payload
    }

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (payload as () -> Unit).invoke()
                (target as CommonBindDialog<*>).dismiss()
            }
            1 -> {
                (target as CommonBindDialog<*>).dismiss()
                (payload as () -> Unit).invoke()
            }
            else -> {
                (payload as CropActivity).requestPermissionForFragment(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "我们需要获取存储权限以读取图片文件",
                    "您拒绝了存储权限，该功能将不可用",
                    CropActivity.PickImageAction(payload, target as Button)
                )
            }
        }
    }
}
