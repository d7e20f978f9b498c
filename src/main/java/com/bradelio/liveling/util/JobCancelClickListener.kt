/*
 * Cancel listener for a running task that cancels the coroutine job in the shared reference,
 * cancels the dialog and then runs cancelBack.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * 取消任务/取消/隐藏
 */
class JobCancelClickListener(
    private val job: Ref.ObjectRef<Job?>,
    private val dialog: Dialog?,
    private val cancelBack: ()-> Unit,
) : View.OnClickListener {
    /**
     * job.element is read at click time, so a job stored later is seen, and null is skipped.
     */
    override fun onClick(v: View) {
        //点击取消时停止任务并取消弹窗
        job.element?.cancel()
        dialog?.cancel()
        cancelBack()
    }
}
