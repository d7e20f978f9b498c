/*
 * Shows the user's GIF paths in a list that another screen opens for a result. The view model
 * loads the paths, its gifPaths LiveData feeds each new list to the adapter, and the companion
 * opener starts this screen with a callback for the returned Intent.
 */
package com.bradelio.liveling.module.gifimages

import android.content.Intent
import android.os.Bundle
import callback.SuccessCallback
import com.welsalia.base.util.ActivityLauncher
import com.bradelio.liveling.adapter.MyGifImageAdapter
import com.bradelio.liveling.databinding.ActivityMyGifImageBinding
import com.bradelio.liveling.di.viewModel
import com.bradelio.liveling.module.base.MYBaseActivity
import com.bradelio.liveling.module.main.vm.MainViewModel
import util.ActivityUtils

class MyGifImageActivity : MYBaseActivity<ActivityMyGifImageBinding, MainViewModel>() {

    private val mainViewModel by viewModel<MainViewModel>()

    override fun onResume() {
        super.onResume()
        // Reloading here, not in initView, refreshes the list each time the screen returns to the
        // foreground.
        mainViewModel.loadGifList()
    }

    /**
     * Created on first access in initView, once per activity instance.
     */
    private val adapter by lazy {
        MyGifImageAdapter(ReturnImageResult(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        (mViewBinding as ActivityMyGifImageBinding).clickListener = this
        with(mViewBinding as ActivityMyGifImageBinding) {
            // Top padding equal to the status bar height keeps the content below it.
            rlRoot.setPadding(0, ActivityUtils.getStatusBarHeight(this@MyGifImageActivity), 0, 0)
            mList.adapter = adapter
        }
        mainViewModel.gifPaths.observe(this) {
            adapter.submitList(it)
        }
    }

    override fun isImmersive(): Boolean = false

    override val viewModel: MainViewModel get() = mainViewModel

    companion object Launcher {
        fun open(any: GifImageActivity, successCallBack: (Intent) -> Unit) {
            val l = ActivityLauncher(any)
            // The callback is wrapped and set as the launcher's result callback before the screen
            // starts.
            l.resultCallback = SuccessCallback(successCallBack)
            l.startActivity(MyGifImageActivity::class.java, null)
        }
    }
}
