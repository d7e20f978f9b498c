/*
 * Routes a click on a list item to the adapter's item-click listener, if one is set.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class AdapterItemClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder<*>,
    private val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The clicked view fills both view arguments.
        adapter.getOnItemClickListener()?.onItemClick(view, view, data, holder.adapterPosition)
    }
}
