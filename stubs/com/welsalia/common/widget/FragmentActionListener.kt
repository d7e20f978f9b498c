// Stand-in for the maker's closed common library (com.welsalia.common): a click listener of the app's works list;
// kind 3 asks to confirm and then runs the list's DeleteConfirmListener (a QMUIDialogAction.ActionListener in the
// owner's package, found by name so that this library does not depend on the app's classes).
package com.welsalia.common.widget

import android.view.View
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class FragmentActionListener(private val owner: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 3) return
        val delete = Class.forName(owner.javaClass.name.substringBeforeLast('.') + ".DeleteConfirmListener")
            .getConstructor(owner.javaClass).newInstance(owner) as QMUIDialogAction.ActionListener
        QMUIDialog.MessageDialogBuilder(owner.requireContext())
            .setMessage("确定删除选中的作品吗？")
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("删除", delete)
            .show()
    }
}
