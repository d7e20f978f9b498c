/*
 * Binding callback for the VIP purchase dialog that attaches a listener to each of its three
 * buttons when the dialog binds. Close and buy-now get listeners built with codes 3 and 1.
 * Watch-ad uses code 0, which runs onClickWatchAd before it dismisses the dialog.
 */
package com.bradelio.liveling.module.base

import android.app.Dialog
import com.welsalia.base.arch.DialogClickListener
import com.welsalia.kjzl.photocrop.activity.RotateDialogClickListener
import com.bradelio.liveling.databinding.DialogVipBuyBinding
import com.rainy.dialog.CommonBindDialog

class VipBuyBindAction(private val bindDialog: CommonBindDialog<DialogVipBuyBinding>, private val onClickWatchAd: () -> Unit) : Function2<DialogVipBuyBinding, Dialog, Unit> {
        override fun invoke(
            dialogVipBuyBinding: DialogVipBuyBinding,
            dialog: Dialog
        ) {
            dialogVipBuyBinding .apply {
            close.setOnClickListener(DialogClickListener(bindDialog, 3))
            buyNow.setOnClickListener(RotateDialogClickListener(bindDialog, 1))
            watchAd.setOnClickListener(ClickHandler(0, onClickWatchAd, bindDialog))
            }

        }
    }
