// Stand-in for the rainy dialog library (com.rainy.dialog, not served): its builder functions for a dialog over a
// binding layout (buildDialog, bindDialog, DialogFactory.create) and over a ready-made view (buildViewDialog).
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

fun <B : ViewDataBinding> buildDialog(config: (CommonBindDialog<B>) -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().also(config)

fun <B : ViewDataBinding> bindDialog(config: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(config)

object DialogFactory {
    fun <B : ViewDataBinding> create(config: (CommonBindDialog<B>) -> Unit) = buildDialog(config)
}

fun buildViewDialog(config: (CommonDialog) -> Unit): CommonDialog = CommonDialog().also(config)
