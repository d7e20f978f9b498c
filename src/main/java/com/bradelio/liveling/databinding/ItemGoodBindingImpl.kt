/*
 * Binds one goods list item to a GoodInfoWrap: the name, a price through GoodPriceBinder, a
 * struck-through original price, an angle label, and a background that follows the wrap's
 * observable select flag. Setting the view model, or a change in select, sets bits in mDirtyFlags
 * under a lock and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views each bit covers. Toggling select therefore redraws just the background,
 * while a new view model refreshes every text view too.
 */
package com.bradelio.liveling.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter

import app.helpers.ShareHelper

import com.bradelio.liveling.R
import price.GoodPriceBinder
import adapter.BindingAdapters

class ItemGoodBindingImpl : ItemGoodBinding {

    // 0x1: viewModel.select, 0x2: viewModel, 0x4: initial binding, 0x8 / 0x10: select false / true
    private var mDirtyFlags: Long = -1
    /**
     * The six views are read from the bindings array by fixed index, 0 for the root frame through
     * 5 for the angle label.
     */
    private val mboundView0: android.widget.FrameLayout
    private val mboundView1: android.widget.LinearLayout
    private val mboundView2: android.widget.TextView
    private val mboundView3: android.widget.TextView
    private val mboundView4: androidx.appcompat.widget.AppCompatTextView
    private val mboundView5: android.widget.TextView

