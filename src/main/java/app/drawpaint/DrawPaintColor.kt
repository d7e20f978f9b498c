package app.drawpaint

import androidx.databinding.ObservableBoolean

/**
 * selected is observable so the data-bound views follow selection changes without rebinding the
 * list.
 */
data class DrawPaintColor(
    val color: String,
    val selected: ObservableBoolean = ObservableBoolean(false),
)
