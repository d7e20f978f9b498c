package cropsize

/**
 * Geometry of the crop screen in view pixels. ZoomImageView writes the drawn image bounds on each
 * draw; the image-loaded callback writes the grid cell sizes from the view size.
 */
object CropLimits {
    /** Left and top of the drawn image relative to the crop frame. */
    @JvmField var offsetX: Float = 0f
    @JvmField var offsetY: Float = 0f

    /** Drawn (scaled) size of the image. */
    @JvmField var imageWidth: Float = 0f
    @JvmField var imageHeight: Float = 0f

    /** A third of the frame: the cells of the 9-, 6- and 3-cell grids. */
    @JvmField var cellWidth: Int = 0
    @JvmField var cellHeight: Int = 0

    /** Half of the frame: the cells of the 4-cell grid. */
    @JvmField var halfWidth: Int = 0
    @JvmField var halfHeight: Int = 0

    /** A sixth of the frame height: the rows of the 6-cell grid lie between 1 and 5 units. */
    @JvmField var unitHeight: Int = 0
}
