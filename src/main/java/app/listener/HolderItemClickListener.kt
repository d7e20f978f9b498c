/*
 * Routes a click to the adapter's item-click listener, naming the holder's binding root as the
 * item.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderItemClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder<*>,
    private val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The clicked child goes second, so a listener receives both the row root and the exact
        // view that was tapped.
        adapter.getOnItemClickListener()?.onItemClick(holder.binding.root, view, data, holder.adapterPosition)
    }
}
