/*
 * Reads the text as a width: left 5 and "20" give right 25.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Rect

class RectRightEditor(private val text: String) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rect.right = text.toInt() + rect.left
    }
}
