/*
 * Keeps a fixed palette of 32 ARGB hex color strings and a list of used color strings stored in
 * preferences. Callers must run loadUsedColors before reading usedColors, which stays null until
 * then; after the first load the list stays in memory and later calls return at once.
 */
package app.drawpaint

import android.content.Context
import prefs.PrefsStore

object DrawPaintColorCache {
    /**
     * Built once on first access, so every reader shares the same DrawPaintColor instances and
     * their selection flags.
     */
    val defaultColors by lazy {
        listOf(
            DrawPaintColor("#FF000000"),
            DrawPaintColor("#FF143E7B"),
            DrawPaintColor("#FF555555"),
            DrawPaintColor("#FF7F7F7F"),
            DrawPaintColor("#FFAAAAAA"),
            DrawPaintColor("#FFCCCCCC"),
            DrawPaintColor("#FFF2F2F2"),
            DrawPaintColor("#FFFFFFFF"),
            DrawPaintColor("#FFEA7E8F"),
            DrawPaintColor("#FFFACD91"),
            DrawPaintColor("#FFFDFF82"),
            DrawPaintColor("#FFC8F983"),
            DrawPaintColor("#FF7FFFFF"),
            DrawPaintColor("#FF83D3F8"),
            DrawPaintColor("#FF817FFC"),
            DrawPaintColor("#FFC280FC"),
            DrawPaintColor("#FFD7061F"),
            DrawPaintColor("#FFF59C24"),
            DrawPaintColor("#FFFDFF06"),
            DrawPaintColor("#FF95F202"),
            DrawPaintColor("#FF02FEFE"),
            DrawPaintColor("#FF05A7EF"),
            DrawPaintColor("#FF1501FA"),
            DrawPaintColor("#FF8302FD"),
            DrawPaintColor("#FFA30313"),
            DrawPaintColor("#FFB7741D"),
            DrawPaintColor("#FFBEBF04"),
            DrawPaintColor("#FF70B503"),
            DrawPaintColor("#FF02BFBF"),
            DrawPaintColor("#FF057EB3"),
            DrawPaintColor("#FF0A00B9"),
            DrawPaintColor("#FF6401BC")
        )
    }

    var usedColors: ArrayList<String>? = null
        private set

    fun loadUsedColors(context: Context) {
        // Already loaded, so preferences are not read again.
        if (usedColors != null) return
        val usedColorsRes = ArrayList<String>()
        val usedColorsPrefs = PrefsStore.getStringSet(context, "used_draw_paint_color_list", null)
        // A missing or empty stored set is seeded with opaque black and written back, so the list
        // is never empty and the next load finds a stored value.
        if (usedColorsPrefs.isNullOrEmpty()) {
            val temp = "#FF000000"
            usedColorsRes.add(temp)
            PrefsStore.putStringSet(context, "used_draw_paint_color_list", setOf(temp))
        } else {
            usedColorsRes.addAll(usedColorsPrefs)
        }
        this.usedColors = usedColorsRes
    }
}
