/*
 * Sets top from the text; apply it before RectBottomEditor, which offsets from top.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Rect

class RectTopEditor(private val text: String) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rect.top = text.toInt()
    }
}
