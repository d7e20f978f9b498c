/*
 * Connects the main screen's layout to a MainActivity page and a MainViewModel, and turns LiveData
 * changes and view clicks into view updates and navigation. Setters and LiveData change callbacks
 * only set bits in a shared dirty mask and request a rebind. executeBindings later takes and
 * clears that mask under the lock, then refreshes only the views whose bits are set. The bits are
 * 0x1 coverDrawable, 0x2 oUser, 0x4 gifPaths, 0x8 page, 0x10 view model and 0x20 full refresh, and
 * only the full refresh attaches click listeners. Each listener is a ClickCallback with an id from
 * 1 to 7, and each routes back into _internalCallbackOnClick, where the current page starts the
 * matching screen or ad flow.
 */
package com.bradelio.liveling.databinding

import adapter.BindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConstants
import callback.ClickCallback
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.topon.RewardAdLoader
import com.welsalia.common.topon.RewardAdRequest
import com.welsalia.common.util.AdUtil
import com.gzjfq.audioer.data.enums.ClickType
import com.bradelio.liveling.BR
import com.bradelio.liveling.R
import com.bradelio.liveling.module.gifimages.GifImageActivity
import com.bradelio.liveling.module.gifimages.LookImageVideoActivity
import com.bradelio.liveling.module.main.MainActivity
import com.bradelio.liveling.module.main.RewardAdSuccessCallback
import com.bradelio.liveling.module.main.vm.MainViewModel
import com.bradelio.liveling.module.vip.VipBuyActivity
import com.bradelio.liveling.util.RewardAdResultCallback
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import prefs.PrefsStore

/**
 * The 3 passed to the base class is the number of observed LiveData slots, 0 to 2, as handled in
 * onFieldChange. The array indexes pick the views the base binding holds as named properties.
 */
open class ActivityMainBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ActivityMainBinding(component, root, 3, bindings[7] as TextView, bindings[10] as DrawerLayout, bindings[8] as RecyclerView, bindings[1] as QMUIRadiusImageView, bindings[2] as ImageView, bindings[13] as ConstraintLayout, bindings[11] as VideoView, bindings[14] as FrameLayout, bindings[12] as RelativeLayout, bindings[5] as TextView), ClickCallback.CallbackHandler {

    /**
     * mapBindings walks the root into a 15-slot array, placing tagged views at their tag's index
     * and the views in sViewsWithIds at the index given there.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, so the binding reads as pending until init calls invalidateAll,
     * which narrows the mask to 0x20.
     */
    private var mDirtyFlags: Long = -1

    /**
     * These views have binding expressions but no id, so they are reached only through their
     * mapBindings slot.
     */
    private val mboundView0: FrameLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView6: ImageView
    private val mboundView9: LinearLayout

    /**
     * Built once in init and reused. Each field number is its click id plus 20, so mCallback27
     * carries id 7.
     */
    private val mCallback27: View.OnClickListener?
    private val mCallback23: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mCallback25: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mCallback22: View.OnClickListener?

