/*
 * Keeps the account menu's views in step with the signed-in user, the VIP state and an
 * advanced-use flag, and routes the menu's taps to a MineFragment page. setPage, setViewModel and
 * the two observed LiveData objects each OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock and recomputes only the view groups
 * whose masks match, pushing values through BindingAdapters and TextViewBindingHelper. Two
 * ClickCallback listeners report back through _internalCallbackOnClick, and six small listener
 * classes forward the other taps to the page. The constructor ends with invalidateAll, so the
 * first pass binds everything, and the page and view model can arrive later.
 */
package com.bradelio.liveling.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import adapter.BindingAdapters
import callback.ClickCallback
import com.bradelio.liveling.R
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.LoginChecker
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AdUtil
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y9_2
import com.bradelio.liveling.module.main.LoginCallback
import com.bradelio.liveling.module.main.LoginFailureCallback
import com.bradelio.liveling.module.main.LoginResultCallback
import com.bradelio.liveling.module.main.MineFragment
import com.bradelio.liveling.module.main.vm.MainViewModel
import com.bradelio.liveling.util.CheckLoginAndVip
import com.bradelio.liveling.util.TextViewBindingHelper
import com.bradelio.liveling.util.VipCheckAction
import com.bradelio.liveling.util.canUseAdvanced
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * Implements ClickCallback.CallbackHandler so the two ClickCallback listeners built in the
 * constructor report their taps to _internalCallbackOnClick with their source ids.
 */
