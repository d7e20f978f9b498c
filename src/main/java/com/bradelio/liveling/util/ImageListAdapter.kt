/*
 * Shows ResourceManageBean entries as images. On each bind it fetches the entry at the bound
 * position and passes its url to loadUrl on the ivLogo ImageView of the
 * item_dialog_show_image_list layout.
 */
package com.bradelio.liveling.util

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bradelio.liveling.R
import com.bradelio.liveling.data.bean.ResourceManageBean
import app.image.loadUrl
import app.listener.ItemClickListener

class ImageListAdapter(
    itemCallback: DiffUtil.ItemCallback<ResourceManageBean>,
    clickListener: ItemClickListener,
) : CommonAdapter<ResourceManageBean>(19, 0, 476, itemCallback, clickListener, null, null) {
    override fun getLayoutId(): Int = R.layout.item_dialog_show_image_list

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The entry comes from the adapter's own data for this position rather than from a
        // separate array, so the image follows whatever list was submitted.
        val item = getItem(position) as ResourceManageBean
        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivLogo)

        imageView.loadUrl(item.url)
    }
}
