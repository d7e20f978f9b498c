/*
 * Styles the pay dialog and, once its views are bound, fills them from the goods data and runs a
 * per-second countdown from the offer's time limit. The coroutine job is kept in a holder that is
 * shared with the close button's listener, which receives it along with the dialog and cancelBack.
 * When the countdown reaches zero, the dialog is cancelled and cancelBack runs.
 */
package com.bradelio.liveling.util

import agreement.AgreementClickListener
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.httplog.c
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogPayVipBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipDialogConfigurer(
    private val goodsList: GoodInfoWrap?,
    private val cancelBack: () -> Unit,
    private val vip: AhzyVipFragment<*, *>
) : (CommonBindDialog<DialogPayVipBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogPayVipBinding>) {
        bindDialog.setTheme(R.style.Animation_Dialog_Center)
        bindDialog.setDimAmount(1f)
        bindDialog.setWidthPercent(1f)
        bindDialog.layoutRes = R.layout.dialog_pay_vip
        bindDialog.bind = { dialogBinding, dialog ->
            dialogBinding.viewModel = goodsList
            dialogBinding.tvAgreement.setOnClickListener(AgreementClickListener())
            val job = Ref.ObjectRef<Job?>()
            try {
                // Missing goods or a missing limit give 0, so the loop never runs and the dialog
                // stays open until it is closed by hand.
                val remain = goodsList?.goodInfo?.limitTime ?: 0
                var leftSeconds = remain
                job.element = GlobalScope.launch {
                    while (leftSeconds > 0) {
                        // For example, 3725 seconds shows 01 hours, 02 minutes and 05 seconds.
                        val hours = leftSeconds / 3600
                        val minutes = leftSeconds % 3600 / 60
                        val seconds = leftSeconds % 60
                        // The text views are touched only on the main thread, while the countdown
                        // itself runs on GlobalScope's default dispatcher.
                        withContext(Dispatchers.Main) {
                            dialogBinding.tvHour.text =
                                String.format("%02d", hours)
                            dialogBinding.tvMinute.text =
                                String.format("%02d", minutes)
                            dialogBinding.tvSecond.text =
                                String.format("%02d", seconds)
                        }

                        delay(1000)
                        leftSeconds--
                    }
                    // This is reached only after a full countdown. cancel() marks this coroutine
                    // as cancelled, but the non-suspending calls after it still run.
                    if (remain > 0 && leftSeconds == 0) {
                        cancel()
                        dialog?.cancel()
                        cancelBack()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialogBinding.ivClose.setOnClickListener(
                JobCancelClickListener(
                    job,
                    dialog,
                    cancelBack
                )
            )
            // 立即支付按钮
            dialogBinding.llPayBtn.setOnClickListener(
                c(
                    1,
                    vip,
                    goodsList,
                )
            )
        }
    }


}
