/*
 * Binds the VIP purchase screen. It wires click handling for a control that closes the page or
 * shows a dialog, two pay-channel rows and the pay button, and shows a checked or normal icon for
 * the selected pay channel. Setters and LiveData changes set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views whose inputs changed. Row clicks arrive as ClickCallback ids 1 to 3 in
 * _internalCallbackOnClick, while the pay button uses a cached OnClickListenerImpl bound to the
 * current page.
 */
package com.bradelio.liveling.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.common.data.bean.PayChannel
import com.bradelio.liveling.R
import com.bradelio.liveling.module.vip.FinishActivityAction
import com.bradelio.liveling.module.vip.VipBuyActivity
import com.bradelio.liveling.module.vip.VipBuyViewModel
import com.bradelio.liveling.util.VipDialogConfigurer
import com.rainy.dialog.DialogFactory

import callback.ClickCallback

import adapter.BindingAdapters

class ActivityVipBuyBindingImpl : ActivityVipBuyBinding, ClickCallback.CallbackHandler {
    /**
     * Cached across passes, so a new page reuses the same listener object instead of allocating
     * one on each rebind.
     */
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Dirty bits are 0x1 for an oPayChannel value change, 0x2 for a page set, 0x4 for a view model
     * set and 0x8 for full invalidation. The constructor's invalidateAll narrows the all-ones
     * start value to 0x8, which every mask tested in executeBindings includes.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Views without ids, taken from mapBindings slots 0 to 5: mboundView1, 2 and 4 receive click
     * callbacks, while mboundView3 and mboundView5 show the WeChat-side and Alipay-side channel
     * icons.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: LinearLayout
    private val mboundView3: ImageView
    private val mboundView4: LinearLayout
    private val mboundView5: ImageView

    /**
     * Stores the page and sets bit 0x2, so the next pass rebuilds the pay-button listener. The id
     * 13 is the same id that setVariable routes to this setter.
     */
    override fun setPage(page: VipBuyActivity?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Sets bit 0x4, so the next pass re-reads oPayChannel and redraws both icons. The id 19
     * matches the one setVariable routes here.
     */
    override fun setViewModel(viewModel: VipBuyViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Stays true while any bit from a setter, a LiveData change or invalidateAll has not yet been
     * consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in. Bit 0x8 alone passes every mask in
            // executeBindings, so every view is rebound.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the oPayChannel LiveData registered in executeBindings, is handled. Any
     * other id returns false, and no rebind is scheduled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOPayChannel(
                `object` as MutableLiveData<PayChannel>?,
                fieldId,
            )
        }
        return false
    }

