/*
 * Pairs a drawing path with the paint used to draw it.
 */
package paint

import android.graphics.Paint
import android.graphics.Path

class PathWithPaint(
    val path: Path,
    val paint: android.graphics.Paint,
    type: Int,
)
