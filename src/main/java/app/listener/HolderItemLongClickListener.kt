/*
 * Routes a long press to the adapter's item-long-click listener with the holder's binding root,
 * the pressed view and the bound data.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderItemLongClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder<*>,
    private val data: Any,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // Returns false when no listener is set, so the press is not consumed.
        val listener = adapter.getOnItemLongClickListener() ?: return false
        val root = holder.binding.root
        holder.adapterPosition
        return listener.onItemLongClick(root, view, data)
    }

}
