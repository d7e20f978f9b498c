/*
 * Shows a list of image URL strings, loading each into the row's iv_photo view, and opens the
 * photo detail screen with the tapped URL. The click listener is an object built inside the
 * constructor call, so it has no outer Context and must look one up when a tap arrives.
 */
package com.bradelio.liveling.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.image.loadUrl
import app.listener.ItemClickListener
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bradelio.liveling.R
import com.bradelio.liveling.module.gifimages.PhotoDetailActivity
import org.koin.core.context.GlobalContext

// 照片墙适配器
class ImageAdapter : CommonAdapter<String>(
    itemCallback = ListHelper.getSimpleItemCallback(),
    itemClickListener = object : ItemClickListener {
        override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
            // The adapter holds Strings, so each item is a URL.
            val url = item as String
            // 通过 Koin 取得全局 Context 打开详情页
            val context = GlobalContext.get().get<Context>()
            PhotoDetailActivity.open(context, url)
        }
    }
) {
    override fun getLayoutId() = R.layout.item_image

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val ivPhoto = holder.itemView.findViewById<ImageView>(R.id.iv_photo)
        val item = getItem(position)
        ivPhoto.loadUrl(item)
    }

}
