/*
 * Defines the eraser as a DrawPaint whose Paint clears pixels, with one singleton exposed through
 * VARIANTS. The parent constructor applies or records a draw config under the eraser's fixed name,
 * and this constructor then applies or records a separate eraser config for that name. When an
 * eraser config exists, its values are the ones that remain.
 */
package app.brush;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.oblalio.painting.widget.draw.DrawPaintConfig;

import java.util.AbstractList;
import java.util.List;

import paint.PaintConfigCache;

import org.jetbrains.annotations.NotNull;

public abstract class TextPaintItem extends DrawPaint {

    /**
     * This list reads PaintColorSelector.INSTANCE on each access, after both classes are initialized.
     */
    @NotNull
    public static final List<PaintColorSelector> VARIANTS = new AbstractList<PaintColorSelector>() {
        // Index 0 returns the singleton at call time and every other index throws, so the list
        // always has exactly one element.
        @Override
        public PaintColorSelector get(int index) {
            if (index != 0) {
                throw new IndexOutOfBoundsException("Index: " + index + ", Size: 1");
            }
            return PaintColorSelector.INSTANCE;
        }

        @Override
        public int size() {
            return 1;
        }
    };

    public static final class PaintColorSelector extends TextPaintItem {

        @NotNull
        public static final PaintColorSelector INSTANCE = new PaintColorSelector();

        public PaintColorSelector() {
            // Defaults are width 10, fully opaque, white and selected.
            super(new ObservableInt(10), new ObservableInt(255),
                    new ObservableInt(Color.WHITE), new ObservableBoolean(true));
        }
    }

    public TextPaintItem(ObservableInt size, ObservableInt alpha, ObservableInt color,
                         ObservableBoolean selected) {
        super("橡皮擦", size, alpha, color, selected, new Paint());
        paint.setDither(true);
        // CLEAR mode makes stroked pixels fully transparent, so the colour and alpha values do not
        // show in the result.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 按名称读取橡皮擦配置并应用
        DrawPaintConfig eraserPaintConfig = PaintConfigCache.findEraserPaintConfig(name);
        if (eraserPaintConfig != null) {
            // These set calls reach the callbacks the parent constructor attached, so a found
            // eraser config overrides any draw config applied there.
            size.set(eraserPaintConfig.getSize());
            alpha.set(eraserPaintConfig.getAlpha());
            color.set(eraserPaintConfig.getColor());
            selected.set(eraserPaintConfig.getSelect());
        } else {
            PaintConfigCache.INSTANCE.getEraserPaintConfigs().add(new DrawPaintConfig(name, size.get(), alpha.get(), color.get(), selected.get()));
        }
    }
}
