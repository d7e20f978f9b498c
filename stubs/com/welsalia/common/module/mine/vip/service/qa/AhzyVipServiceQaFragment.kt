// Stand-in for the maker's closed common library (com.welsalia.common): shows the AhzyVipServiceQa given in the
// extra "ahzy_vip_service_qa", question as title and answer as text.
package com.welsalia.common.module.mine.vip.service.qa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa

class AhzyVipServiceQaFragment : BaseFragment<ViewBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val text = TextView(inflater.context).apply { setPadding(40, 40, 40, 40) }
        return ViewBinding { text }
    }

    override fun initView(view: View, savedInstanceState: android.os.Bundle?) {
        @Suppress("DEPRECATION")
        val qa = arguments?.getSerializable("ahzy_vip_service_qa") as? AhzyVipServiceQa ?: return
        mTopBar?.setTitle(qa.question)
        (binding.root as TextView).text = qa.answer
    }
}
