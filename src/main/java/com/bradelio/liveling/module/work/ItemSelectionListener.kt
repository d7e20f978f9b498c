/*
 * Handles taps on work items. In selection mode a tap toggles the item's path in the fragment's
 * shared selectedItems. Otherwise the tap opens that path in the preview screen.
 */
package com.bradelio.liveling.module.work

import android.view.View
import app.listener.ItemClickListener
import com.bradelio.liveling.module.processing.PreviewActivity

class ItemSelectionListener(val fragment: WorkListFragment) : ItemClickListener {

    override fun onItemClick(
        targetView: View,
        view: View,
        data: Any,
        position: Int
    ) {
        // Unchecked cast: every item must be a path String, or this throws ClassCastException.
        data as String
        // A null selectionMode value is treated as not selecting.
        if (fragment.selectionMode.value == true) {
            // 多选模式 - 切换选中状态
            fragment.selectedItems.let {
                if (it.contains(data)) {
                    it.remove(data)
                } else {
                    it.add(data)
                }
            }
        } else {
            // 单选模式 - 进入预览
            PreviewActivity.PreviewLauncher.start(data, false, fragment)
        }
    }
}
