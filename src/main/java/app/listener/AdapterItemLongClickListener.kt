/*
 * Routes a long press on a list item to the adapter's item-long-click listener, passing the
 * pressed view twice with the bound data.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class AdapterItemLongClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder<*>,
    private val data: Any,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // With no listener the press is left unconsumed by returning false.
        val listener = adapter.getOnItemLongClickListener() ?: return false
        holder.adapterPosition
        return listener.onItemLongClick(view, view, data)
    }
}
