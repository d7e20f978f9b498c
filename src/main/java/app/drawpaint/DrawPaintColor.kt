package app.drawpaint

import androidx.databinding.ObservableBoolean

/**
 * select is observable so the data-bound views follow selection changes without rebinding the
 * list.
 */
data class DrawPaintColor(
    val color: String,
    val select: ObservableBoolean = ObservableBoolean(false),
)
