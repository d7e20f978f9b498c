/*
 * Binds the "mine" fragment's layout to a page fragment, a view model and app-wide observable
 * state, and wires its clickable rows to fragment actions. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes a snapshot
 * of those bits and refreshes only the view groups whose mask matches. Six included row bindings
 * share this binding's lifecycle owner, invalidation and pending-binding state. The nested
 * listener classes each hold the current fragment and turn a click into a fragment call, a page
 * launch or a login flow.
 */
package com.bradelio.liveling.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import adapter.BindingAdapters
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.MineLoginCallback
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.StartLoginTask
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.module.wechatlogin.WechatLoginResultCallback
import com.welsalia.common.util.AdUtil
import com.welsalia.common.LoginChecker
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y9_2
import com.bradelio.liveling.util.TextViewBindingHelper
import com.bradelio.liveling.util.canUseAdvanced
import com.bradelio.liveling.R
import prefs.ToastUtil

open class FragmentMineBindingImpl : FragmentMineBinding {

    /**
     * Listener instances are created lazily in executeBindings the first time a non-null page is
     * bound, then reused on later rebinds with only their fragment reference replaced.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit map: 0x1 vipTitle, 0x2 global user, 0x4 version row, 0x8 advanced state, 0x10 oUser,
     * 0x20 vipPrompt, 0x40 accountSetting row, 0x80 page, 0x100 view model, 0x200 full rebind. It
     * starts with every bit set, and the constructor's invalidateAll replaces it with 0x200.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView10: android.widget.FrameLayout
    private val mboundView9: android.widget.LinearLayout
    /**
     * mboundView91 to mboundView94 are the include_mine_item rows in binding slots 11 to 14.
     * executeBindings wires them to the contact, feedback, agreement and policy listeners, in that
     * order.
     */
    private val mboundView91: IncludeMineItemBinding
    /**
     * This Group is shown only outside audit mode; it is set on a full rebind.
     */
    private val mboundView8: androidx.constraintlayout.widget.Group
    private val mboundView92: IncludeMineItemBinding
    private val mboundView93: IncludeMineItemBinding
    private val mboundView94: IncludeMineItemBinding
    

