// Stand-in for the maker's closed base library (com.welsalia.base): what a list adapter tells its click helpers,
// the listeners for item clicks, item long clicks and a view click.
package com.welsalia.base.arch.list.adapter

import android.view.View
import app.listener.ItemClickListener

interface BaseAdapter {
    fun getOnItemClickListener(): ItemClickListener?
    fun getOnItemLongClickListener(): OnItemLongClickListener? = null
    fun getOnViewClickListener(): OnViewClickListener? = null

    fun interface OnItemLongClickListener {
        fun onItemLongClick(itemView: View, view: View, item: Any): Boolean
    }

    fun interface OnViewClickListener {
        fun onViewClick()
    }
}
