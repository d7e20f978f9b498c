// Stand-in for the maker's closed common library (com.welsalia.common): a page that shows a URL in a WebView with
// the given title; WebPageLauncher opens it in the fragment host.
package com.welsalia.common.module.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.ActivityLauncher

class WebPageFragment : BaseFragment<ViewBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val web = WebView(inflater.context).apply { webViewClient = WebViewClient() }
        return ViewBinding { web }
    }

    override fun initView(view: View, savedInstanceState: android.os.Bundle?) {
        mTopBar?.setTitle(arguments?.getString(KEY_TITLE) ?: "")
        arguments?.getString(KEY_URL)?.let { (binding.root as WebView).loadUrl(it) }
    }

    companion object WebPageLauncher {
        private const val KEY_URL = "web_url"
        private const val KEY_TITLE = "web_title"

        /** option: the caller's page option (not used by this stand-in). */
        fun launch(from: Fragment, url: String?, title: String, option: Int) {
            ActivityLauncher(from).apply { bundle = bundleOf(KEY_URL to url, KEY_TITLE to title) }
                .startActivity(WebPageFragment::class.java)
        }
    }
}
