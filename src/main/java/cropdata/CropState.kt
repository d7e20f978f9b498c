package cropdata

import android.graphics.Bitmap
import app.model.CropBean

/**
 * The grid cut-out's shared state between the crop screen, the preview screen and its adapter.
 */
object CropState {
    /** The scaled, rotated source image that the cell rectangles apply to. */
    var sourceBitmap: Bitmap? = null

    /** The cells of the last "生成"; the preview clears it when it closes. */
    var cropRects: ArrayList<CropBean>? = ArrayList()

    /** Sharp crops as the preview adapter shows them (saved in original quality). */
    val originBitmaps = ArrayList<Bitmap>()

    /** Blurred crops as the preview adapter shows them (saved in reduced quality). */
    val lowBitmaps = ArrayList<Bitmap>()

    /** The adapter's last cut and blurred cell. */
    var crop: Bitmap? = null
    var scaled: Bitmap? = null
}
