/*
 * Displays a list of image URL strings for picking, binding each row from item_my_image__ and
 * loading its URL into iv_photo. Taps go to a StringItemClickListener that wraps the
 * ReturnImageResult given to the constructor, so that object decides what a selection does.
 */
package com.bradelio.liveling.adapter

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.ui.click.StringItemClickListener
import app.image.loadUrl
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bradelio.liveling.R
import com.bradelio.liveling.module.gifimages.ReturnImageResult

// gif照片选择适配器
class MyGifImageAdapter(
    itemClickListener: ReturnImageResult
) :CommonAdapter<String>(itemCallback = ListHelper.getSimpleItemCallback(), itemClickListener = StringItemClickListener(itemClickListener)){
    override fun getLayoutId()= R.layout.item_my_image__

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val ivPhoto = holder.itemView.findViewById<ImageView>(R.id.iv_photo)
        // getItem returns the String at this position, which is passed straight to loadUrl.
        val item = getItem(position)
        ivPhoto.loadUrl(item)

    }
}