    private fun onChangeViewModelOPayChannel(Object: MutableLiveData<PayChannel>?, fieldId: Int): Boolean {
        // fieldId 0 is the whole-object change that a LiveData update reports. It sets bit 0x1,
        // which lies inside the 0xd mask that recomputes both icons.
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
     * Routes generic variable setting by id: 13 goes to setPage and 19 goes to setViewModel. Any
     * other id returns false and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (13 == variableId) {
            setPage((variable as VipBuyActivity?))
        } else if (19 == variableId) {
            setViewModel((variable as VipBuyViewModel?))
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock. A change that lands while this pass runs then sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var drawableAlipay: Drawable? = null
        val drawableFlagWepay: Boolean
        val page: VipBuyActivity? = mPage
        var viewModelTGetValue: LiveData<PayChannel>? = null
        val viewModelOPayChannelEqualsPayChannelFUIOUWEPAY: Boolean
        val viewModel: VipBuyViewModel? = mViewModel
        var viewModelOPayChannelEqualsPayChannelWEPAY = false
        val viewModelOPayChannelEqualsPayChannelFUIOUALIPAY: Boolean
        var drawableWepay: Drawable? = null
        var javaLangObjectNullable: PayChannel? = null
        // Mask 0xa means the page changed or everything was invalidated. With a null page the
        // listener stays null, so the pay button gets null rather than a listener with no page
        // behind it.
        if ((dirtyFlags and 0xaL) != 0L) {
            if (page != null) {
                pageOnClickPayAndroidViewViewOnClickListener =
                    mPageOnClickPayAndroidViewViewOnClickListener

                if (pageOnClickPayAndroidViewViewOnClickListener == null) {
                    pageOnClickPayAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageOnClickPayAndroidViewViewOnClickListener =
                        pageOnClickPayAndroidViewViewOnClickListener

                }
                // setValue returns this same object here, because page is non-null inside this
                // branch.
                pageOnClickPayAndroidViewViewOnClickListener = pageOnClickPayAndroidViewViewOnClickListener.setValue(page)
            }
        }
        // Mask 0xd covers a new channel value, a new view model or full invalidation.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (viewModel != null) {
                viewModelTGetValue = viewModel.oPayChannel
            }
            // Runs even when the view model is null. Registering null drops the observer on any
            // earlier LiveData, and a new view model's LiveData takes over slot 0.
            updateLiveDataRegistration(0, viewModelTGetValue)


            if (viewModelTGetValue != null) {
                // A null view model, a null LiveData or an unset value leaves the channel null.
                // Both equality checks then fail, and both icons fall back to the normal drawable.
                javaLangObjectNullable = viewModelTGetValue.value
            }
            viewModelOPayChannelEqualsPayChannelWEPAY = javaLangObjectNullable == PayChannel.WEPAY
            viewModelOPayChannelEqualsPayChannelFUIOUALIPAY =
                javaLangObjectNullable == PayChannel.TALVATIA_ALIPAY

            if ((dirtyFlags and 0xdL) != 0L) {
                if (viewModelOPayChannelEqualsPayChannelWEPAY) {
                    // Bit 0x10 marks the not-WEPAY case. It is read below to decide whether
                    // TALVATIA_WEPAY is compared at all.
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                if (viewModelOPayChannelEqualsPayChannelFUIOUALIPAY) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            // Both icons use the same pair of drawables: R.drawable.ic_pay_channel_checked when the
            // row's channel is chosen and R.drawable.ic_pay_channel_normal otherwise.
            drawableAlipay = if (viewModelOPayChannelEqualsPayChannelFUIOUALIPAY) {
                AppCompatResources.getDrawable(
                    mboundView5.context,
                    R.drawable.ic_pay_channel_checked,
                )
            } else {
                AppCompatResources.getDrawable(
                    mboundView5.context,
                    R.drawable.ic_pay_channel_normal,
                )
            }
        }
        // the Talvatia channel is only compared when the plain Wepay check failed
        viewModelOPayChannelEqualsPayChannelFUIOUWEPAY =
            (dirtyFlags and 0x10L) != 0L && javaLangObjectNullable == PayChannel.TALVATIA_WEPAY
        // The WeChat-side icon counts as selected for both WEPAY and TALVATIA_WEPAY, while the
        // Alipay-side icon checks only TALVATIA_ALIPAY.
        if ((dirtyFlags and 0xdL) != 0L) {
            // Example: a value of TALVATIA_WEPAY fails the WEPAY check, sets 0x10 and then matches
            // TALVATIA_WEPAY. mboundView3 therefore gets the checked drawable, while mboundView5
            // gets the normal one because the value is not TALVATIA_ALIPAY.
            drawableFlagWepay =
                viewModelOPayChannelEqualsPayChannelWEPAY || viewModelOPayChannelEqualsPayChannelFUIOUWEPAY

            if ((dirtyFlags and 0xdL) != 0L) {
                if (drawableFlagWepay) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            drawableWepay = if (drawableFlagWepay) {
                AppCompatResources.getDrawable(
                    mboundView3.context,
                    R.drawable.ic_pay_channel_checked,
                )
            } else {
                AppCompatResources.getDrawable(
                    mboundView3.context,
                    R.drawable.ic_pay_channel_normal,
                )
            }
        }

        // The click callbacks never change, so they are attached only on full invalidation, which
        // the constructor triggers once.
        if ((0x8L and dirtyFlags) != 0L) {
            BindingAdapters.setOnClick(this.mboundView1, mCallback17)
            BindingAdapters.setOnClick(this.mboundView2, mCallback18)
            BindingAdapters.setOnClick(this.mboundView4, mCallback19)
        }
        if ((0xdL and dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, drawableWepay)
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, drawableAlipay)
        }
        // The listener is null here when no page is set; otherwise it is the cached listener now
        // pointing at the current page.
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingAdapters.setOnClick(this.tvPayMoney, pageOnClickPayAndroidViewViewOnClickListener)
        }
    }

