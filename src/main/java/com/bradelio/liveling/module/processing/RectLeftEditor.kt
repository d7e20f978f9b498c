/*
 * Sets left from the text; apply it before RectRightEditor, which offsets from left.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Rect

class RectLeftEditor(private val text: String) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rect.left = text.toInt()
    }
}
