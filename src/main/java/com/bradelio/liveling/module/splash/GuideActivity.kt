/*
 * Shows a three-page onboarding pager. A fixed list of image and title pairs feeds an inline
 * RecyclerView adapter on a ViewPager2. A page-change callback sets the button label, and the
 * button either moves forward one page or finishes the hosting activity once the last page is
 * showing. initView reads the binding that onCreateView stores, and the status and navigation bars
 * are styled after the host activity has been created.
 */
package com.bradelio.liveling.module.splash

import util.ActivityUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityGuideBinding
import com.bradelio.liveling.databinding.ItemBannerGuideBinding

class GuideActivity : BaseFragment<ActivityGuideBinding>() {
    companion object {
        @JvmField
        val startIndex = 0
    }

    /**
     * Each pair holds a drawable resource and its title, and list order is page order; lastIndex
     * (2 here) marks the final page for both the button label and the finish decision.
     */
    val guidePages = listOf(
        (R.drawable.ic_guide_one to "图片无痕 轻松搞定"),
        (R.drawable.ic_guide_two to "瞬间压缩 快速省心"),
        (R.drawable.ic_guide_three to "图片工具 创意无限")
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ActivityGuideBinding.inflate(inflater, container, false).run {
            // Stored here so that requireBinding in initView reaches these same inflated views.
            binding = this
            root
        }
    }

    fun getLayoutId() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 设置下一步按钮点击事件
        requireBinding<ActivityGuideBinding>().next.setOnClickListener {
            val pager = requireBinding<ActivityGuideBinding>().pager
            // With three pages, taps on pages 0 and 1 advance the pager, and a tap on page 2 takes
            // the else branch.
            if (pager.currentItem < guidePages.lastIndex) {
                pager.currentItem = pager.currentItem + 1
            } else {
                // Finishes the host activity, not only this fragment.
                requireActivity().finish()
            }
        }

        requireBinding<ActivityGuideBinding>().pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for swipes as well as button taps, so the label stays correct however the page
            // changed.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 根据当前位置只改按钮文字
                requireBinding<ActivityGuideBinding>().next.text = if (position == guidePages.lastIndex) "立即体验" else "下一步"
            }
        })

        requireBinding<ActivityGuideBinding>().pager.run {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = guidePages.size

                override fun onBindViewHolder(
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    val item = guidePages[position]
                    // The cast holds because onCreateViewHolder only ever creates BaseViewHolder
                    // instances wrapping ItemBannerGuideBinding.
                    val v = holder as BaseViewHolder<ItemBannerGuideBinding>
                    v.binding.image.setImageResource(item.first)
                    v.binding.title.text = item.second
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    // Inflated with attachToRoot false because the RecyclerView inside ViewPager2
                    // attaches item views itself.
                    return BaseViewHolder(
                        ItemBannerGuideBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * The host activity exists by now, so requireActivity can be called safely here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityUtils.setStatusBarStyle(requireActivity())
        ActivityUtils.setNavigationBarStyle(requireActivity())
    }
}
