/*
 * Home screen with an endlessly looping banner pager and a set of tool buttons. The pager's
 * adapter reports a huge item count and maps each position back onto three drawables by modulo,
 * starting from the middle of the range. A main-thread Handler gets a delayed message after each
 * page selection and is cleared when the view is destroyed. Clicks reach onClick through the
 * binding's page variable, and each listed button id opens one tool screen hosted inside
 * FragmentAttachActivity.
 */
package com.bradelio.liveling.module.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.kjzl.photocrop.activity.CropActivity
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.FragmentHomeBinding
import com.bradelio.liveling.databinding.ItemBannerGuideBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.base.MYBaseFragment
import com.bradelio.liveling.module.processing.CompressActivity
import com.bradelio.liveling.module.processing.ConvertFormatActivity
import com.bradelio.liveling.module.processing.ImprovePixelActivity
import com.bradelio.liveling.module.processing.OneKeyMattingActivity
import com.bradelio.liveling.module.processing.RatioScaleActivity
import com.bradelio.liveling.module.processing.ResizeActivity
import com.bradelio.liveling.module.processing.StickerActivity
import com.bradelio.liveling.module.processing.WebpageConvertActivity

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(), View.OnClickListener {
    override val viewModel by viewModel<HomeViewModel>()

    /**
     * Answers false to the base class's loading-indicator query for this screen.
     */
    override fun isShowLoading(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentHomeBinding).page = this
        (binding as FragmentHomeBinding).lifecycleOwner = viewLifecycleOwner
        val viewPager2: ViewPager2 = (binding as FragmentHomeBinding).viewPager
        viewPager2.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Three images repeat forever: position p shows bannerImages[p % 3].
            private val bannerImages = listOf(
                R.drawable.guide1,
                R.drawable.guide11,
                R.drawable.guide2
            )

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return BaseViewHolder(
                    ItemBannerGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // This adapter only ever creates BaseViewHolder items in onCreateViewHolder, so
                // the unchecked cast always matches.
                holder as BaseViewHolder<ItemBannerGuideBinding>
                holder.binding.image.setImageResource(bannerImages[position % bannerImages.size])
            }

            override fun getItemCount(): Int {
                return Int.MAX_VALUE // 设置一个很大的数，实现无限循环
            }
        }
        // Bound to the main looper, so whatever AutoScrollCallback does with the pager runs on the
        // UI thread.
        val handler = Handler(Looper.getMainLooper(), AutoScrollCallback(viewPager2))
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // A null token removes every pending message and runnable, so no delayed message
                // fires after the view is gone.
                handler.removeCallbacksAndMessages(null)
            }
        })

        // 页面切换后重新开始自动轮播计时
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Dropping the pending message first keeps at most one queued, due 3000 ms after
                // the latest selection, so a manual swipe resets the countdown.
                handler.removeMessages(14354)
                handler.sendEmptyMessageDelayed(14354, 3000)
            }
        })
        // Int.MAX_VALUE / 2 = 1073741823 = 3 × 357913941, so the first page shows bannerImages[0]
        // and about a billion pages lie on each side to swipe through; false jumps without
        // animation.
        viewPager2.setCurrentItem(START_POSITION, false)
    }

    override fun onClick(v: View) {
        // Every branch opens its target by class name inside FragmentAttachActivity with no
        // extras; an id not listed here does nothing.
        when (v.id) {
            R.id.btnImgSize -> {
                ActivityLauncher(this).launch(
                    CompressActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            R.id.btnWebp -> {
                ActivityLauncher(this).launch(
                    WebpageConvertActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            R.id.btnFormat -> {
                ActivityLauncher(this).launch(
                    ConvertFormatActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            // This is the photocrop library's CropActivity, unlike btnImgCutout below, which opens
            // the app's own CropActivity.
            R.id.btnPortraitCutOut -> {
                ActivityLauncher(this).launch(
                    CropActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            R.id.btnResize -> {
                ActivityLauncher(this).launch(
                    RatioScaleActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            R.id.btnControlSize -> {
                ActivityLauncher(this).launch(
                    ResizeActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            R.id.btnPhotoQuality -> {
                ActivityLauncher(this).launch(
                    ImprovePixelActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            R.id.btnImgCutout -> {

                ActivityLauncher(this).launch(
                    com.bradelio.liveling.module.processing.CropActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            R.id.btnAndroid-> {
                ActivityLauncher(this).launch(
                    OneKeyMattingActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }

            R.id.btnSticker -> {
                ActivityLauncher(this).launch(
                    StickerActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
            }
        }
    }

    companion object {
        /**
         * Middle of the item range, so the pager can scroll far in both directions before reaching
         * either end.
         */
        const val START_POSITION = Int.MAX_VALUE / 2
    }
}
