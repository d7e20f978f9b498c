/*
 * TypeToken subclass for List<? extends DrawPaintConfig>; the type matches the draw tokens.
 */
package paint;

import com.welsalia.base.net.convert.TypeToken;
import com.oblalio.painting.widget.draw.DrawPaintConfig;

import java.util.List;

public final class EraserPaintConfigLoadToken extends TypeToken<List<? extends DrawPaintConfig>> {}
