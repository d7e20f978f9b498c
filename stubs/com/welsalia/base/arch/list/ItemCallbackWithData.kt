// Stand-in for the maker's closed base library (com.welsalia.base): the DiffUtil callback that list adapters take.
package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()
