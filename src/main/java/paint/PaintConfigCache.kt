/*
 * Keeps the draw and eraser paint settings in memory, loading them lazily from JSON in PrefsStore
 * on first use. The update methods change a named entry in place and write the whole list back
 * only when a value actually changed, so the cache and the saved data stay in step.
 */
package paint

import android.app.Application
import com.oblalio.painting.widget.draw.DrawPaintConfig
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.inject
import prefs.PrefsStore

object PaintConfigCache {
    val application by inject<Application>(Application::class.java)
    val moshi by inject<Moshi>(Moshi::class.java)

    /**
     * A missing key or a null parse result gives an empty list; the result is copied into a
     * mutable list that the update methods change in place.
     */
    val drawPaintConfigs: MutableList<DrawPaintConfig> by lazy {
        val str = PrefsStore.getString(application, "draw_paint_config")
        (str?.let { moshi.adapter<List<DrawPaintConfig>>(DrawPaintConfigLoadToken().type).fromJson(it) }
            ?: mutableListOf<DrawPaintConfig>()).toMutableList()
    }
    val eraserPaintConfigs: MutableList<DrawPaintConfig> by lazy {
        val str = PrefsStore.getString(application, "eraser_paint_config")
        (str?.let { moshi.adapter<List<DrawPaintConfig>>(EraserPaintConfigLoadToken().type).fromJson(it) }
            ?: mutableListOf<DrawPaintConfig>()).toMutableList()
    }

    /**
     * An unknown name is ignored, and null arguments leave their fields alone; e.g. with size
     * already 5, updateDrawPaintConfig(name, size = 5) changes nothing and skips the write.
     */
    fun updateDrawPaintConfig(
        name: String,
        size: Int? = null,
        alpha: Int? = null,
        color: Int? = null
    ) {
        val paintConfig = findDrawPaintConfig(name)
        if (paintConfig == null) {
            return
        }

        var changed = false

        if (size != null && size != paintConfig.size) {
            paintConfig.size = size
            changed = true
        }

        if (alpha != null && alpha != paintConfig.alpha) {
            paintConfig.alpha = alpha
            changed = true
        }

        if (color != null && color != paintConfig.color) {
            paintConfig.color = color
            changed = true
        }

        // The whole cached list is serialized, including the entry just changed in place.
        if (changed) {
            val json =
                moshi.adapter<MutableList<DrawPaintConfig>>(DrawPaintConfigSaveToken().type)
                    .toJson(drawPaintConfigs)
            PrefsStore.putString(application, "draw_paint_config", json)
        }
    }

    /**
     * Same rules as updateDrawPaintConfig, applied to the eraser list and its key.
     */
    fun updateEraserPaintConfig(
        name: String,
        size: Int? = null,
        alpha: Int? = null,
        color: Int? = null
    ) {
        val paintConfig = findEraserPaintConfig(name)
        if (paintConfig == null) {
            return
        }

        var changed = false

        if (size != null && size != paintConfig.size) {
            paintConfig.size = size
            changed = true
        }

        if (alpha != null && alpha != paintConfig.alpha) {
            paintConfig.alpha = alpha
            changed = true
        }

        if (color != null && color != paintConfig.color) {
            paintConfig.color = color
            changed = true
        }

        if (changed) {
            val json =
                moshi.adapter<MutableList<DrawPaintConfig>>(EraserPaintConfigSaveToken().type)
                    .toJson(eraserPaintConfigs)
            PrefsStore.putString(application, "eraser_paint_config", json)
        }
    }

    /**
     * Returns the first entry with this name, or null; the first call also triggers the lazy load
     * from prefs.
     */
    @JvmStatic
    fun findDrawPaintConfig(name: String): DrawPaintConfig? {
        return drawPaintConfigs.firstOrNull { it.name == name }
    }

    @JvmStatic
    fun findEraserPaintConfig(name: String): DrawPaintConfig? {
        return eraserPaintConfigs.firstOrNull { it.name == name }
    }
}
