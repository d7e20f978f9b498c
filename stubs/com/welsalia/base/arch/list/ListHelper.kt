// Stand-in for the maker's closed base library (com.welsalia.base): list helpers; the simple item callback
// compares items with equals.
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

object ListHelper {
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
