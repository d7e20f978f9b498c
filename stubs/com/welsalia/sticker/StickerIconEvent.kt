// Stand-in for the sticker library's icon actions (com.welsalia.sticker, the maker's fork, not served): what a corner
// icon of the current sticker does when touched: delete it, or zoom (and rotate) it by dragging.
package com.welsalia.sticker

import android.view.MotionEvent

interface StickerIconEvent {
    fun onActionDown(view: StickerView, event: MotionEvent) {}
    fun onActionMove(view: StickerView, event: MotionEvent) {}
    fun onActionUp(view: StickerView, event: MotionEvent) {}
}

class DeleteIconEvent : StickerIconEvent {
    override fun onActionUp(view: StickerView, event: MotionEvent) {
        view.remove(view.currentSticker)
    }
}

/** Drag the icon: the sticker scales and turns about its centre. */
class ZoomIconEvent : StickerIconEvent {
    override fun onActionMove(view: StickerView, event: MotionEvent) = view.zoomAndRotateCurrentSticker(event, true)
    override fun onActionUp(view: StickerView, event: MotionEvent) = view.zoomFinished()
}

/** Drag the icon: the sticker scales about its centre, without turning. */
class ScaleIconEvent : StickerIconEvent {
    override fun onActionMove(view: StickerView, event: MotionEvent) = view.zoomAndRotateCurrentSticker(event, false)
    override fun onActionUp(view: StickerView, event: MotionEvent) = view.zoomFinished()
}