    init {

        // Clears the binding tags that mapBindings used to locate these views.
        this.btnMore.setTag(null)
        this.imgList.setTag(null)
        this.imgUserLogo.setTag(null)
        this.ivVipLogo.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.setTag(null)
        this.tvPj.setTag(null)
        // Marks the root so this binding can be found from it.
        setRootTag(root)
        // listeners
        mCallback27 = ClickCallback(this, 7)
        mCallback23 = ClickCallback(this, 3)
        mCallback24 = ClickCallback(this, 4)
        mCallback25 = ClickCallback(this, 5)
        mCallback21 = ClickCallback(this, 1)
        mCallback26 = ClickCallback(this, 6)
        mCallback22 = ClickCallback(this, 2)
        // Runs after the callbacks exist, since the 0x20 pass it schedules attaches them to the
        // views.
        invalidateAll()
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 alone matches every mask in executeBindings, so every
            // view is refreshed and the listeners are attached.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * 13 and 19 are the ids for the page and viewModel variables. Any other id returns false,
     * telling the caller the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            13 -> {
                setPage(variable as MainActivity?)
            }
            19 -> {
                setViewModel(variable as MainViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(page: MainActivity?) {
        this.mPage = page
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so a new page only triggers a rebind pass.
            // The page itself is read at click time.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x10 is in all three LiveData masks, so a new view model re-reads and re-registers
            // coverDrawable, oUser and gifPaths.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, and returning true tells the base class to schedule a rebind.
     * Unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMVipImageLiveData(`object` as MutableLiveData<Drawable?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<User?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelMGifListLiveData(`object` as MutableLiveData<MutableList<String?>?>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelMVipImageLiveData(ViewModelMVipImageLiveData: MutableLiveData<Drawable?>?, fieldId: Int): Boolean {
        when (fieldId) {
            // A change of the LiveData value arrives as BR._all. Other field ids are not tracked
            // and return false.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOUser(ViewModelOUser: MutableLiveData<User?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelMGifListLiveData(ViewModelMGifListLiveData: MutableLiveData<MutableList<String?>?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking and clearing the mask together means that a change arriving during this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelMVipImageLivePost: Drawable? = null
        var viewModelOUserNotVip = false
        var viewModelGifListIsNull = false
        var viewModelOUserAvatarUrl: String? = null
        var viewModelGifListNotEmpty = false
        var showVipLogo = false
        val viewModel: MainViewModel? = this.mViewModel

        // 0x37 combines every bit that feeds a LiveData read: the three LiveData bits, the view
        // model bit and the full-refresh bit.
        if ((dirtyFlags and 0x37L) != 0L) {

            if ((dirtyFlags and 0x31L) != 0L) {

                // read viewModel.coverDrawable
                val viewModelMVipImageLiveData = viewModel?.coverDrawable
                // Moves the observer onto the current LiveData. With no view model this clears
                // slot 0, and the drawable stays null.
                updateLiveDataRegistration(0, viewModelMVipImageLiveData)

                if (viewModelMVipImageLiveData != null) {
                    // read viewModel.coverDrawable.getValue()
                    viewModelMVipImageLivePost = viewModelMVipImageLiveData.value
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {

                // read viewModel.oUser
                val viewModelOUser = viewModel?.oUser
                updateLiveDataRegistration(1, viewModelOUser)

                // A missing user leaves mStatus false, so the user counts as non-VIP and the
                // avatar URL stays null.
                val user: User? = viewModelOUser?.value
                var viewModelOUserMStatus = false
                if (user != null) {
                    // read viewModel.oUser.getValue().getAvatarUrl()
                    viewModelOUserAvatarUrl = user.avatarUrl
                    // read viewModel.oUser.getValue().getMStatus()
                    viewModelOUserMStatus = user.mStatus
                }

                viewModelOUserNotVip = !viewModelOUserMStatus
                // showVipLogo holds when non-VIP equals the ad switch. Non-VIP with ads on gives
                // true == true, and VIP with ads off gives false == false; both show the logo.
                showVipLogo = viewModelOUserNotVip == AdUtil.isShowAD()
            }
            if ((dirtyFlags and 0x34L) != 0L) {

                // read viewModel.gifPaths
                val viewModelMGifListLiveData = viewModel?.gifPaths
                updateLiveDataRegistration(2, viewModelMGifListLiveData)

                // read viewModel.gifPaths.getValue().size()
                val size = viewModelMGifListLiveData?.value?.size ?: 0
                // A null LiveData or null list counts as size 0. For example, three paths make
                // imgList visible and mboundView9 hidden, while none reverses that.
                viewModelGifListIsNull = size == 0
                viewModelGifListNotEmpty = size != 0
            }
        }
        // Listeners are attached only on a full refresh, since the callbacks never change after
        // init.
        if ((dirtyFlags and 0x20L) != 0L) {
            BindingAdapters.bindClick(this.btnMore, mCallback26)
            BindingAdapters.bindClick(this.imgUserLogo, mCallback21)
            BindingAdapters.bindClick(this.ivVipLogo, mCallback22)
            BindingAdapters.bindClick(this.mboundView3, mCallback23)
            BindingAdapters.bindClick(this.mboundView4, mCallback24)
            BindingAdapters.bindClick(this.mboundView9, mCallback27)
            BindingAdapters.bindClick(this.tvPj, mCallback25)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            BindingAdapters.bindVisible(this.imgList, viewModelGifListNotEmpty)
            BindingAdapters.bindVisible(this.mboundView9, viewModelGifListIsNull)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            val imgUserLogo: QMUIRadiusImageView = this.imgUserLogo
            // The fallback drawable is resolved from the view's own context on each user change.
            BindingAdapters.loadImage(imgUserLogo, viewModelOUserAvatarUrl, AppCompatResources.getDrawable(imgUserLogo.context, R.drawable.liveling_vip), null)
            BindingAdapters.bindShow(this.ivVipLogo, showVipLogo)
            // This image shows only for a non-VIP or missing user. Its drawable comes from
            // coverDrawable in the 0x31 block below.
            BindingAdapters.bindShow(this.mboundView6, viewModelOUserNotVip)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelMVipImageLivePost)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val page = this.mPage
        // Ids match the callbacks made in init: 1 avatar, 2 VIP logo, 3 and 4 the two text
        // entries, 5 tvPj, 6 btnMore and 7 the empty-list view. With a null page, every case does
        // nothing.
        when (sourceId) {
            1 -> {
                // GravityCompat.START opens the drawer from the left in left-to-right layouts and
                // from the right in right-to-left ones.
                if (page != null) {
                    (page.getBinding() as ActivityMainBinding).drawerLayout.openDrawer(GravityCompat.START)
                }
            }
            2 -> {
                if (page != null) {
                    ActivityLauncher(page).startActivity(VipBuyActivity::class.java)
                }
            }
            3 -> {
                if (page != null) {
                    LookImageVideoActivity.start(page, ClickType.IMAGE_TO_GIF)
                }
            }
            4 -> {
                if (page != null) {
                    LookImageVideoActivity.start(page, ClickType.LIVE_GIF)
                }
            }
            5 -> {
                if (page != null) {
                    // Only the combination of ads shown, a non-VIP user and no free access reaches
                    // the counted path. Every other combination falls through to opening
                    // GifImageActivity.
                    if (AdUtil.isShowAD()) {
                        val user = AhzyGlobalLiveData.AhzyUserLiveData.value
                        if (user?.mStatus != true && !AdUtil.hasFreeAccess()) {
                            val vipNumKey = AppConstants.vipNumKey
                            // vipNum is read before the increment and decides between ad and VIP
                            // page. The stored value after the increment decides the badge image.
                            val vipNum = PrefsStore.getInt(page, 0, vipNumKey)
                            PrefsStore.putInt(page, vipNumKey, vipNum + 1)
                            val model = page.getViewModel()
                            // Refresh the VIP badge image according to the stored use count
                            if (AdUtil.isShowAD()) {
                                // For example, on the first counted click vipNum is 0, the count
                                // becomes 1, icon_discount is posted and a reward ad follows. On
                                // the fourth, vipNum is 3, the count becomes 4, icon_discount2 is
                                // posted and VipBuyActivity opens. The posted drawable reaches
                                // mboundView6 through slot 0.
                                val context = model.context
                                val count = PrefsStore.getInt(context, 0, vipNumKey)
                                model.coverDrawable.postValue(
                                    if (count <= 3) context.resources.getDrawable(R.drawable.icon_discount)
                                    else context.resources.getDrawable(R.drawable.icon_discount2)
                                )
                            }
                            // The first three uses are unlocked by a reward ad, later ones lead to the VIP page
                            if (vipNum < 3) {
                                val successCallback = RewardAdSuccessCallback(page)
                                val loader = RewardAdLoader(page, AppConstants.adPositionReward)
                                // Reset before the request, so the reward state starts unset.
                                loader.isRewarded = false
                                loader.successAction = RewardAdResultCallback(successCallback)
                                val adId = loader.adId
                                // When the loader's ad id is known but switched off, the success
                                // action runs at once with true and is then cleared, so it cannot
                                // fire again. A null id or an enabled one shows the ad.
                                if (adId != null && !AdUtil.isAdEnabled(adId)) {
                                    loader.successAction?.invoke(true)
                                    loader.successAction = null
                                } else {
                                    loader.rewardAdController.show(loader.activity, RewardAdRequest(loader, true, null))
                                }
                            } else {
                                ActivityLauncher(page).startActivity(VipBuyActivity::class.java)
                            }
                            // Returns so that counted clicks skip the GifImageActivity launch
                            // below.
                            return
                        }
                    }
                    // Reached when ads are not shown, the user is VIP or free access is granted.
                    ActivityLauncher(page).startActivity(GifImageActivity::class.java, null)
                }
            }
            6 -> {
                if (page != null) {
                    LookImageVideoActivity.start(page, ClickType.MEDIA_MORE)
                }
            }
            7 -> {
                // Clicks on the empty-list view are ignored
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * The layout has no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Lists views that have an id but no binding expression, each mapped to its fixed slot in
         * the mapBindings array, for example drawerLayout to 10.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.drawerLayout, 10)
            put(R.id.mVideoView, 11)
            put(R.id.rl_top_bar, 12)
            put(R.id.main_content, 13)
            put(R.id.fragment_mine, 14)
        }
    }

}
