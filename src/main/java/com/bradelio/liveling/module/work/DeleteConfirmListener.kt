/*
 * Confirms deletion in the work list: closes the dialog, deletes each selected path from disk,
 * then relaunches the list load in the fragment's lifecycle scope so the list shows what remains.
 */
package com.bradelio.liveling.module.work

import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.File
import kotlinx.coroutines.launch

class DeleteConfirmListener(val fragment: WorkListFragment) : QMUIDialogAction.ActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()

        // 删除文件
        for (path in fragment.selectedItems) {
            // The Boolean result is ignored, so a failed delete gives no error and the file shows
            // up again after the reload.
            File(path).delete()
        }

        fragment.lifecycleScope.launch(block = LoadWorkListLambda(fragment))
    }
}
