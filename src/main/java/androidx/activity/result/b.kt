/*
 * Long-press handler for the works list. It sets the fragment's selectionMode value to true and
 * returns true, which reports the long press as handled. It ignores which item or view was
 * pressed.
 */
package androidx.activity.result

import android.view.View
import com.bradelio.liveling.module.work.WorkListFragment
import com.welsalia.base.arch.list.adapter.BaseAdapter

/**
 * The works list's long click (an app lambda that the shrinker put in this package): a long press on
 * a work turns on the selection mode, in which taps select works for "全选" and "删除".
 */
class b(private val fragment: WorkListFragment) : BaseAdapter.OnItemLongClickListener {
    override fun onItemLongClick(itemView: View, view: View, item: Any): Boolean {
        fragment.selectionMode.value = true
        return true
    }
}
