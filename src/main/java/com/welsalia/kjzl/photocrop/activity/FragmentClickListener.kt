/*
 * Dispatches clicks by kind to one of three owners: it records the clicked view id in a preview
 * screen's state, requests storage permission before a matting save, or toggles select-all in a
 * work list.
 */
package com.welsalia.kjzl.photocrop.activity

import android.Manifest
import android.os.Build
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.permission.requestPermissionForFragment
import com.bradelio.liveling.module.processing.LaunchAction
import com.bradelio.liveling.module.processing.OneKeyMattingActivity
import com.bradelio.liveling.module.work.WorkListFragment

class FragmentClickListener(private val owner: BaseFragment<*>, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> { val previewActivity = owner as PreviewActivity
                   previewActivity.checkState.value = v.id
            }
            1 -> { val oneKeyMattingActivity = owner as OneKeyMattingActivity
                    // API 30 and newer asks for all-files access, while older versions ask for
                    // write access; the helper also gets rationale and denial messages and the
                    // launch action.
                    val permission = if (Build.VERSION.SDK_INT >= 30) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
                    oneKeyMattingActivity.requestPermissionForFragment(
                        permission, "保存图片需要文件权限", "您拒绝了权限申请，此功能不可用",
                        LaunchAction(oneKeyMattingActivity)
                    )
            }
            else -> { val workListFragment = owner as WorkListFragment
                    // Toggle between selecting everything and selecting nothing
                    val currentList = workListFragment.adapter.currentList
                    // If every visible item is already selected, clearing leaves nothing selected;
                    // otherwise the selection is refilled with all items, so 2 of 5 selected
                    // becomes 5 of 5.
                    val allSelected = workListFragment.selectedItems.containsAll(currentList)
                    workListFragment.selectedItems.clear()
                    if (!allSelected) {
                        workListFragment.selectedItems.addAll(currentList)
                    }
            }
        }
    }
}