    /**
     * Collects the six bound views, indices 0 to 5, from the inflated root into the array that the
     * private constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))
    /**
     * The 1 given to the base class is the number of observable slots; slot 0, for
     * viewModel.select, is the only one registered below.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 1
        ) {
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as android.widget.TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as android.widget.TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.TextView
        this.mboundView5.setTag(null)
        setRootTag(root)
        // Queues the first pass with only the 0x4 bit set, so every branch of executeBindings runs
        // once.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped; nothing is
                // lost because 0x4 lies inside both the 0x7 and 0x6 masks.
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 of a pass not yet run, counts as pending.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // Only variable id 19 is accepted; any other id returns false, so the caller knows
            // nothing was set.
            19 -> {
                setViewModel(variable as com.welsalia.common.data.bean.GoodInfoWrap?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: com.welsalia.common.data.bean.GoodInfoWrap?) {
        // The field is stored before the 0x2 bit is set, so the rebind that follows reads the new
        // wrap.
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelect(`object` as androidx.databinding.ObservableBoolean?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelSelect(ViewModelSelect: androidx.databinding.ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only field id 0 sets the select bit, and returning true lets the base class schedule
            // a rebind; other ids are left alone.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var viewModelGoodInfo: com.welsalia.common.data.bean.GoodInfo? = null
        var viewModelGoodInfoOriginalPriceJavaLangDoubleViewModelGoodInfoOriginalPrice: Double? = null
        var viewModelSelectAndroidDatabindingViewModelSelectBoolean: Boolean = false
        var viewModelGoodInfoNameJavaLangString: kotlin.String? = null
        var drawableAndroidxAppcompatWidgetAppCompatResourcesGetBgDrawable: android.graphics.drawable.Drawable? = null
        var viewModelGoodInfoAngleCopyJavaLangString: kotlin.String? = null
        var viewModelSelect: androidx.databinding.ObservableBoolean? = null
        var viewModelGoodInfoOriginalPriceJavaLangDoubleViewModelGoodInfoOriginalPriceAndroidAppAhzyApplicationShareHelperConcatStringsViewModelGoodInfoAngleCopyJavaLangString: kotlin.String? = null
        var viewModelGoodInfoAngleCopyNotEmpty: Boolean = false

        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so a change arriving
            // during this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModel = this.mViewModel
        if ((dirtyFlags and 0x7L) != 0L) {

            // Example: a select toggle leaves only 0x1, and 0x1 and 0x6 is 0, so the text reads
            // below are skipped.
            if ((dirtyFlags and 0x6L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.goodInfo
                }


                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    viewModelGoodInfoOriginalPriceJavaLangDoubleViewModelGoodInfoOriginalPrice = viewModelGoodInfo.originalPrice
                    // read viewModel.goodInfo.name
                    viewModelGoodInfoNameJavaLangString = viewModelGoodInfo.name
                    // read viewModel.goodInfo.angleCopy
                    viewModelGoodInfoAngleCopyJavaLangString = viewModelGoodInfo.angleCopy
                }

                // With originalPrice 9.9 the first argument is "¥9.9"; when goodInfo or
                // originalPrice is null, it becomes "¥null".
                viewModelGoodInfoOriginalPriceJavaLangDoubleViewModelGoodInfoOriginalPriceAndroidAppAhzyApplicationShareHelperConcatStringsViewModelGoodInfoAngleCopyJavaLangString = ShareHelper.concat("¥" + viewModelGoodInfoOriginalPriceJavaLangDoubleViewModelGoodInfoOriginalPrice, "")

                // the angle label is shown unless its text is an empty string (a missing text counts as shown)
                viewModelGoodInfoAngleCopyNotEmpty = !(if (viewModelGoodInfoAngleCopyJavaLangString != null) viewModelGoodInfoAngleCopyJavaLangString.isEmpty() else false)
            }

                // select is read outside the 0x6 block, so a select-only change still gets the
                // current ObservableBoolean.
                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.select
                }
            // Points slot 0 at the current select field, so after a view model swap, changes come
            // from the new wrap's flag.
            updateRegistration(0, viewModelSelect)


            // A missing select stays false and gives the normal background.
            if (viewModelSelect != null) {
                // read viewModel.select.get()
                viewModelSelectAndroidDatabindingViewModelSelectBoolean = viewModelSelect.get()
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                if (viewModelSelectAndroidDatabindingViewModelSelectBoolean) {
                        dirtyFlags = dirtyFlags or 0x10L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x8L
                }
            }


                // background for the selected / unselected state
                drawableAndroidxAppcompatWidgetAppCompatResourcesGetBgDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), if(viewModelSelectAndroidDatabindingViewModelSelectBoolean) R.drawable.bg_good_selected else R.drawable.bg_good_normal)
        }
        if ((dirtyFlags and 0x7L) != 0L) {

            // Runs for any of 0x1, 0x2 or 0x4, since each of them can change which background
            // applies.
            ViewBindingAdapter.setBackground(this.mboundView1, drawableAndroidxAppcompatWidgetAppCompatResourcesGetBgDrawable)
        }
        // Text views refresh only for a new view model or the first pass.
        if ((dirtyFlags and 0x6L) != 0L) {

            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.mboundView2, viewModelGoodInfoNameJavaLangString)
            // Receives the whole GoodInfo, which may be null, with the "¥" prefix.
            GoodPriceBinder.bindPrice(this.mboundView3, viewModelGoodInfo, "¥", null)
            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.mboundView4, viewModelGoodInfoOriginalPriceJavaLangDoubleViewModelGoodInfoOriginalPriceAndroidAppAhzyApplicationShareHelperConcatStringsViewModelGoodInfoAngleCopyJavaLangString)
            com.bradelio.liveling.util.TextViewBindingHelper.bindTextWithSelection(this.mboundView5, viewModelGoodInfoAngleCopyJavaLangString)
            BindingAdapters.setActive(this.mboundView5, viewModelGoodInfoAngleCopyNotEmpty)
        }
        // Only the first pass carries 0x4, so the paint flags are set once per binding instance;
        // the assignment replaces any other flags the paint had.
        if ((dirtyFlags and 0x4L) != 0L) {

            // strike through the original price
            this.mboundView4.paint.flags = 16
        }
    }

    companion object {
        /**
         * Both are null, so mapBindings gets no included layouts and no extra id-to-view table.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
