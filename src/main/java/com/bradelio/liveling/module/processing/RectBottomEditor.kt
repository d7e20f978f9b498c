/*
 * Reads the text as a height: top 10 and "50" give bottom 60.
 */
package com.bradelio.liveling.module.processing

import android.graphics.Rect

class RectBottomEditor(private val text: String) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rect.bottom = text.toInt() + rect.top
    }
}
