/*
 * Builder lambda for a bottom, full-width, undimmed dialog that lists ResourceManageBean items.
 * Tapping an item loads its url with Glide, and DrawableTarget hands the resulting Drawable to
 * selectCallBack. The bind lambda installed here creates the adapter and submits datas when the
 * dialog view is bound.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bumptech.glide.Glide
import com.bradelio.liveling.R
import com.bradelio.liveling.data.bean.ResourceManageBean
import com.bradelio.liveling.databinding.DialogShowImageListBinding
import com.rainy.dialog.CommonBindDialog
import app.listener.ItemClickListener

class ImageListDialogConfig(
    private val datas: List<ResourceManageBean>,
    private val selectCallBack: (Drawable) -> Unit
) : Function1<CommonBindDialog<DialogShowImageListBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogShowImageListBinding>) {
        dialog.setTheme(R.style.styleDialog)
        dialog.setDimAmount(0f)
        dialog.setWidthPercent(1.0f)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.layoutRes = R.layout.dialog_show_image_list
        dialog.bind = { bind: DialogShowImageListBinding, _: Dialog ->

            bind.mList.adapter = ImageListAdapter(ListHelper.getSimpleItemCallback(), object : ItemClickListener {
                override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
                    // The cast holds because only datas, a list of ResourceManageBean, is
                    // submitted to this adapter.
                    val t = item as ResourceManageBean
                    // Glide.with(view) ties the load to the clicked view. selectCallBack fires
                    // later, once the image is ready, not during the click itself.
                    Glide.with(view).load(t.url).into(DrawableTarget(selectCallBack))
                }
            })

            (bind.mList.adapter as CommonAdapter<ResourceManageBean>).submitList(datas)

        }
    }
}
