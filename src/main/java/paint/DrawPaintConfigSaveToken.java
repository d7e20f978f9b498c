/*
 * Same TypeToken type, List<? extends DrawPaintConfig>, as the load token, kept as a separate
 * class.
 */
package paint;

import com.welsalia.base.net.convert.TypeToken;
import com.oblalio.painting.widget.draw.DrawPaintConfig;

import java.util.List;

public final class DrawPaintConfigSaveToken extends TypeToken<List<? extends DrawPaintConfig>> {}
