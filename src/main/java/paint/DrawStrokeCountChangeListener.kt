package paint

/**
 * Told the number of strokes drawn on a DrawBoardView (eraser strokes not counted).
 */
fun interface DrawStrokeCountChangeListener {
    fun onDrawStrokeCountChange(count: Int)
}
