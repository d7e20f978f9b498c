/*
 * TypeToken subclass for List<? extends DrawPaintConfig>, the same type as the eraser load token.
 */
package paint;

import com.welsalia.base.net.convert.TypeToken;
import com.oblalio.painting.widget.draw.DrawPaintConfig;

import java.util.List;

public final class EraserPaintConfigSaveToken extends TypeToken<List<? extends DrawPaintConfig>> {}
