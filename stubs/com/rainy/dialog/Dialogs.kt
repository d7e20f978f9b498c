// Stand-in for the rainy dialog library (com.rainy.dialog, not served): its builder functions, under the readable names
// (buildDialog, bindDialog, DialogFactory.create) and the obfuscated ones (b.a = bind dialog, b.b = view dialog).
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

fun <B : ViewDataBinding> buildDialog(config: (CommonBindDialog<B>) -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().also(config)

fun <B : ViewDataBinding> bindDialog(config: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(config)

object DialogFactory {
    fun <B : ViewDataBinding> create(config: (CommonBindDialog<B>) -> Unit) = buildDialog(config)
}

object b {
    fun <B : ViewDataBinding> a(config: (CommonBindDialog<B>) -> Unit) = buildDialog(config)
    fun b(config: (CommonDialog) -> Unit): CommonDialog = CommonDialog().also(config)
}
