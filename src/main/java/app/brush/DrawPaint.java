/*
 * Defines the drawing brushes as singletons, each pairing observable size, alpha, colour and
 * selection state with an Android Paint. The shared constructor sets up an anti-aliased,
 * round-capped stroke Paint from the initial values and attaches width, alpha and colour callbacks
 * to the observables. It then either applies the config saved in PaintConfigCache under the
 * brush's name or records the defaults there. Static blocks in the subclasses then adjust only
 * their own INSTANCE's Paint, and ALL lists the three brushes.
 */
package app.brush;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.bradelio.liveling.widget.draw.DrawPaintAlphaCallback;
import com.bradelio.liveling.widget.draw.DrawPaintColorCallback;
import com.bradelio.liveling.widget.draw.DrawPaintWidthCallback;
import com.oblalio.painting.widget.draw.DrawPaintConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

import paint.PaintConfigCache;

import org.jetbrains.annotations.NotNull;

/**
 * @property size 画笔大小
 * @property alpha 画笔透明度
 * @property color 画笔颜色
 * @property selected 画笔是否被选择
 *
 */
public abstract class DrawPaint {

    /**
     * Display label, and also the key used to find or record this brush's config in
     * PaintConfigCache.
     */
    @NotNull
    public final String name;

    @NotNull
    public final ObservableInt size;

    @NotNull
    public final ObservableInt alpha;

    @NotNull
    public final ObservableInt color;

    @NotNull
    public final ObservableBoolean selected;

    /**
     * 圆珠笔
     */
    public static final class MediumBrush extends DrawPaint {

        @NotNull
        public static final MediumBrush INSTANCE = new MediumBrush();

        public MediumBrush() {
            // Defaults are width 12, fully opaque (255), black and not selected; a saved config
            // may replace all four.
            super("圆珠笔", com.bradelio.liveling.R.drawable.paint_ballpoint, new ObservableInt(12),
                    new ObservableInt(255), new ObservableInt(Color.BLACK), new ObservableBoolean(false));
        }
    }

    /**
     * The order is thin, marker, medium; reading each INSTANCE initializes that nested class,
     * which runs the DrawPaint constructor for it.
     */
    @NotNull
    public static final List<DrawPaint> ALL =
            CollectionsKt.<DrawPaint>listOf(
                    ThinBrush.INSTANCE,
                    MarkerBrush.INSTANCE,
                    MediumBrush.INSTANCE);

    /**
     * 平笔
     */
    public static final class MarkerBrush extends DrawPaint {

        @NotNull
        public static final MarkerBrush INSTANCE = new MarkerBrush();

        public MarkerBrush() {
            // Defaults are width 20, alpha 150 out of 255 (partly see-through), black and not
            // selected.
            super("马克笔", com.bradelio.liveling.R.drawable.paint_marker, new ObservableInt(20),
                    new ObservableInt(150), new ObservableInt(Color.BLACK), new ObservableBoolean(false));
        }

        static {
            // Static initializers run after INSTANCE is built, so this replaces the ROUND cap set
            // by the constructor; only the singleton gets the square cap, not other MarkerBrush
            // objects.
            INSTANCE.paint.setStrokeCap(Paint.Cap.SQUARE);
        }
    }

    @NotNull
    public final Paint paint;

    /**
     * 细笔
     */
    public static final class ThinBrush extends DrawPaint {

        @NotNull
        public static final ThinBrush INSTANCE = new ThinBrush();

        public ThinBrush() {
            // Defaults are width 6, fully opaque, black and selected; of the three draw brushes
            // this is the only one selected by default.
            super("铅笔", com.bradelio.liveling.R.drawable.paint_pencil, new ObservableInt(6),
                    new ObservableInt(255), new ObservableInt(Color.BLACK), new ObservableBoolean(true));
        }

        static {
            // Runs after INSTANCE is built and gives only the singleton a 4-pixel normal blur on
            // its stroke edges.
            INSTANCE.paint
                    .setMaskFilter(new BlurMaskFilter(4F, BlurMaskFilter.Blur.NORMAL));
        }
    }

    public DrawPaint(String name,
                     int iconRes,
                     ObservableInt size,
                     ObservableInt alpha,
                     ObservableInt color,
                     ObservableBoolean selected) {
        this(name, size, alpha, color, selected, new Paint());
    }

    public DrawPaint(String name,
                     ObservableInt size,
                     ObservableInt alpha,
                     ObservableInt color,
                     ObservableBoolean selected,
                     Paint paint) {
        this.name = name;
        this.size = size;
        this.alpha = alpha;
        this.color = color;
        this.selected = selected;
        this.paint = paint;

        // The Paint is filled from the observables' current values here, before any callback
        // exists, so it matches them even if none of them changes later.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.size.get());
        paint.setColor(this.color.get());
        paint.setAlpha(this.alpha.get());

        // Callbacks are attached before the saved config is read so that the set calls below
        // notify them and carry saved values to the Paint; ObservableInt only notifies when the
        // value actually changes.
        this.size.addOnPropertyChangedCallback(
                new DrawPaintWidthCallback(this));
        this.alpha.addOnPropertyChangedCallback(
                new DrawPaintAlphaCallback(this));
        this.color.addOnPropertyChangedCallback(
                new DrawPaintColorCallback(this));

        // 按名称读取画笔配置并应用
        DrawPaintConfig drawPaintConfig = PaintConfigCache.findDrawPaintConfig(name);
        // With no saved config, the constructor defaults stay in effect and become the config that
        // later changes update.
        if (drawPaintConfig != null) {
            // Saved values replace the defaults; selected has no callback, so setting it only
            // updates the observable.
            this.size.set(drawPaintConfig.getSize());
            this.alpha.set(drawPaintConfig.getAlpha());
            this.color.set(drawPaintConfig.getColor());
            this.selected.set(drawPaintConfig.getSelect());
        } else {
            PaintConfigCache.INSTANCE.getDrawPaintConfigs().add(new DrawPaintConfig(name, size.get(), alpha.get(), color.get(), selected.get()));
        }
    }
}
