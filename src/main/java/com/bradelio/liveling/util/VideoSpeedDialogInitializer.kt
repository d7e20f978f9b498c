/*
 * Sets up the playback speed dialog once its binding exists. It moves the bar to the position that
 * matches the starting speed, then attaches cancel, submit and bar listeners that report back
 * through the three callbacks.
 */
package com.bradelio.liveling.util

import android.app.Dialog
import com.bradelio.liveling.databinding.DialogShowVideoSpeedBinding
import com.rainy.dialog.CommonBindDialog

class VideoSpeedDialogInitializer(
    private val defaultValueProgress: Float,
    private val bindDialog: CommonBindDialog<DialogShowVideoSpeedBinding>,
    private val cancelCallBack: () -> Unit,
    private val submitCallBack: () -> Unit,
    private val progressCallBack: (speed: Float) -> Unit
) : (DialogShowVideoSpeedBinding, Dialog?) -> Unit {
    override fun invoke(dialogBinding: DialogShowVideoSpeedBinding, dialog: Dialog?) {
        // Bar positions 0 to 4 map to speeds from 0.5x to 2x.
        val mapOf = hashMapOf<Int, Float>().apply {
            this[0] = 0.5f
            this[1] = 0.75f
            this[2] = 1f
            this[3] = 1.5f
            this[4] = 2f
        }
        // The match is an exact float comparison. A default of 1.5f sets progress 3, and a value
        // not in the map leaves the bar where the layout put it.
        mapOf.iterator().forEach { entry ->
            if (entry.value == this.defaultValueProgress) {
                dialogBinding.sbSize.progress = entry.key
            }
        }
        // Both buttons dismiss the dialog before their callback runs.
        dialogBinding.btnCancel.setOnClickListener(
                    DismissAndSubmitClickListener(
                        bindDialog,
                        cancelCallBack
                    )
                )
        dialogBinding.btnSubmit.setOnClickListener(
                        DismissAndSubmitClickListener(
                            bindDialog,
                            submitCallBack
                        )
                    )
        // The progressCallBack receives the speed chosen on the bar, as handled by
        // PlaybackSpeedListener.
        dialogBinding.sbSize.setOnSeekBarChangeListener(PlaybackSpeedListener(progressCallBack))
    }
}
