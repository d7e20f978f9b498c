/*
 * Tints the line panel's selected-color swatch from a color string. The value must be a String
 * that Color.parseColor accepts, such as "#00FF00". Any other type fails the cast, and unparseable
 * text throws.
 */
package com.bradelio.liveling.module.gifimages

import android.graphics.Color

class SetPanelColorAction(private val activity: VideoImageActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val color = p1 as String
        activity.mViewBinding.dialogShowLinePanel.llSelectColor.setBackgroundColor(
            Color.parseColor(color)
        )
    }
}