class FragmentHomeMenuBindingImpl : FragmentHomeMenuBinding, ClickCallback.CallbackHandler {
  /**
   * Bit set of pending work: 0x1 advanced flag changed, 0x2 user changed, 0x4 page set, 0x8 view
   * model set, 0x10 full refresh. The bits 0x20, 0x40, 0x80 and 0x100 are added only inside
   * executeBindings, to record whether a user and a nickname were found. Starts with every bit set
   * and is replaced by 0x10 in the constructor.
   */
  private var dirtyFlags: Long = -1L
  /**
   * One cached instance per listener class, created on the first bind and afterwards only
   * re-pointed at the current page with setValue, so rebinding does not allocate new listeners.
   */
  private var policyListener: OnClickListenerImpl? = null
  private var agreementListener: OnClickListenerImpl3? = null
  private var contactListener: OnClickListenerImpl1? = null
  private var feedbackListener: OnClickListenerImpl4? = null
  private var accountSettingListener: OnClickListenerImpl2? = null
  private var updateListener: OnClickListenerImpl5? = null
  /**
   * Views without their own property on the base binding, named after their index in the array
   * from mapBindings.
   */
  private val boundView0: LinearLayout
  private val boundView1: ConstraintLayout
  private val boundView10: LinearLayout
  private val boundView11: TextView
  private val boundView12: TextView
  private val boundView13: TextView
  private val boundView14: TextView
  private val boundView5: ConstraintLayout
  private val boundView7: ImageView
  private val boundView9: TextView
  /**
   * callback9 goes on boundView1 with source id 1 and callback10 on btnOpenVip with source id 2;
   * both are attached only during a full refresh.
   */
  private val callback9: View.OnClickListener
  private val callback10: View.OnClickListener
  /**
   * Collects the layout's 15 views into an array indexed 0 to 14. Because includes and
   * viewsWithIds are both null, no view comes from an included layout or an id table.
   */
  constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 15,
      includes, viewsWithIds)) 
  /**
   * The 2 passed to super is the number of LiveData slots this binding observes, matching
   * registrations 0 and 1 in executeBindings. Array slots 3, 6, 2, 4 and 8 become the named
   * base-class views.
   */
  private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>): super(component, view, 2,
      os[3] as TextView,
      os[6] as ImageView,
      os[2] as QMUIRadiusImageView,
      os[4] as TextView,
      os[8] as TextView)  {
    // Each mapped view has its tag cleared, since the tag only served mapBindings to locate it.
    btnLogin.setTag(null)
    btnOpenVip.setTag(null)
    imgUserLogo.setTag(null)
    this.boundView0 = os[0] as LinearLayout
    this.boundView0.setTag(null)
    this.boundView1 = os[1] as ConstraintLayout
    this.boundView1.setTag(null)
    this.boundView10 = os[10] as LinearLayout
    this.boundView10.setTag(null)
    this.boundView11 = os[11] as TextView
    this.boundView11.setTag(null)
    this.boundView12 = os[12] as TextView
    this.boundView12.setTag(null)
    this.boundView13 = os[13] as TextView
    this.boundView13.setTag(null)
    this.boundView14 = os[14] as TextView
    this.boundView14.setTag(null)
    this.boundView5 = os[5] as ConstraintLayout
    this.boundView5.setTag(null)
    this.boundView7 = os[7] as ImageView
    this.boundView7.setTag(null)
    this.boundView9 = os[9] as TextView
    this.boundView9.setTag(null)
    tvOpenVip.setTag(null)
    tvOverTime.setTag(null)
    setRootTag(view)
    // listeners
    callback9 = ClickCallback(this, 1)
    callback10 = ClickCallback(this, 2)
    // Runs last so the first bind pass sees a full refresh only after every view and callback
    // field has been assigned.
    invalidateAll()
  }
  
  override fun invalidateAll(): Unit {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are dropped. That is harmless because every
        // mask tested in executeBindings includes 0x10, so every group reruns.
        dirtyFlags = 0x10L
    }
    requestRebind()
  }
  
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        // Any set bit counts as pending work, including a bit left over from the constructor's
        // initial value.
        if (dirtyFlags != 0L) {
            return true
        }
    }
    return false
  }
  
  /**
   * localFieldId is the registration slot: 0 for the advanced flag and 1 for the user LiveData. A
   * change on any other slot returns false, so no rebind is requested.
   */
  override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
        0 -> onChangeUserAdvancedKtCanUseAdvanced(localFieldObj as LiveData<Boolean>?, fieldId)
        1 -> onChangeViewModelOUser(localFieldObj as MutableLiveData<User>?, fieldId)
        else -> false
    }
  }
  private fun onChangeUserAdvancedKtCanUseAdvanced(CanUseAdvanced: LiveData<Boolean>?, fieldId: Int): Boolean {
    // Only fieldId 0, a change to the LiveData value itself, marks bit 0x1; any other field id is
    // ignored and reports no change.
    when (fieldId) {
        0 -> {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        else -> return false
    }
  }
  private fun onChangeViewModelOUser(UserLiveData: MutableLiveData<User>?, fieldId: Int): Boolean {
    // Same pattern for the user LiveData, marking bit 0x2 so the user-dependent views refresh.
    when (fieldId) {
        0 -> {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        else -> return false
    }
  }
  /**
   * Ids 13 and 19 are the same ids that setPage and setViewModel pass to notifyPropertyChanged.
   * Any other id returns false, telling the caller the variable does not belong to this layout.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
        13 -> {
            setPage(variable as MineFragment?)
        }
        19 -> {
            setViewModel(variable as MainViewModel?)
        }
        else -> {
          variableSet = false
        }
    }
    return variableSet
  }
  override fun setPage(Page: MineFragment?) {
    // The page is stored before bit 0x4 is set and a rebind is requested, so the next pass builds
    // the listeners for this page. With a null page, all six click listeners are bound as null.
    this.mPage = Page
    synchronized(this) {
        dirtyFlags = dirtyFlags or 4L
    }
    notifyPropertyChanged(13)
    super.requestRebind()
  }
  override fun setViewModel(ViewModel: MainViewModel?) {
    // Bit 0x8 reruns both the user group and the expire-time group, since both read from this view
    // model.
    this.mViewModel = ViewModel
    synchronized(this) {
        dirtyFlags = dirtyFlags or 8L
    }
    notifyPropertyChanged(19)
    super.requestRebind()
  }
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
    // Source id 1 is the tap on boundView1 and id 2 is the open-VIP button; any other id does
    // nothing.
    if (sourceId != 1) {
        if (sourceId == 2) {
            val Page: MineFragment? = mPage
            if (Page != null) {
                // requireActivity throws if the page is not attached, unlike branch 1, which reads
                // activity and skips when it is null.
                val activity: FragmentActivity = Page.requireActivity()
                val onResult = LoginResultCallback(Page)
                // The result callback runs at once with true when the VIP check can be skipped or
                // LoginChecker already grants access. Otherwise the early return leaves the
                // reporting to the check fragment.
                if (!AdUtil.canSkipVipCheck()) {
                    if (!LoginChecker.hasAccess(activity)) {
                        // let the check fragment handle login and purchase, then report back
                        CheckLoginAndVip.CheckLoginAndVipFragment.onLoginSuccess = VipCheckAction(false, onResult)
                        CheckLoginAndVip.CheckLoginAndVipFragment.FragmentHelper.attach(activity)
                        return
                    }
                }
                onResult.invoke(true)
            }
        }
    } else {
        val Page: MineFragment? = mPage
        if (Page != null) {
            val activity = Page.activity
            if (activity != null) {
                // requireLoginAndVip receives a LoginCallback for this page on success and the
                // shared LoginFailureCallback on failure.
                CheckLoginAndVip.requireLoginAndVip(activity, LoginCallback(Page), LoginFailureCallback)
            }
        }
    }
  }
  override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    // The flags are taken and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags
        this.dirtyFlags = 0
    }
    var Page: MineFragment? = mPage
    var viewModel: MainViewModel? = mViewModel
    var policyListener: OnClickListenerImpl? = null
    var contactListener: OnClickListenerImpl1? = null
    var accountSettingListener: OnClickListenerImpl2? = null
    var agreementListener: OnClickListenerImpl3? = null
    var feedbackListener: OnClickListenerImpl4? = null
    var updateListener: OnClickListenerImpl5? = null
    // Mask 0x14 means page set or full refresh. Example: after only setPage, flags are 0x4; 0x4
    // and 0x14 is nonzero while 0x4 and 0x1a is zero, so only the six listeners are rebound.
    if ((dirtyFlags and 0x14L) != 0L) {
        // setValue returns null for a null page, but here the page is non-null, so each local ends
        // up as the cached listener. When the page is null, all six locals stay null.
        if (Page != null) {
            val setPage = this.policyListener
            policyListener = (if (setPage == null) OnClickListenerImpl().also { this.policyListener = it } else setPage)
                .setValue(Page)
            val setPage7 = this.contactListener
            contactListener = (if (setPage7 == null) OnClickListenerImpl1().also { this.contactListener = it } else setPage7)
                .setValue(Page)
            val setPage13 = this.accountSettingListener
            accountSettingListener = (if (setPage13 == null) OnClickListenerImpl2().also { this.accountSettingListener = it } else setPage13)
                .setValue(Page)
            val setPage19 = this.agreementListener
            agreementListener = (if (setPage19 == null) OnClickListenerImpl3().also { this.agreementListener = it } else setPage19)
                .setValue(Page)
            val setPage25 = this.feedbackListener
            feedbackListener = (if (setPage25 == null) OnClickListenerImpl4().also { this.feedbackListener = it } else setPage25)
                .setValue(Page)
            val setPage31 = this.updateListener
            updateListener = (if (setPage31 == null) OnClickListenerImpl5().also { this.updateListener = it } else setPage31)
                .setValue(Page)
        }
    }
    var noNickName = true
    var notAdvanced = false
    // Mask 0x11 means advanced flag changed or full refresh. safeUnbox turns a missing LiveData or
    // a null value into false, which makes notAdvanced true.
    if ((dirtyFlags and 0x11L) != 0L) {
        val advanced: LiveData<Boolean>? = canUseAdvanced()
        // Registering in slot 0 moves the observer to the current LiveData, so its later value
        // changes reach onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, advanced)
        notAdvanced = !ViewDataBinding.safeUnbox(advanced?.value)
    }
    // Mask 0x1a covers user changed, view model set and full refresh, the three events that can
    // change the user shown.
    val l1 = dirtyFlags and 0x1aL
    var expireText: String? = null
    var userLiveData: LiveData<User>? = null
    var user: User? = null
    var userMissing = false
    var avatarUrl: String? = null
    var vipStatus = false
    var notVip = false
    if (l1 != 0L) {
        // The expire text is recomputed only when the view model was set or on a full refresh
        // (0x18), not when the user alone changed.
        expireText = if ((dirtyFlags and 0x18L) != 0L)
            viewModel?.formatExpireTime() else null
        userLiveData = viewModel?.userLiveData
        updateLiveDataRegistration(1, userLiveData)
        user = userLiveData?.value
        userMissing = (user == null)
        // Records whether a user exists as bit 0x40 (missing) or 0x20 (present), so the nickname
        // step below can test it from dirtyFlags.
        if (l1 != 0L) {
            if (userMissing) {
                dirtyFlags = (dirtyFlags or 0x40L)
            } else {
                dirtyFlags = (dirtyFlags or 0x20L)
            }
        }
        if (user != null) {
            avatarUrl = user.avatarUrl
            // With no user, vipStatus stays false and notVip becomes true, so the open-VIP views
            // show and tvOverTime hides.
            vipStatus = user.mStatus
        }
        notVip = !vipStatus
    }
    val l2 = dirtyFlags and 0x20L
    var nickName: String?
    if (l2 != 0L) {
        // Bit 0x20 means a user exists. The user is read again from the view model so nickName
        // reflects its current value; a missing nickname then adds 0x100, a present one 0x80.
        if (viewModel != null) {
            userLiveData = viewModel.userLiveData
        }
        updateLiveDataRegistration(1, userLiveData)
        if (userLiveData != null) {
            user = userLiveData.value
        }
        nickName = user?.nickName
        if (nickName != null) {
            noNickName = false
        }
        if (l2 != 0L) {
            if (noNickName) {
                dirtyFlags = (dirtyFlags or 0x100L)
            } else {
                dirtyFlags = (dirtyFlags or 0x80L)
            }
        }
    } else {
        nickName = null
        // Without a user, noNickName is forced to false so the username fallback below is not
        // taken.
        noNickName = false
    }
    // The username is read only when 0x100 says the nickname is missing. Example: a user with
    // nickName null and username "guest01" gains 0x20 and 0x100, so the button text becomes
    // "guest01".
    val username: String? = if ((dirtyFlags and 0x100L) != 0L && user != null) user.username else null
    if ((dirtyFlags and 0x20L) != 0L) {
        // fall back to the username when no nickname is set
        if (noNickName) {
            nickName = username
        }
    } else {
        nickName = null
    }
    // This is the same mask as 0x1a above. Outside those events nickName is set to null, but it
    // goes unused because the view updates below are skipped under the same test.
    val l3 = 0x1aL and dirtyFlags
    if (l3 != 0L) {
        // no user loaded yet: show the login prompt instead of a name
        if (userMissing) {
            nickName = "\u7acb\u5373\u767b\u5f55"
        }
    } else {
        nickName = null
    }
    if (l3 != 0L) {
        // The name, avatar and VIP visibility are updated in one group so they stay consistent.
        // avatarUrl is null when there is no user, and ic_user_avatar is passed as the fallback
        // drawable.
        TextViewBindingHelper.bindTextWithSelection(this.btnLogin, nickName)
        BindingAdapters.setShown(this.btnOpenVip, notVip)
        val imgUserLogo2 = this.imgUserLogo
        BindingAdapters.loadImage(imgUserLogo2, avatarUrl, AppCompatResources.getDrawable(imgUserLogo2.context, R.drawable.ic_user_avatar), null)
        BindingAdapters.setShown(this.boundView7, notVip)
        BindingAdapters.setShown(this.tvOverTime, vipStatus)
    }
    // Wiring done only on a full refresh: the two ClickCallback listeners and the menu visibility.
    // AdUtil.isMenuVisible() is therefore read again only after invalidateAll.
    if ((dirtyFlags and 0x10L) != 0L) {
        BindingAdapters.setClickListener(this.btnOpenVip, callback10)
        val boundView1 = this.boundView1
        BindingAdapters.setVisible(boundView1, AdUtil.isMenuVisible())
        BindingAdapters.setClickListener(this.boundView1, callback9)
        BindingAdapters.setVisible(this.boundView5, AdUtil.isMenuVisible())
        BindingAdapters.setVisible(this.boundView9, AdUtil.isMenuVisible())
    }
    // Applies the listeners prepared in the page block above; all six are null when the page is
    // null.
    if ((dirtyFlags and 0x14L) != 0L) {
        BindingAdapters.setClickListener(this.boundView10, updateListener)
        BindingAdapters.setClickListener(this.boundView11, agreementListener)
        BindingAdapters.setClickListener(this.boundView12, policyListener)
        BindingAdapters.setClickListener(this.boundView13, feedbackListener)
        BindingAdapters.setClickListener(this.boundView14, contactListener)
        BindingAdapters.setClickListener(this.boundView9, accountSettingListener)
    }
    if ((dirtyFlags and 0x11L) != 0L) {
        // tvOpenVip is visible only when the advanced flag is not true.
        BindingAdapters.setVisible(this.tvOpenVip, notAdvanced)
    }
    if ((dirtyFlags and 0x18L) != 0L) {
        // Uses the same 0x18 test as the computation of expireText, so the text is written only
        // when it was recomputed.
        TextViewBindingHelper.bindTextWithSelection(this.tvOverTime, expireText)
    }
  }
  // Listener Stub Implementations
    open class OnClickListenerImpl5: View.OnClickListener {
        /**
         * Each listener class holds the page and forwards taps to it. The !! in onClick relies on
         * executeBindings attaching a listener only after setValue received a non-null page.
         */
        private var value: MineFragment? = null
        override public fun onClick(arg0: View): Unit  {
            value!!.onUpdateClick(arg0)
        }
        /**
         * Returns null for a null page, so the caller binds no listener rather than one that would
         * fail on tap.
         */
        public open fun setValue(_value: MineFragment?): OnClickListenerImpl5?  {
            this.value = _value
            return if (value == null) null else this
        }
    }
    open class OnClickListenerImpl4: View.OnClickListener {
        private var value: MineFragment? = null
        override public fun onClick(arg0: View): Unit  {
            val page = value!!
            // Opens FeedbackFragment through an ActivityLauncher built from the page.
            ActivityLauncher.launch(ActivityLauncher(page), FeedbackFragment::class.java)
        }
        public open fun setValue(_value: MineFragment?): OnClickListenerImpl4?  {
            this.value = _value
            return if (value == null) null else this
        }
    }
    open class OnClickListenerImpl3: View.OnClickListener {
        private var value: MineFragment? = null
        override public fun onClick(arg0: View): Unit  {
            val page = value!!
            // Passes the value of y9_2.g, a fixed title and 120 to WebPageLauncher, with the page
            // as host.
            val userUrl = y9_2.g
            WebPageFragment.WebPageLauncher.launch(page, userUrl, "用户协议", 120)
        }
        public open fun setValue(_value: MineFragment?): OnClickListenerImpl3?  {
            this.value = _value
            return if (value == null) null else this
        }
    }
    open class OnClickListenerImpl2: View.OnClickListener {
        private var value: MineFragment? = null
        override public fun onClick(arg0: View): Unit  {
            // Forwards the tap and its view to the page's onAccountSettingClick.
            value!!.onAccountSettingClick(arg0)
        }
        public open fun setValue(_value: MineFragment?): OnClickListenerImpl2?  {
            this.value = _value
            return if (value == null) null else this
        }
    }
    open class OnClickListenerImpl1: View.OnClickListener {
        private var value: MineFragment? = null
        override public fun onClick(arg0: View): Unit  {
            value!!.onContactClick(arg0)
        }
        public open fun setValue(_value: MineFragment?): OnClickListenerImpl1?  {
            this.value = _value
            return if (value == null) null else this
        }
    }
    open class OnClickListenerImpl: View.OnClickListener {
        private var value: MineFragment? = null
        override public fun onClick(arg0: View): Unit  {
            val page = value!!
            // Same launch as OnClickListenerImpl3, but reading y9_2.f and using a different title.
            val privacyUrl = y9_2.f
            WebPageFragment.WebPageLauncher.launch(page, privacyUrl, "隐私政策", 120)
        }
        public open fun setValue(_value: MineFragment?): OnClickListenerImpl?  {
            this.value = _value
            return if (value == null) null else this
        }
    }
  companion object {
    private val includes: ViewDataBinding.IncludedLayouts? = null
    private val viewsWithIds: SparseIntArray? = null
  }
}
