/*
 * Supplies the scrolling purchase ticker for the membership screen. The view model extends
 * AhzyVipViewModel and exposes a RecyclerView adapter that pairs fixed message strings with
 * drawables. The adapter reports Int.MAX_VALUE rows, and positions wrap around the two arrays, so
 * the list can be scrolled almost without end.
 */
package com.bradelio.liveling.module.mine

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ItemVipScrollerBinding

class BuyVipViewModel(app: Application, savedStateHandle: SavedStateHandle) : AhzyVipViewModel(app) {

    @JvmField val adapter = object : RecyclerView.Adapter<BaseViewHolder<ItemVipScrollerBinding>>() {

        // titles and icons are read with the same index in onBindViewHolder, so both arrays must
        // keep the same length (14 each). A shorter icons array would throw an index error.
        val titles = arrayOf(
            "5分钟前王*刚刚购买了永久会员",
            "9分钟前李*刚刚购买了永久会员",
            "12分钟前覃*刚刚购买了永久会员",
            "14分钟前时*刚刚购买了永久会员",
            "19分钟前卢*刚刚购买了永久会员",
            "23分钟前金*刚刚购买了永久会员",
            "25分钟前蓝*刚刚购买了永久会员",
            "27分钟前汪*刚刚购买了永久会员",
            "29分钟前唐*刚刚购买了永久会员",
            "30分钟前张*刚刚购买了永久会员",
            "32分钟前吴*刚刚购买了永久会员",
            "33分钟前白*刚刚购买了永久会员",
            "35分钟前周*刚刚购买了永久会员",
            "41分钟前秦*刚刚购买了永久会员"
        )

        val icons = arrayOf(
            R.drawable.icon_wy_vip_v,
            R.drawable.icon_v1,
            R.drawable.icon_v2,
            R.drawable.icon_v3,
            R.drawable.icon_v4,
            R.drawable.icon_v5,
            R.drawable.icon_v6,
            R.drawable.icon_v7,
            R.drawable.icon_v8,
            R.drawable.icon_m1,
            R.drawable.icon_m2,
            R.drawable.icon_m3,
            R.drawable.icon_m4,
            R.drawable.icon_m5
        )

        // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is looked up and
        // invoked reflectively with attachToParent set to false, because RecyclerView attaches
        // each row itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemVipScrollerBinding> {
            // 通过反射调用绑定类的 inflate 方法
            val binding = ItemVipScrollerBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemVipScrollerBinding
            // Copies the parent's view-tree lifecycle owner onto the row root so lifecycle-aware
            // code in the row's binding can find one. get returns null if the parent has no owner.
            ViewTreeLifecycleOwner.set(binding.root, ViewTreeLifecycleOwner.get(parent))
            return BaseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ItemVipScrollerBinding>, position: Int) {
            // Wraps the virtual position onto the arrays. For example, position 30 gives 30 % 14 =
            // 2, which selects the third title and the third icon.
            val realPosition = position % titles.size
            val icon = ContextCompat.getDrawable(holder.itemView.context, icons[realPosition])
            val title = titles[realPosition]

            holder.binding.item = Pair(title, icon)
        }

        // Int.MAX_VALUE rows let the auto-scroll in BuyVipActivity keep going; every row is built
        // from the wrapped index above.
        override fun getItemCount() = Int.MAX_VALUE
    }
}
