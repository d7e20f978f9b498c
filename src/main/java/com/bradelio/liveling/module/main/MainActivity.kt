/*
 * Main screen: plays a looping background video, shows the GIF list, hosts MineFragment, and opens
 * the works, video recording, VIP and guide screens. The list comes from MainViewModel.gifPaths,
 * which is reloaded on every resume and whenever a ChangeFileEvent arrives over EventBus. The
 * activity receives those events from the register call in initView until onDestroy. An
 * interstitial ad is loaded only when AdUtil reports its switch on.
 */
package com.bradelio.liveling.module.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.AdUtil
import com.welsalia.common.widget.UserLogoClickListener
import com.welsalia.kjzl.photocrop.activity.CallbackObserver
import com.welsalia.topon.module.interstitial.InterstitialAdLoader
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityMainBinding
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.main.vm.MainViewModel
import com.bradelio.liveling.module.splash.GuideActivity
import com.bradelio.liveling.module.videotape.VideotapeActivity
import com.bradelio.liveling.module.vip.VipBuyActivity
import com.bradelio.liveling.module.work.WorkListFragment
import com.bradelio.liveling.util.LifeCycleInterstitialAdHelper
import app.config.AppConstants
import app.event.ChangeFileEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.PrefsStore
import util.ActivityUtils

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>() {
    private val lifeCycleInterstitialAdHelper by LifeCycleInterstitialAdHelper()

    /**
     * Created on first use by ImageAdapterFactory and set on imgList in initView.
     */
    internal val imageAdapter by lazy(ImageAdapterFactory)

    private val viewModelLazy by viewModel<MainViewModel>()
    private val loadingDialog by lazy(LoadingDialogFactory)

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {
        // Registers for ChangeFileEvent until onDestroy.
        EventBus.getDefault().register(this)
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        binding.page = this
        binding.imgUserLogo.setOnClickListener(UserLogoClickListener(this, 2))
        binding.mVideoView.setVideoURI(Uri.parse(AppConstants.resourceUriOne))
        // Restarting on completion makes the video loop; onPause and onResume pause and restart it
        // along with the activity.
        binding.mVideoView.setOnCompletionListener {
            binding.mVideoView.start()
        }
        binding.mVideoView.start()

        binding.imgList.adapter = imageAdapter
        if (AdUtil.isSwitchOn(AppConstants.showInterstitialSwitch)) {
            InterstitialAdLoader.load(lifeCycleInterstitialAdHelper, AppConstants.adPositionInter)
        }
        // commitNow attaches MineFragment before initView returns; allowing state loss avoids an
        // exception if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_mine, MineFragment())
            .commitNowAllowingStateLoss()
        // The "我的作品" heading opens my works, a fragment hosted like the image tools.
        findViewById<View>(R.id.main_works_title).setOnClickListener {
            ActivityLauncher(this).launch(WorkListFragment::class.java.name, FragmentAttachActivity::class.java, null)
        }
        // Each new path list is handed to a fresh ImageListObserver bound to this activity.
        getViewModel().gifPaths.observe(this, CallbackObserver(1) {
            ImageListObserver(this)(it as List<String>)
        })
        // The flag defaults to true and is cleared only inside this branch, so the VIP and guide
        // pages open once, on the first start where VIP is enabled.
        if (PrefsStore.getBoolean(this, "first_open_vip", true) && AdUtil.isVipEnabled()) {
            PrefsStore.putValue(this, "first_open_vip", false)
            ActivityLauncher(this).startActivity(VipBuyActivity::class.java)
            // the guide pages, on top of the VIP page, once
            ActivityLauncher(this).startActivity(GuideActivity::class.java)
        }
        // video recording, from its card beside the GIF tools
        findViewById<View>(R.id.tvVideotape).setOnClickListener { ActivityLauncher(this).startActivity(VideotapeActivity::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.initOnCreate(this)
        ActivityUtils.applyWindow(this)
    }

    /**
     * Delivered on the main thread, so the reload starts there just like the one in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChangeFileEvent) {
        event.toString()
        getViewModel().loadGifList()
    }

    override fun onPause() {
        super.onPause()
        binding.mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.mVideoView.start()
        // Reloading here refreshes the list each time the user returns, such as from a tool
        // screen.
        getViewModel().loadGifList()
    }

    override fun onDestroy() {
        // Unregistering before super stops events from reaching an activity that is being torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Returns the Koin-provided instance, the same one bound to the layout in initView.
     */
    override fun getViewModel(): MainViewModel = viewModelLazy
}
