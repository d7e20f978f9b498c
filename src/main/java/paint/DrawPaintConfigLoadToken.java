/*
 * Concrete TypeToken subclass that fixes the type argument List<? extends DrawPaintConfig>.
 */
package paint;

import com.welsalia.base.net.convert.TypeToken;
import com.oblalio.painting.widget.draw.DrawPaintConfig;

import java.util.List;

public final class DrawPaintConfigLoadToken extends TypeToken<List<? extends DrawPaintConfig>> {}
