// Stand-in for the maker's closed common library (com.welsalia.common): the "mine" page base, a BaseFragment.
// Besides the readable hooks, u is a login/VIP action.
// It writes the app's version into the version text; update, account and contact clicks work locally (no update
// server; account signs in the local user; contact opens the feedback page).
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

abstract class AhzyMineFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB>() {
    open fun getStoreType(): StoreType = StoreType.ERMA
    open fun getVersionRightText(): TextView? = null
    open fun openVip() {}
    open fun u(view: View) {}

    override fun initView(view: View, savedInstanceState: Bundle?) = refreshVersion()

    open fun refreshVersion() {
        getVersionRightText()?.text = "v" + versionName()
    }

    private fun versionName() =
        requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName ?: ""

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    fun onClickUpdate(view: View) = toast("当前已是最新版本 v" + versionName())
    fun onUpdateClick(view: View) = onClickUpdate(view)

    fun onClickAccountSetting(view: View) = toast("当前账号：" + AhzyLoginActivity.signInLocalUser(requireContext()).nickName)
    fun onAccountSettingClick(view: View) = onClickAccountSetting(view)

    fun onClickContact(view: View) = ActivityLauncher(this).startActivity(FeedbackFragment::class.java)
    fun onContactClick(view: View) = onClickContact(view)
}