    /**
     * mapBindings walks the inflated tree into an 18-slot array, using sIncludes for the included
     * rows and sViewsWithIds for the untagged R.id.mine_bg view at slot 17.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)) {
    }
    /**
     * The 7 passed to super is the number of observable local fields, ids 0 to 6, which
     * onFieldChange dispatches. The casts follow the base class's constructor parameter order, not
     * slot order.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 7
        , bindings[15] as IncludeMineItemBinding, bindings[7] as android.widget.TextView, bindings[17] as android.view.View, bindings[5] as android.widget.TextView, bindings[4] as android.view.View, bindings[1] as com.qmuiteam.qmui.widget.QMUIRadiusImageView, bindings[2] as android.widget.TextView, bindings[16] as IncludeMineItemBinding, bindings[6] as android.widget.TextView, bindings[3] as android.widget.TextView
        ) {
        // accountSetting is bindings[15] and version is bindings[16]. Both are include_mine_item
        // bindings set up through sIncludes, and setContainedBinding ties their rebinds to this
        // binding.
        setContainedBinding(this.accountSetting)
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.buyNow.setTag(null)
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView10 = bindings[10] as android.widget.FrameLayout
        this.mboundView10.setTag(null)
        this.mboundView8 = bindings[8] as androidx.constraintlayout.widget.Group
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as android.widget.LinearLayout
        this.mboundView9.setTag(null)
        this.mboundView91 = bindings[11] as IncludeMineItemBinding
        setContainedBinding(this.mboundView91)
        this.mboundView92 = bindings[12] as IncludeMineItemBinding
        setContainedBinding(this.mboundView92)
        this.mboundView93 = bindings[13] as IncludeMineItemBinding
        setContainedBinding(this.mboundView93)
        this.mboundView94 = bindings[14] as IncludeMineItemBinding
        setContainedBinding(this.mboundView94)
        this.mineVip.setTag(null)
        this.topPromptBg.setTag(null)
        this.userHead.setTag(null)
        this.userName.setTag(null)
        setContainedBinding(this.version)
        this.vipTime.setTag(null)
        this.welcome.setTag(null)
        // Tags the root with this binding so the framework can look the binding up from the view.
        setRootTag(root)
        // Schedules the first full bind; without it no view would be filled until some setter ran.
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs the flags with 0x200. Every mask tested in executeBindings
     * includes 0x200, so the next pass refreshes every group and re-registers every observer. Each
     * included row is invalidated as well, so its own bindings rerun.
     */
    open override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L
        }
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        mboundView93.invalidateAll();
        mboundView94.invalidateAll();
        version.invalidateAll();
        accountSetting.invalidateAll();
        requestRebind()
    }

    /**
     * Reports true if this binding has any dirty bit or any of the six included rows has pending
     * work. The lock covers only this binding's own flag read.
     */
    open override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView91.hasPendingBindings()) {
            return true
        }
        if (mboundView92.hasPendingBindings()) {
            return true
        }
        if (mboundView93.hasPendingBindings()) {
            return true
        }
        if (mboundView94.hasPendingBindings()) {
            return true
        }
        if (version.hasPendingBindings()) {
            return true
        }
        if (accountSetting.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only ids 13 (page) and 19 (view model) are accepted; any other id returns false. A value of
     * the wrong type throws ClassCastException from the cast, while null passes through.
     */
    open override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            when (variableId) {
                13 -> {
                    setPage(variable as com.bradelio.liveling.module.mine.MineFragment?)
                }
                19 -> {
                    setViewModel(variable as com.bradelio.liveling.module.mine.MineViewModel?)
                }
                else -> {
                    variableSet = false
                }
            }
            return variableSet
    }

    /**
     * Bit 0x80 matches only the 0x280 mask, so a new page rebuilds and reattaches the click
     * listeners and leaves text and images alone.
     */
    open override fun setPage(Page: com.bradelio.liveling.module.mine.MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }
    /**
     * Bit 0x100 falls inside masks 0x301, 0x310 and 0x320, so all three view-model LiveData values
     * are re-read and their observers moved to the new view model.
     */
    open override fun setViewModel(ViewModel: com.bradelio.liveling.module.mine.MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Called when an object registered through updateLiveDataRegistration changes. A true result
     * makes the framework schedule a rebind. For example, a new oUser value arrives as id 4, sets
     * 0x10, and the next pass refreshes only the top background.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, localFieldObjFlag: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                return onChangeViewModelVipTitle(localFieldObj as androidx.lifecycle.LiveData<String?>?, localFieldObjFlag)
            }
            1 -> {
                return onChangeAhzyGlobalLiveDataINSTANCEOAhzyUserLiveData(localFieldObj as com.welsalia.common.data.bean.AhzyGlobalLiveData.AhzyUserLiveData?, localFieldObjFlag)
            }
            2 -> {
                return onChangeVersion(localFieldObj as IncludeMineItemBinding?, localFieldObjFlag)
            }
            3 -> {
                return onChangeUserAdvancedKtCanUseAdvanced(localFieldObj as androidx.lifecycle.LiveData<Boolean?>?, localFieldObjFlag)
            }
            4 -> {
                return onChangeViewModelOUser(localFieldObj as androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User?>?, localFieldObjFlag)
            }
            5 -> {
                return onChangeViewModelVipPrompt(localFieldObj as androidx.lifecycle.LiveData<String?>?, localFieldObjFlag)
            }
            6 -> {
                return onChangeAccountSetting(localFieldObj as IncludeMineItemBinding?, localFieldObjFlag)
            }
            else -> false
        }
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change that a LiveData emits. Any
     * other id leaves the flags untouched and returns false.
     */
    private fun onChangeViewModelVipTitle(ViewModelVipTitle: androidx.lifecycle.LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x2 triggers the 0x202 group, which reloads the avatar and the user name.
     */
    private fun onChangeAhzyGlobalLiveDataINSTANCEOAhzyUserLiveData(AhzyGlobalLiveDataINSTANCEOAhzyUserLiveData: com.welsalia.common.data.bean.AhzyGlobalLiveData.AhzyUserLiveData?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Sets 0x4, which keeps hasPendingBindings true until the next pass clears the flags.
     */
    private fun onChangeVersion(Version: IncludeMineItemBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x8 triggers the 0x208 group, which recomputes the buy-now button's visibility.
     */
    private fun onChangeUserAdvancedKtCanUseAdvanced(UserAdvancedKtCanUseAdvanced: androidx.lifecycle.LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelOUser(ViewModelOUser: androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x20 triggers the 0x320 group, which rewrites the vipTime text.
     */
    private fun onChangeViewModelVipPrompt(ViewModelVipPrompt: androidx.lifecycle.LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    /**
     * Sets 0x40, which keeps hasPendingBindings true until the next pass clears the flags.
     */
    private fun onChangeAccountSetting(AccountSetting: IncludeMineItemBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * The same owner is passed to every included row so that their LiveData observers follow the
     * same lifecycle as this binding's.
     */
    open override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
            mboundView91.setLifecycleOwner(lifecycleOwner);
            mboundView92.setLifecycleOwner(lifecycleOwner);
            mboundView93.setLifecycleOwner(lifecycleOwner);
            mboundView94.setLifecycleOwner(lifecycleOwner);
            version.setLifecycleOwner(lifecycleOwner);
            accountSetting.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Recomputes only the values whose mask bits are dirty, then writes them to views, then
     * flushes the included rows. Each group's mask ORs in 0x200, so a full invalidation refreshes
     * everything.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Local copies keep one consistent page and view model for the whole pass, even if a
        // setter runs in the meantime.
        val mPage = this.mPage
        val mViewModel = this.mViewModel

        // 0x202: global user changed or full rebind
        var nickNameIsNull = false
        var nickName: String? = null
        var avatarUrl: String? = null
        if ((dirtyFlags and 0x202L) != 0L) {
            val oAhzyUserLiveData = AhzyGlobalLiveData.oAhzyUserLiveData
            // Observing at local id 1 routes later changes of this LiveData to onFieldChange,
            // which sets 0x2.
            updateLiveDataRegistration(1, oAhzyUserLiveData)
            // A missing user leaves both nickName and avatarUrl null, so nickNameIsNull becomes
            // true.
            val user = oAhzyUserLiveData?.value
            if (user != null) {
                nickName = user.nickName
                avatarUrl = user.avatarUrl
            }
            nickNameIsNull = nickName == null
            dirtyFlags = dirtyFlags or if (nickNameIsNull) 0x2000L else 0x1000L
        }

        // 0x280: page changed or full rebind
        var onClickVip: OnClickListenerImpl? = null
        var onClickPolicy: OnClickListenerImpl1? = null
        var onClickLogin: OnClickListenerImpl2? = null
        var onClickContact: OnClickListenerImpl3? = null
        var onClickAccountSetting: OnClickListenerImpl4? = null
        var onClickFeedback: OnClickListenerImpl5? = null
        var onClickAgreement: OnClickListenerImpl6? = null
        var onClickUpdate: OnClickListenerImpl7? = null
        // When the page is null, every listener local stays null, and the 0x280 block below then
        // clears the click listeners on all rows and buttons.
        if ((dirtyFlags and 0x280L) != 0L && mPage != null) {
            onClickVip = (mPageOnClickVipAndroidViewViewOnClickListener ?: OnClickListenerImpl().also { mPageOnClickVipAndroidViewViewOnClickListener = it }).setValue(mPage)
            onClickPolicy = (mPageOnClickPolicyAndroidViewViewOnClickListener ?: OnClickListenerImpl1().also { mPageOnClickPolicyAndroidViewViewOnClickListener = it }).setValue(mPage)
            onClickLogin = (mPageOnClickLoginAndroidViewViewOnClickListener ?: OnClickListenerImpl2().also { mPageOnClickLoginAndroidViewViewOnClickListener = it }).setValue(mPage)
            onClickContact = (mPageOnClickContactAndroidViewViewOnClickListener ?: OnClickListenerImpl3().also { mPageOnClickContactAndroidViewViewOnClickListener = it }).setValue(mPage)
            onClickAccountSetting = (mPageOnClickAccountSettingAndroidViewViewOnClickListener ?: OnClickListenerImpl4().also { mPageOnClickAccountSettingAndroidViewViewOnClickListener = it }).setValue(mPage)
            onClickFeedback = (mPageOnClickFeedbackAndroidViewViewOnClickListener ?: OnClickListenerImpl5().also { mPageOnClickFeedbackAndroidViewViewOnClickListener = it }).setValue(mPage)
            onClickAgreement = (mPageOnClickAgreementAndroidViewViewOnClickListener ?: OnClickListenerImpl6().also { mPageOnClickAgreementAndroidViewViewOnClickListener = it }).setValue(mPage)
            onClickUpdate = (mPageOnClickUpdateAndroidViewViewOnClickListener ?: OnClickListenerImpl7().also { mPageOnClickUpdateAndroidViewViewOnClickListener = it }).setValue(mPage)
        }

        // 0x208: advanced-permission state changed or full rebind
        var canNotUseAdvanced = false
        if ((dirtyFlags and 0x208L) != 0L) {
            // Registering at id 3 re-observes whatever LiveData canUseAdvanced() returns. If that
            // returns null, the registration is dropped and the value counts as false.
            val canUseAdvancedLiveData = canUseAdvanced()
            updateLiveDataRegistration(3, canUseAdvancedLiveData)
            // safeUnbox turns a null Boolean into false. So a null or false value makes
            // canNotUseAdvanced true and shows buyNow, and only true hides it.
            canNotUseAdvanced = !ViewDataBinding.safeUnbox(canUseAdvancedLiveData?.value)
        }

        var versionVisible = false
        if ((dirtyFlags and 0x200L) != 0L) {
            // Computed only on a full rebind, and consumed only under the same 0x200 check below.
            versionVisible = !AdUtil.isAuditMode()
        }

        var topPromptBackground: Drawable? = null
        var vipTitle: String? = null
        var vipPrompt: String? = null
        // 0x331 is the union of the three inner masks: 0x301, 0x310 and 0x320. The view-model
        // block is skipped entirely when none of its bits or the page-independent full-rebind bit
        // is set.
        if ((dirtyFlags and 0x331L) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                val vipTitleLiveData = mViewModel?.typeLabel
                // Registering at id 0 replaces any LiveData previously observed at that id. So
                // after a view-model swap, only the new typeLabel drives vipTitle.
                updateLiveDataRegistration(0, vipTitleLiveData)
                vipTitle = vipTitleLiveData?.value
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val oUser = mViewModel?.oUser
                updateLiveDataRegistration(4, oUser)
                val user = oUser?.value
                // A null user counts as mStatus false and gets the R.drawable.mine_top_bg_normal
                // background. Either branch also records 0x800 or 0x400 in dirtyFlags.
                val mStatus = if (user != null) user.mStatus else false
                dirtyFlags = dirtyFlags or if (mStatus) 0x800L else 0x400L
                topPromptBackground = AppCompatResources.getDrawable(topPromptBg.context, if (mStatus) R.drawable.mine_top_bg_vip else R.drawable.mine_top_bg_normal)
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                // A null view model leaves vipPrompt null, which is then written to vipTime as the
                // text.
                val vipPromptLiveData = mViewModel?.statusLabel
                updateLiveDataRegistration(5, vipPromptLiveData)
                vipPrompt = vipPromptLiveData?.value
            }
        }
        // Name and avatar are written only when the global user or a full rebind is dirty.
        // Otherwise userNameText stays null and is not applied.
        val userNameChanged = (dirtyFlags and 0x202L) != 0L
        // A missing nickname shows the fixed login prompt; otherwise the nickname itself is shown.
        val userNameText = if (userNameChanged) (if (nickNameIsNull) "一键登录" else nickName) else null

        // Listeners are reattached together on page change or full rebind. accountSetting, version
        // and rows 91 to 94 take their listener on the included row's root view.
        if ((dirtyFlags and 0x280L) != 0L) {
            accountSetting.root.setOnClickListener(onClickAccountSetting)
            BindingAdapters.onClick(buyNow, onClickVip)
            mboundView91.root.setOnClickListener(onClickContact)
            mboundView92.root.setOnClickListener(onClickFeedback)
            mboundView93.root.setOnClickListener(onClickAgreement)
            mboundView94.root.setOnClickListener(onClickPolicy)
            BindingAdapters.onClick(userHead, onClickLogin)
            BindingAdapters.onClick(userName, onClickLogin)
            version.root.setOnClickListener(onClickUpdate)
        }
        // Icons, titles, the contact row's right text and the welcome line are static, so they are
        // written only on a full rebind.
        if ((dirtyFlags and 0x200L) != 0L) {
            accountSetting.setDrawable(AppCompatResources.getDrawable(root.context, R.drawable.mine_ic_account))
            accountSetting.setTitle("账号管理")
            BindingAdapters.setVisible(mboundView10, versionVisible)
            // The Group re-queries audit mode rather than reusing versionVisible, but both use the
            // same condition, so the version frame and the Group show and hide together.
            BindingAdapters.setVisible(mboundView8, !AdUtil.isAuditMode())
            mboundView91.setDrawable(AppCompatResources.getDrawable(root.context, R.drawable.mine_ic_contact))
            mboundView91.setRightText("support@contact.example")
            mboundView91.setTitle("联系我们")
            mboundView92.setDrawable(AppCompatResources.getDrawable(root.context, R.drawable.mine_ic_feedback))
            mboundView92.setTitle("意见反馈")
            mboundView93.setDrawable(AppCompatResources.getDrawable(root.context, R.drawable.mine_ic_agreement))
            mboundView93.setTitle("用户协议")
            mboundView94.setDrawable(AppCompatResources.getDrawable(root.context, R.drawable.mine_ic_privacy))
            mboundView94.setTitle("隐私政策")
            version.setDrawable(AppCompatResources.getDrawable(root.context, R.drawable.mine_ic_version))
            version.setTitle("版本更新")
            // The welcome text is a fixed prefix followed by the R.string.app_name resource.
            TextViewBindingHelper.setText(welcome, "Hi，欢迎使用 " + welcome.resources.getString(R.string.app_name))
        }
        if ((dirtyFlags and 0x208L) != 0L) {
            // buyNow's visibility follows the advanced state only; the page bit does not touch it.
            BindingAdapters.setVisible(buyNow, canNotUseAdvanced)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            TextViewBindingHelper.setText(mineVip, vipTitle)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            // The drawable comes from the 0x310 branch: the VIP background when mStatus is true,
            // the normal one otherwise.
            ViewBindingAdapter.setBackground(topPromptBg, topPromptBackground)
        }
        if (userNameChanged) {
            // The avatar is reloaded every time the global user changes. A null avatarUrl is
            // passed as it is, together with the R.drawable.mine_avatar_default drawable.
            BindingAdapters.loadImage(userHead, avatarUrl, AppCompatResources.getDrawable(userHead.context, R.drawable.mine_avatar_default), null)
            // userNameText here is either the nickname or the login prompt, never null, because
            // this block runs only when userNameChanged is true.
            TextViewBindingHelper.setText(userName, userNameText)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            TextViewBindingHelper.setText(vipTime, vipPrompt)
        }
        // Included rows are flushed last, so the drawables, titles and listeners set on them above
        // are applied in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView91)
        ViewDataBinding.executeBindingsOn(mboundView92)
        ViewDataBinding.executeBindingsOn(mboundView93)
        ViewDataBinding.executeBindingsOn(mboundView94)
        ViewDataBinding.executeBindingsOn(version)
        ViewDataBinding.executeBindingsOn(accountSetting)
    }
    // Listener Stub Implementations

    class OnClickListenerImpl1(): android.view.View.OnClickListener{
        /**
         * Holds the fragment given by the last setValue call. setValue returns null for a null
         * fragment, so a listener attached to a view always carries a non-null fragment.
         */
        private var value: com.bradelio.liveling.module.mine.MineFragment? = null

        override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            // Passes y9_2.f, the page title and 120 to WebPageLauncher.launch with the fragment as
            // host.
            WebPageFragment.WebPageLauncher.launch(value, y9_2.f, "隐私政策", 120)
        }
        fun setValue(value: com.bradelio.liveling.module.mine.MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this        }
    }

    class OnClickListenerImpl4(): android.view.View.OnClickListener{
        private var value: com.bradelio.liveling.module.mine.MineFragment? = null

        override fun onClick(arg0: android.view.View) {
            // Forwards the clicked view to the fragment's own handler.
            value!!.onClickAccountSetting(arg0)
        }
        fun setValue(value: com.bradelio.liveling.module.mine.MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this        }
    }

    class OnClickListenerImpl6(): android.view.View.OnClickListener{
        private var value: com.bradelio.liveling.module.mine.MineFragment? = null

        override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            // Same launch as the policy row, but with y9_2.g and the agreement title.
            WebPageFragment.WebPageLauncher.launch(value, y9_2.g, "用户协议", 120)
        }
        fun setValue(value: com.bradelio.liveling.module.mine.MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this        }
    }

    class OnClickListenerImpl5(): android.view.View.OnClickListener{
        private var value: com.bradelio.liveling.module.mine.MineFragment? = null

        override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            // Wraps the fragment in an ActivityLauncher and starts FeedbackFragment through it.
            ActivityLauncher.start(ActivityLauncher(value), FeedbackFragment::class.java)
        }
        fun setValue(value: com.bradelio.liveling.module.mine.MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this        }
    }

    class OnClickListenerImpl2(): android.view.View.OnClickListener{
        private var value: com.bradelio.liveling.module.mine.MineFragment? = null

        override fun onClick(arg0: android.view.View) {
            // Shared by the avatar and the name. It opens the login activity only when the user is
            // not logged in; for a logged-in user, the click does nothing.
            val value: Fragment = this.value!!
            val context = value.requireContext()
            if (!LoginChecker.isLoggedIn(context)) {
                WeChatLoginActivity.start(value)
            }
        }
        fun setValue(value: com.bradelio.liveling.module.mine.MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this        }
    }

    class OnClickListenerImpl7(): android.view.View.OnClickListener{
        private var value: com.bradelio.liveling.module.mine.MineFragment? = null

        override fun onClick(arg0: android.view.View) {
            // Forwards the clicked view to the fragment's update handler.
            value!!.onClickUpdate(arg0)
        }
        fun setValue(value: com.bradelio.liveling.module.mine.MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this        }
    }

    class OnClickListenerImpl3(): android.view.View.OnClickListener{
        private var value: com.bradelio.liveling.module.mine.MineFragment? = null

        override fun onClick(arg0: android.view.View) {
            // Forwards the clicked view to the fragment's contact handler.
            value!!.onClickContact(arg0)
        }
        fun setValue(value: com.bradelio.liveling.module.mine.MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this        }
    }

    class OnClickListenerImpl(): android.view.View.OnClickListener{
        private var value: com.bradelio.liveling.module.mine.MineFragment? = null

        override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            // The same callback runs directly for a logged-in user, or later through
            // WechatLoginResultCallback after a successful login.
            val successCallback = MineLoginCallback(value)
            val context = value.requireContext()
            if (!LoginChecker.isLoggedIn(context)) {
                // The toast comes first, then a headless fragment is added to host the
                // activity-result launcher for the login screen.
                ToastUtil.show(value, "请登录后使用该功能~")
                val loginContext = value.requireContext()
                val childFragmentManager = value.childFragmentManager
                // Headless fragment that receives the login activity result
                val fragment = Fragment()
                // commit() is asynchronous, so the headless fragment is not yet created when
                // registerForActivityResult runs on the next line. The activity-result API
                // requires registration to happen before the fragment is started.
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                        WechatLoginResultCallback(fragment, childFragmentManager, successCallback, null))
                // launchWhenCreated suspends StartLoginTask until the committed transaction has
                // brought the headless fragment to CREATED, so the launcher is ready when login
                // starts.
                fragment.lifecycleScope.launchWhenCreated(StartLoginTask(launcher, loginContext, null, null))
            } else {
                successCallback.invoke()
            }
        }
        fun setValue(value: com.bradelio.liveling.module.mine.MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this        }
    }
    companion object {
        /**
         * The size 18 must match the count passed to mapBindings and cover slots 0 to 17.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Slot 9, the LinearLayout, holds five include_mine_item rows bound into slots 11 to
            // 15. Slot 15 is accountSetting.
            sIncludes.setIncludes(9, arrayOf<String>("include_mine_item", "include_mine_item", "include_mine_item", "include_mine_item", "include_mine_item"), intArrayOf(11, 12, 13, 14, 15), intArrayOf(R.layout.include_mine_item, R.layout.include_mine_item, R.layout.include_mine_item, R.layout.include_mine_item, R.layout.include_mine_item))
            // Slot 10, the FrameLayout that audit mode hides, holds the single version row at slot
            // 16.
            sIncludes.setIncludes(10, arrayOf<String>("include_mine_item"), intArrayOf(16), intArrayOf(R.layout.include_mine_item))
            // R.id.mine_bg has no binding tag, so it is found by id and placed in slot 17.
            sViewsWithIds.put(R.id.mine_bg, 17)
        }
    }

}
