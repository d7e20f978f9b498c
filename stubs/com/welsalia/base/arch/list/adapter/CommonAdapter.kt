// Stand-in for the maker's closed base library (com.welsalia.base): a ListAdapter that inflates getLayoutId() for
// each row, binds the item into the layout variable variableId (and extraVariables into theirs), and hands clicks
// and long clicks on the row to its listeners. A layout without data binding gets a plain holder binding.
// Constructor forms: (variableId, layoutId, defaultsMask, callback, click, longClick, extras), named
// (itemCallback =, itemClickListener =), and (variableId, layoutId, callback) { view, item, position -> }.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.listener.ItemClickListener

abstract class CommonAdapter<T : Any>(
    private val variableId: Int = 0,
    private val layoutId: Int = 0,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: ItemClickListener? = null,
    private val itemLongClickListener: BaseAdapter.OnItemLongClickListener? = null,
    private val extraVariables: Map<Int, Any>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback), BaseAdapter {

    constructor(variableId: Int, layoutId: Int, itemCallback: DiffUtil.ItemCallback<T>, onItemClick: (View, T, Int) -> Unit) :
        this(variableId, layoutId, 0, itemCallback, object : ItemClickListener {
            @Suppress("UNCHECKED_CAST")
            override fun onItemClick(itemView: View, view: View, item: Any, position: Int) = onItemClick(view, item as T, position)
        })

    open fun getLayoutId(): Int = layoutId

    override fun getOnItemClickListener() = itemClickListener
    override fun getOnItemLongClickListener() = itemLongClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return BaseViewHolder(runCatching { DataBindingUtil.bind<ViewDataBinding>(view) }.getOrNull() ?: PlainBinding(view))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            if (variableId != 0) setVariable(variableId, item)
            extraVariables?.forEach { (id, value) -> setVariable(id, value) }
            executePendingBindings()
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(holder.itemView, it, item, holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.onItemLongClick(holder.itemView, it, item) ?: false
        }
    }

    /** The holder binding of a row layout that has no data binding. */
    private class PlainBinding(root: View) : ViewDataBinding(null, root, 0) {
        override fun invalidateAll() {}
        override fun hasPendingBindings() = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun executeBindings() {}
    }
}
