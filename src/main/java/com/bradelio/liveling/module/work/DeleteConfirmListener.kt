package com.bradelio.liveling.module.work

import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.io.File
import kotlinx.coroutines.launch

class DeleteConfirmListener(val fragment: WorkListFragment) : com.qmuiteam.qmui.widget.dialog.c.a_2 {

    override fun a(dialog: QMUIDialog) {
        // Dismisses first so the dialog closes even if a delete fails.
        dialog.dismiss()

        // 删除文件
        for (path in fragment.selectedItems) {
            // The return value is ignored; a failed delete leaves the file, which the reload still
            // lists.
            File(path).delete()
        }

        // Reloads the list after deleting so removed files drop out.
        fragment.lifecycleScope.launch(block = LoadWorkListLambda(fragment))
    }
}
