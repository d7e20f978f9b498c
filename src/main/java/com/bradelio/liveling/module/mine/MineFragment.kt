/*
 * Supplies the profile tab on top of AhzyMineFragment. It binds MineViewModel and itself into
 * FragmentMineBinding, routes the membership entry to BuyVipActivity, and tells the base class
 * which store type and version view to use.
 */
package com.bradelio.liveling.module.mine

import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.AhzyMineFragment
import com.bradelio.liveling.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    private val viewModel by viewModel<MineViewModel>()

    override fun getVersionRightText(): TextView {
        return mViewBinding.version.rightText
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binding setup runs after the base onActivityCreated. Using the fragment itself as
        // lifecycle owner ties LiveData updates in the layout to the fragment rather than to its
        // view.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

    }

    override fun openVip() {
        BuyVipActivity.Launcher.start(this)
    }

    override fun getStoreType(): StoreType = StoreType.NJWRYWL

    override fun refreshVersion() {
        super.refreshVersion()
        // After the base refresh, the version row's current right text is read back and passed to
        // setRightText again, so whatever the base wrote is reapplied through the row's setter.
        mViewBinding.version.setRightText(mViewBinding.version.rightText.text.toString())
    }
}
