/*
 * Implements the photo detail binding: it locates the views, gives the back and more buttons two
 * ClickCallback instances, and sends their clicks to the activity held in mClickListener.
 * invalidateAll and setClickListener set the dirty flags under a lock on the binding, and
 * executeBindings copies and clears them. A click reaches _internalCallbackOnClick with the source
 * id given to its ClickCallback, and the activity is looked up only then.
 */
package com.bradelio.liveling.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import adapter.BindingAdapters
import callback.ClickCallback
import com.bradelio.liveling.R
import com.bradelio.liveling.module.gifimages.PhotoDetailActivity
import com.bradelio.liveling.util.LookPhotoDialogConfigurer
import com.rainy.dialog.DialogFactory

/**
 * Binds the back button (finish) and the more button, which opens the share / delete sheet for
 * the shown photo.
 */
open class ActivityPhotoDetailBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ActivityPhotoDetailBinding(component, root, 0, bindings[1] as ImageView, bindings[2] as ImageView, bindings[3] as ImageView, bindings[4] as ConstraintLayout), ClickCallback.CallbackHandler {

    /**
     * Five slots: the root, btnBack and btnMore by tag, ivPhoto and rl_root by id.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, so the binding counts as pending even before init replaces the
     * value with the full-rebind bit.
     */
    private var mDirtyFlags: Long = -1

    /**
     * The root FrameLayout from slot 0; it is kept so its tag can be cleared.
     */
    private val mboundView0: FrameLayout

    /**
     * The second ClickCallback argument is the source id matched in _internalCallbackOnClick; both
     * listeners are built once and handed out again on each full rebind.
     */
    private val mCallback1: View.OnClickListener?
    private val mCallback2: View.OnClickListener?

    init {
        // Clears the tags that mapBindings used to find these views.
        this.btnBack.setTag(null)
        this.btnMore.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = ClickCallback(this, 1)
        mCallback2 = ClickCallback(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; it is the only flag that attaches the click listeners.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 2 is clickListener; unknown ids return false.
        when (variableId) {
            2 -> {
                // A value of any other type fails this cast with ClassCastException.
                setClickListener(variable as PhotoDetailActivity?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setClickListener(clickListener: PhotoDetailActivity?) {
        this.mClickListener = clickListener
        synchronized(this) {
            // The activity is read only when a click fires, so no view depends on bit 0x1.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked (local field count 0), so a field change never triggers a
     * rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs while bindings
            // execute sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Example: after invalidateAll the flags are 0x2, so both listeners are attached. After
        // only setClickListener they are 0x1, so nothing is redone.
        if ((dirtyFlags and 0x2L) != 0L) {
            BindingAdapters.bindClick(this.btnBack, mCallback1)
            BindingAdapters.bindClick(this.btnMore, mCallback2)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Clicks before setClickListener are dropped.
        val clickListener = this.mClickListener ?: return
        when (sourceId) {
            1 -> {
                clickListener.finish()
            }
            2 -> {
                // The sheet is built from a permission request and a share action that both wrap
                // the activity, then shown on the activity.
                DialogFactory.create(
                    LookPhotoDialogConfigurer(
                        PhotoDetailActivity.StoragePermissionRequest(clickListener),
                        PhotoDetailActivity.ShareAction(clickListener),
                    )
                ).show(clickListener)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.ivPhoto, 3)
            put(R.id.rl_root, 4)
        }
    }

}