    /**
     * mapBindings walks the inflated tree into an 11-slot array, placing views with ids at the
     * indices from sViewsWithIds, and passes the array to the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            11,
            sIncludes,
            sViewsWithIds,
        ),
    )

    /**
     * The 1 passed to super is the number of observer slots, matching the single local field id 0
     * used for oPayChannel.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(
        bindingComponent,
        root,
        1,
        bindings[7] as VideoView?,
        bindings[8] as RecyclerView?,
        bindings[10] as TextView?,
        bindings[9] as TextView?,
        bindings[6] as TextView?,
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        // Each tag is cleared once its view has been located in the bindings array.
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as LinearLayout
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.tag = null
        this.tvPayMoney.tag = null

        setRootTag(root)
        // listeners
        mCallback17 = ClickCallback(this, 1)
        // Each ClickCallback carries the id that _internalCallbackOnClick switches on: 1 for
        // mboundView1, 2 for mboundView2 and 3 for mboundView4, as wired in executeBindings.
        mCallback19 = ClickCallback(this, 3)
        mCallback18 = ClickCallback(this, 2)
        // Called last, after every view and callback is assigned, so the first pass sees bit 0x8
        // and has every view it writes to.
        invalidateAll()
    }

    private val mCallback17: View.OnClickListener
    private val mCallback19: View.OnClickListener
    private val mCallback18: View.OnClickListener

    /**
     * Reads mPage and mViewModel at click time, so a click before the matching variable is set
     * does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val page = mPage
                if (page == null) {
                    return
                }

                // page.refresh() runs before the goodInfoWrap check, on every press of this
                // control.
                page.refresh()
                val talvatiaVip = page.viewModel.goodInfoWrap.value
                val goodInfo = talvatiaVip?.goodInfo
                // A missing wrapper or goodInfo counts as reducedSwitch false, and the activity is
                // finished directly. With the switch on, a dialog built from the same goodInfoWrap
                // value is shown instead. If the page has no activity in that case, nothing
                // happens.
                val reducedSwitch = goodInfo?.reducedSwitch ?: false
                if (reducedSwitch) {
                    val ctx = page.activity
                    if (ctx != null) {
                        DialogFactory.create(
                            VipDialogConfigurer(
                                page.viewModel.goodInfoWrap.value,
                                FinishActivityAction(ctx),
                                page,
                            )
                        ).show(ctx)
                    }
                } else {
                    page.activity?.finish()
                }
            }
            // The row clicks select only the Talvatia channel variants. A plain WEPAY value set
            // through the view model still checks the WeChat-side icon.
            2 -> {
                val viewModel = mViewModel
                if (viewModel == null) {
                    return
                }

                viewModel.selectPayChannel(PayChannel.TALVATIA_WEPAY)
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel == null) {
                    return
                }

                viewModel.selectPayChannel(PayChannel.TALVATIA_ALIPAY)
            }
        }
    }

    /**
     * Holds the page that the pay button forwards to. setValue returns null for a null page, so
     * the binding can hand out null instead of a listener with no target.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipBuyActivity? = null

        fun setValue(value: VipBuyActivity?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onPayClick(arg0)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Tells mapBindings which array index each view with an id takes. The private constructor
         * reads the same indices, for example rv at 8 as the RecyclerView.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.bn_container, 7)
            sViewsWithIds.put(R.id.rv, 8)
            sViewsWithIds.put(R.id.tv_pay_money, 10)
            sViewsWithIds.put(R.id.tvTip, 9)
        }
    }
}
