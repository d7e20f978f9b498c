/*
 * Builds the VIP purchase dialog from its layout, wires its buttons through VipBuyBindAction and
 * turns off cancelling.
 */
package com.bradelio.liveling.module.base

import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.DialogVipBuyBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog

object VipBuyDialogFactory {
    /**
     * 创建VIP购买弹窗
     * @param onClickWatchAd 点击观看广告按钮的回调处理
     * @return 配置好的CommonBindDialog实例
     */
    fun createVipBuyDialog(onClickWatchAd: () -> Unit): CommonBindDialog<DialogVipBuyBinding> {
        return bindDialog<DialogVipBuyBinding> {
            layoutRes = R.layout.dialog_vip_buy

            // this is the dialog being built; it is passed so the watch-ad handler can dismiss it
            // later.
            val bindAction = VipBuyBindAction(this, onClickWatchAd)

            bind = bindAction

            isCancel = false
        }
    }
}
