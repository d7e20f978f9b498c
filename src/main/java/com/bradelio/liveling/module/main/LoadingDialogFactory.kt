/*
 * Builds the "保存中" loading dialog with a 30 dp horizontal margin, for use as a lazy initializer.
 */
package com.bradelio.liveling.module.main

import com.welsalia.kjzl.photocrop.view.LoadingDialog

object LoadingDialogFactory : () -> LoadingDialog {
    override fun invoke() = LoadingDialog.newInstance("保存中").apply {
        this.horizontalMarginDp = 30
    } as LoadingDialog
}
