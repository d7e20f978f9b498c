// Stand-in for the sticker library's deferred add (com.welsalia.sticker fork, not served; named
// sticker.StickerPostRunnable by the code): adds the sticker once the StickerView has been laid out.
package sticker

import com.welsalia.sticker.StickerView

class StickerPostRunnable(private val view: StickerView, private val sticker: Sticker, private val position: Int) : Runnable {
    override fun run() {
        view.addStickerAt(sticker, position, 0f, 0f)
    }
}
