/*
 * Binds a dialog panel so that its sbSize seek bar tracks the size of the currently selected
 * DrawPaint in both directions. The selected paint arrives as an ObservableField registered under
 * local field id 0, and that paint's size ObservableInt is registered under id 1. Changes to them
 * set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings copies the size into the
 * seek bar's progress, and a seek bar listener attached on the first pass writes progress back
 * into the size through sbSizeprocessAttrChanged.
 */
package com.bradelio.liveling.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bradelio.liveling.R
import com.qmuiteam.qmui.layout.QMUILinearLayout

import adapter.SeekBarChangeAdapter

import app.brush.DrawPaint

class DialogShowLinePanelBindingImpl : DialogShowLinePanelBinding {
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout

    /**
     * Registers the field under slot 0 before storing it, so a later change to the paint held
     * inside the ObservableField sets bit 0x1. The id 16 matches the one setVariable routes here.
     */
    override fun setSelectDrawPaint(selectDrawPaint: ObservableField<DrawPaint>?) {
        updateRegistration(0, selectDrawPaint)
        mSelectDrawPaint = selectDrawPaint
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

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
            // Bit 0x4 alone passes both masks in executeBindings, including the one that attaches
            // the seek bar listener.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSelectDrawPaint(`object` as ObservableField<DrawPaint>?, fieldId)
            // Slot 1 is the nested size observable. It is re-registered on each pass because it
            // belongs to whichever paint is currently selected.
            1 -> return onChangeSelectDrawPaintSize(`object` as ObservableInt?, fieldId)
        }
        return false
    }

    private fun onChangeSelectDrawPaint(
        Object: ObservableField<DrawPaint>?,
        fieldId: Int
    ): Boolean {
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

    private fun onChangeSelectDrawPaintSize(Object: ObservableInt?, fieldId: Int): Boolean {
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            setSelectDrawPaint((variable as ObservableField<DrawPaint>?))
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Defaults to 0 when the field, its paint or the paint's size is null, so the seek bar
        // drops to 0 in any of those cases.
        var sbSizeJavaLangObjectNullableProgress: Int = 0
        var dirtyFlags: Long
        // Taken and cleared under the lock, so updates that arrive during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val selectDrawPaint: ObservableField<DrawPaint>? = mSelectDrawPaint
        val selectDrawPaintGet: DrawPaint?
        val observableInt: ObservableInt?

        if ((dirtyFlags and 0x7L) != 0L) {
            // 字段“selectDrawPaint.get().size()”

            if (selectDrawPaint != null) {
                selectDrawPaintGet = selectDrawPaint.get()
            } else {
                selectDrawPaintGet = null
            }
            if (selectDrawPaintGet != null) {
                observableInt = selectDrawPaintGet.size
            } else {
                observableInt = null
            }
            // Passing null, or a different paint's size, moves slot 1 off the previous size
            // observable. A paint that is no longer selected then stops triggering rebinds.
            updateRegistration(1, observableInt)

            if (observableInt != null) {
                sbSizeJavaLangObjectNullableProgress = observableInt.get()
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // 字段“selectDrawPaint.get().size()”
            if (sbSize.progress != sbSizeJavaLangObjectNullableProgress) {
                sbSize.progress = sbSizeJavaLangObjectNullableProgress
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Attached only on full invalidation, which the constructor triggers once, so one
            // listener stays for the life of the binding.
            sbSize.setOnSeekBarChangeListener(SeekBarChangeAdapter(sbSizeprocessAttrChanged))
        }
    }

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            9,
            sIncludes,
            sViewsWithIds,
        ),
    )

    /**
     * The 2 passed to super is the observer slot count, for field ids 0 and 1. Index 1 is sbSize,
     * the only child whose tag is cleared here and the only one that receives bindings.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[2] as TextView?,
        bindings[5] as ImageView?,
        bindings[4] as ImageView?,
        bindings[3] as TextView?,
        bindings[6] as ImageView?,
        bindings[7] as QMUILinearLayout?,
        bindings[8] as RecyclerView?,
        bindings[1] as AppCompatSeekBar?,
    ) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.sbSize.tag = null

        setRootTag(root)
        // Called last, after the views are assigned, so the first pass sets the progress and
        // attaches the listener.
        invalidateAll()
    }

    private val sbSizeprocessAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            // Writes the user's progress into the selected paint's size. If the field, the paint
            // or the size is missing, the value is dropped and nothing else changes.
            override fun onChange() {
                // Inverse of selectDrawPaint.get().size()
                //         is sbSize.processAttrChanged()

                // localize variables for thread safety
                val selectDrawPaintSize: Int = sbSize.progress
                val javaLangObjectNullable: ObservableField<DrawPaint>? = mSelectDrawPaint
                // selectDrawPaint.get()
                val drawPaint: DrawPaint? = if (javaLangObjectNullable != null) {
                    javaLangObjectNullable.get()
                } else {
                    null
                }
                val selectDrawPaintGetSize: ObservableInt? =
                    if (drawPaint != null) drawPaint.size else null

                selectDrawPaintGetSize?.set(selectDrawPaintSize)
            }
        }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the ids of views that receive no bindings to their array slots. The root at 0 and
         * sbSize at 1 are located through their tags instead.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cbColorBlack, 4)
            sViewsWithIds.put(R.id.cbFixed, 5)
            sViewsWithIds.put(R.id.cbRedoEnable, 2)
            sViewsWithIds.put(R.id.cbSave, 3)
            sViewsWithIds.put(R.id.cbUndoEnable, 6)
            sViewsWithIds.put(R.id.qmuiLl, 7)
            sViewsWithIds.put(R.id.rvColor, 8)
        }
    }
}
