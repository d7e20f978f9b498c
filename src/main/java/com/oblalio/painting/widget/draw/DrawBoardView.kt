/*
 * Draws on a touch-driven board. One-finger moves build a smoothed quadratic path, which is
 * committed to a capped stroke history when the finger lifts. Two fingers pan, pinch-scale and
 * rotate the view, and in bit mode each move fills one grid cell of a separate square bitmap.
 * Touch points pass through mapToCanvas, which inverts the translate, centre-pivot scale and
 * rotate that onDraw applies, so strokes land in the drawing bitmap's own coordinates. Each frame
 * onDraw clears pixelBitmap, lays down overlayBitmap, replays the history and the live path,
 * optionally covers them with the base map, then shows the result centred. onMeasure must run
 * first, since it creates the bitmaps and canvases that onDraw and commitStroke dereference.
 */
package com.oblalio.painting.widget.draw

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IntRange
import app.brush.DrawPaint
import app.brush.TextPaintItem
import app.log.Logger
import paint.PaintHolder
import paint.DrawStrokeCountChangeListener
import paint.ActiveItemFinder
import paint.PathWithPaint
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

class DrawBoardView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    /**
     * Counts committed strokes made with a non-text brush and tags each history entry with the
     * running number; nothing here decrements it.
     */
    private var strokeCount = 0
    /**
     * When true, touches go to View's default handling, so nothing is drawn, panned or scaled.
     */
    private var previewMode: Boolean = false

    private val paintManager = ActiveItemFinder()

    /**
     * Holds the base map bitmap, its target rect and its alpha, filled by setBaseMap and
     * setBaseMapAlpha.
     */
    private val baseMapHolder = PaintHolder()
    /**
     * A sizeW x sizeH drawing surface, created once on first measure and rebuilt from scratch
     * every frame in onDraw.
     */
    private var pixelBitmap: Bitmap? = null
    private var pixelCanvas: Canvas? = null
    /**
     * A view-sized layer for strokes pushed out of the history and for work loaded by
     * setCurrentWork; it is never cleared in this class, so its content persists across frames.
     */
    private var overlayBitmap: Bitmap? = null
    private var overlayCanvas: Canvas? = null
    /**
     * These defaults hold only until onMeasure overwrites them; bit mode also resets viewWidth to
     * 1024 in onDraw.
     */
    var viewWidth = 1024
    var viewHeight = 2340
    /**
     * Size of the drawing bitmap. It must be set before the first measure, because pixelBitmap is
     * created from it only once; bit mode makes it a square with side viewWidth.
     */
    private var sizeW = 1024
    private var sizeH = 2340
    /**
     * In size mode pixelBitmap is filled white each frame instead of being cleared to transparent.
     */
    private var sizeMode = false
    /**
     * Number of grid cells per side in bit mode.
     */
    private var gridSize = 32


    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeWidth = 0.2f
    }
    /**
     * Committed strokes, oldest first and capped at maxStrokes; every frame replays all of them
     * onto pixelBitmap.
     */
    private val strokes = arrayListOf<PathWithPaint>()
    private val undoneStrokes = arrayListOf<PathWithPaint>()
    private val backgroundImages = mutableListOf<Bitmap>()
    private val backgroundDrawables = mutableListOf<Drawable>()
    private val maxStrokes = 20
    /**
     * Filled across the whole view before any transform is applied; null skips the fill.
     */
    private var canvasBgColor: Int? = 0x00000000
    private var coloringMode = false
    private var rotationDegrees = 0.0f
    private var pinchStartDistance = 0.0
    private var pinchStartScale = 0.0f
    private var pinchStartRotation = 0.0f
    /**
     * 0 means touched down with nothing drawn yet, 1 means a stroke is being drawn, and 2 means a
     * two-finger gesture. A lift commits only for 0 and 1, and normal-mode moves draw nothing
     * while it is 2, until the next ACTION_DOWN.
     */
    private var pointerAction = 0
    /**
     * Pan offset in screen pixels, applied before scale and rotation in onDraw.
     */
    private var translateX = 0.0f
    private var translateY = 0.0f
    /**
     * Kept within minScale..maxScale by the pinch handler.
     */
    private var scale = 1.0f
    /**
     * Set on the first bit-mode move, so lastPoint is seeded from the mapped point only that one
     * time.
     */
    private var strokeStarted = false
    private val maxScale = 5.0f
    private val minScale = 1.0f

    /**
     * 变换矩阵的逆矩阵。
     */
    private val inverseMatrix = Matrix()

    /**
     * The brush chosen through setDrawPaint; currentPaint is its Paint and draws the live path.
     */
    val drawPaint: DrawPaint
        get() = paintManager.active
    private val currentPaint: Paint
        get() = paintManager.active.paint
    private val mClearPaint: Paint by lazy { getClearPaint() }
    private val pathList = mutableListOf<Path>() // 绘制轨迹列表
    /**
     * Holds raw screen coordinates in normal mode, which the step distances are measured against;
     * bit-mode moves overwrite it with mapped coordinates.
     */
    private val lastPoint = PointF(0.0f, 0.0f) // 上一次的触摸点坐标
    /**
     * The stroke in progress, in bitmap coordinates; commitStroke copies it into the history and
     * then resets it.
     */
    private val currentPath = Path()
    /**
     * Routes one-finger moves to grid-cell filling and makes drawingBitmap return bitModeBitmap.
     */
    private var bitMode: Boolean = false
    private val pixelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }
    /**
     * The grid cell's side in the 1024-pixel grid bitmap, following setBitSize: 1024 / 32 = 32
     * pixels by default.
     */
    private val cellSize get() = 1024 / gridSize
    /**
     * Square and 1024 pixels wide at construction, because viewWidth starts at 1024; measuring the
     * view does not resize it.
     */
    private var bitModeBitmap: Bitmap =
        Bitmap.createBitmap(viewWidth, viewWidth, Bitmap.Config.ARGB_8888)
    private var bitModeCanvas: Canvas = Canvas(bitModeBitmap)

    val baseMapRect
        get() = baseMapHolder.bounds

    /**
     * Throws until a base map has been set.
     */
    val baseBitmap
        get() = baseMapHolder.cachedBitmap!!

    /**
     * In normal mode this throws before the first measure, since pixelBitmap is created only in
     * onMeasure.
     */
    val drawingBitmap
        get() = if (bitMode) bitModeBitmap else pixelBitmap!!

    /**
     * 处理点击事件。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (previewMode) {
            return super.onTouchEvent(event)
        }

        Logger.verbose("onTouchEvent, event: $event")

        // The raw action is compared, so ACTION_POINTER_DOWN and ACTION_POINTER_UP, which carry
        // pointer index bits, fall to the else branch, where the action is masked.
        val action = event.action

        val path = currentPath
        val lastPoint = lastPoint
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // The raw point is kept for distance checks; only a copy is mapped to start the
                // path.
                lastPoint.x = event.x
                lastPoint.y = event.y
                path.reset()
                val point = PointF(event.x, event.y)
                mapToCanvas(point)
                path.moveTo(point.x, point.y)
                // Resets the gesture state so the next move or lift starts fresh.
                pointerAction = 0
            }

            MotionEvent.ACTION_MOVE -> { // 手指移动
                val eventCount = event.pointerCount
                when (eventCount) {
                    1 -> { // 一个手指移动
                        if (bitMode) {
                            // Bit模式
                            val point = PointF(event.x, event.y)
                            mapToCanvas(point)
                            val x = point.x
                            val point2 = PointF(event.x, event.y)
                            mapToCanvas(point2)
                            val y = point2.y

                            if (!strokeStarted) {
                                strokeStarted = true
                                lastPoint.set(x, y)
                            }

                            // 画笔绘制路线（使用小方块填充）
                            val width = abs(x - lastPoint.x) / scale
                            val height = abs(y - lastPoint.y) / scale
                            if (width >= 0 || height >= 0) {
                                pointerAction = 1

                                // 计算网格坐标
                                val gridX = (x / (1024 / gridSize)).toInt()
                                // Cell index from the mapped point: with gridSize 32, an x of 100
                                // gives 100 / 32 = 3.1, so column 3, whose rect spans 96 to 128.
                                val gridY =
                                    (y / (1024 / gridSize)).toInt()
                                // Each cell takes the current brush colour at the moment it is
                                // filled.
                                pixelPaint.color = currentPaint.color

                                // 绘制小方块
                                bitModeCanvas.drawRect(
                                    (gridX * cellSize).toFloat(),
                                    (gridY * cellSize).toFloat(),
                                    ((gridX + 1) * cellSize).toFloat(),
                                    ((gridY + 1) * cellSize).toFloat(),
                                    pixelPaint
                                )
                            }
                            lastPoint.set(x, y)
                        } else {
                            // 普通绘图模式
                            val x: Float = event.getX()
                            val y: Float = event.getY()

                            // Distances are divided by scale, so a zoomed-in finger must travel
                            // further on screen: at scale 2, a 10-pixel move counts as 5.
                            val distanceX = abs(x - lastPoint.x) / scale
                            val distanceY = abs(y - lastPoint.y) / scale
                            // The first segment needs 5 units and later ones need 3; once a
                            // two-finger gesture has happened, this touch draws nothing more.
                            val step = when (pointerAction) {
                                0 -> 5
                                1 -> 3
                                else -> {
                                    return true
                                }
                            }
                            Logger.verbose("mPointerAction: $pointerAction, distanceX: $distanceX, distanceY: $distanceY")
                            if (distanceX >= step || distanceY >= step) {
                                pointerAction = 1
                                // Midpoint smoothing: the previous point is the control point and
                                // the midpoint to the new point is the end, so segments join
                                // smoothly. With last (0,0) and now (10,0), the control point is
                                // (0,0) and the end is (5,0).
                                val middlePoint = PointF(
                                    (lastPoint.x + x) / 2,
                                    (lastPoint.y + y) / 2
                                )
                                mapToCanvas(middlePoint)
                                val point = PointF(lastPoint.x, lastPoint.y)
                                mapToCanvas(point)
                                path.quadTo(point.x, point.y, middlePoint.x, middlePoint.y)

                                // Only accepted points advance lastPoint, so small moves add up
                                // until they pass the step.
                                lastPoint.x = x
                                lastPoint.y = y
                            } else {
                                return true
                            }
                        }
                        // 请求重绘
                        invalidate()
                    }

                    2 -> { // 两个手指移动
                        pointerAction = 2
                        val degrees = getRotationDegrees(event)
                        // Rotation adds the change in finger angle since the previous move,
                        // starting from the angle captured when the second finger went down.
                        rotationDegrees += degrees - pinchStartRotation
                        pinchStartRotation = degrees
                        val pointerSpacing = getPointerSpacing(event)
                        // Scale follows the finger spread relative to the spread at pointer-down:
                        // from scale 1 at 200 px apart, spreading to 300 px gives 1.5, which is
                        // then clamped to 1..5.
                        scale = (pointerSpacing * pinchStartScale / pinchStartDistance).toFloat()
                        scale = scale.coerceAtMost(maxScale).coerceAtLeast(minScale)
                        // Pan follows pointer 0 relative to lastPoint, which holds the position
                        // stored by the previous down or move.
                        translateX += (event.x - lastPoint.x)
                        translateY += (event.y - lastPoint.y)
                        lastPoint.set(event.x, event.y)
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { // 手指离开屏幕
                when (pointerAction) {
                    0 -> {
                        // 尚未进入移动绘制的笔画
                        val x: Float = event.getX()
                        val y: Float = event.getY()
                        val distanceX = abs(x - lastPoint.x) / scale
                        val distanceY = abs(y - lastPoint.y) / scale
                        // A lift at the exact touch-down point draws and commits nothing.
                        if (distanceX > 0 || distanceY > 0) {
                            // Past 3 units the lift adds a smoothed segment to the midpoint;
                            // otherwise it adds a straight line to the lift point, so a short drag
                            // still leaves a mark.
                            if (distanceX > 3 || distanceY > 3) {
                                val middlePoint = PointF(
                                    (x + lastPoint.x) / 2,
                                    (y + lastPoint.y) / 2
                                )
                                mapToCanvas(middlePoint)
                                val point = PointF(lastPoint.x, lastPoint.y)
                                mapToCanvas(point)
                                path.quadTo(point.x, point.y, middlePoint.x, middlePoint.y)
                            } else {
                                val point = PointF(x, y)
                                mapToCanvas(point)
                                path.lineTo(point.x, point.y)
                            }
                        } else {
                            return true
                        }
                    }

                    // Segments were already drawn during the moves, so the stroke only needs
                    // committing.
                    1 -> {
                        // 移动中已绘制的笔画
                    }

                    else -> return true
                }
                commitStroke() // 松开时将当前绘制内容提交到history
            }

            else -> {
                // Only the second finger going down captures the pinch baselines that the
                // two-finger move handler divides by and subtracts from.
                if ((event.action and 0xFF) == MotionEvent.ACTION_POINTER_DOWN && event.pointerCount == 2) {
                    // 计算手指初始距离用于缩放
                    pinchStartDistance = getPointerSpacing(event)
                    Logger.verbose("mTwoPointerDownDistance: $pinchStartDistance")
                    pinchStartScale = scale // 保存当前缩放比例
                    pinchStartRotation = getRotationDegrees(event)
                    Logger.verbose("mTwoPointerDownRotateDegree: $pinchStartRotation")
                }
            }
        }

        return true // 表示事件已被处理
    }

    /**
     * 记录是否是彩绘模式。
     */
    fun setColoringMode(coloringMode: Boolean) {
        this.coloringMode = coloringMode
    }

    /**
     * 设置尺寸模式。
     */
    fun setSizeMode(sizeMode: Boolean) {
        this.sizeMode = sizeMode
    }

    /**
     * 设置宽度。
     */
    fun setSizeW(sizeW: Int) {
        this.sizeW = sizeW
    }

    /**
     * 设置高度。
     */
    fun setSizeH(sizeH: Int) {
        this.sizeH = sizeH
    }

    /**
     * 设置位图模式。
     */
    fun setBitMode(bitMode: Boolean) {
        this.bitMode = bitMode
        // Bit mode forces a square drawing size of viewWidth; turning it off keeps that size.
        if (bitMode) {
            sizeH = viewWidth
            sizeW = sizeH
        }
    }

    /**
     * 设置位图大小(像素块数量)。
     */
    fun setBitSize(bitSize: Int) {
        // cellSize is 1024 / bitSize in integer division, so a bitSize of 30 gives 34-pixel cells.
        this.gridSize = bitSize
    }

    /**
     * 绘制时，刷新画布。
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Filled before the transforms, so it covers the whole view whatever the pan, zoom or
        // rotation.
        canvasBgColor?.let { canvas.drawColor(it) }
        // Translate first, then scale and rotate about the view centre; mapToCanvas inverts this
        // exact order.
        canvas.translate(translateX, translateY)
        canvas.scale(scale, scale, (measuredWidth / 2f), (measuredHeight / 2f))
        canvas.rotate(rotationDegrees, (measuredWidth / 2f), (measuredHeight / 2f))

        // The drawing bitmap is rebuilt every frame from the overlay, the history and the live
        // path.
        if (sizeMode) {
            pixelCanvas?.drawColor(Color.WHITE, PorterDuff.Mode.SRC)
        } else {
            pixelCanvas?.drawColor(0, PorterDuff.Mode.CLEAR)
        }

        // The overlay goes down first, so the history draws over strokes that were pushed out of
        // it.
        pixelCanvas!!.drawBitmap(overlayBitmap!!, 0f, 0f, null)

        strokes.forEach { pixelCanvas!!.drawPath(it.path, it.paint) }
        pixelCanvas!!.drawPath(currentPath, currentPaint)

        // In colouring mode the base map goes over the strokes before the drawing is shown.
        if (this.coloringMode) {
            drawPixelBitmap(
                pixelCanvas!!,
                baseMapRect,
                baseBitmap
            )
        }

        // Drawn centred: a 1080 x 2340 view with a 1024 x 1024 bitmap gives an offset of (28,
        // 658).
        canvas.drawBitmap(
            pixelBitmap!!,
            (viewWidth - sizeW) / 2f,
            (viewHeight - sizeH) / 2f,
            null
        )

        if (bitMode) {
            // From here on viewWidth is 1024, which also feeds the offset that mapToCanvas
            // computes.
            viewWidth = 1024
            // 绘制网格
            canvas.save()
            canvas.translate(0f, (viewHeight - sizeH) / 2f)
            canvas.clipRect(0f, 0f, bitModeBitmap.width.toFloat(), bitModeBitmap.height.toFloat())
            // The inclusive range draws gridSize + 1 lines each way, so the outer border is
            // closed.
            for (i in 0..gridSize) {
                canvas.drawLine(
                    0f,
                    (i * (viewWidth / gridSize)).toFloat(),
                    (viewWidth * 1.0).toFloat(),
                    (i * (viewWidth / gridSize)).toFloat(),
                    gridPaint
                )
                canvas.drawLine(
                    (i * (viewWidth / gridSize)).toFloat(),
                    0f,
                    (i * (viewWidth / gridSize)).toFloat(),
                    (viewHeight + viewWidth) / 2.toFloat(),
                    gridPaint
                )
            }
            canvas.restore()
        }

        // The cell bitmap is drawn last, at the left edge with the same vertical offset as the
        // grid.
        canvas.drawBitmap(
            bitModeBitmap,
            0f,
            (viewHeight - sizeH) / 2f,
            gridPaint
        )
    }


    /**
     * 首次测量时初始化画布和位图。
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the first measure allocates, so later size changes keep the original bitmaps.
        if (pixelBitmap == null) {
            viewHeight = measuredHeight
            viewWidth = measuredWidth
            pixelBitmap = Bitmap.createBitmap(sizeW, sizeH, Bitmap.Config.ARGB_8888)
            pixelCanvas = Canvas(pixelBitmap!!)
            overlayBitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            overlayCanvas = Canvas(overlayBitmap!!)
        }
    }

    /**
     * 加载指定的背景资源并重绘。
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setBackgroundDrawable(resId: Int) {
        context.resources.getDrawable(resId)
        invalidate()
    }


    /**
     * 提交当前的绘图(路径+画笔)到历史记录，并重置路径。
     */
    private fun commitStroke() {
        val currentDrawPaint = drawPaint
        if (currentDrawPaint !is TextPaintItem) {
            // 文字画笔不计入笔数
            strokeCount++
        }
        val currentPath = currentPath
        // Once 20 strokes are held, the oldest is drawn into overlayBitmap before removal, so it
        // stays visible but leaves the list.
        if (strokes.size >= maxStrokes) {
            val oldestStroke = strokes.removeAt(0)
            overlayCanvas!!.drawPath(oldestStroke.path, oldestStroke.paint)
        }
        // The path and paint are copied, so later edits to the live path or brush leave history
        // unchanged.
        strokes.add(
            PathWithPaint(
                Path(currentPath),
                Paint(currentPaint),
                type = strokeCount
            )
        )
        // A new stroke empties undoneStrokes.
        undoneStrokes.clear()
        currentPath.reset()

        invalidate()
    }

    /**
     * 将已有作品绘制到底层画布。
     */
    fun setCurrentWork(bitmap: Bitmap) {
        // Drawn at 0,0 into the view-sized overlay; before the first measure the overlay is null
        // and nothing is drawn.
        overlayCanvas?.drawBitmap(bitmap, 0f, 0f, null)
        invalidate()
    }

    // 设置当前画笔
    fun setDrawPaint(drawPaint: DrawPaint) {
        this.paintManager.active = drawPaint
    }

    /**
     * 将触摸坐标映射到画布坐标。
     */
    fun mapToCanvas(point: PointF) {
        // This is the inverse of the onDraw transform: undo the translate and centring, then the
        // scale, then the rotation. The scale and rotation pivots are the view centre shifted into
        // bitmap space.
        val fl = floatArrayOf(point.x, point.y)
        val m = inverseMatrix
        // With no pan, scale 1, no rotation and the (28, 658) offset of a 1080 x 2340 view, a
        // touch at (540, 1170) maps to (512, 512).
        m.setTranslate(
            -(translateX + (viewWidth - sizeW) / 2f),
            -(translateY + (viewHeight - sizeH) / 2f)
        )
        // The pivot is the view centre moved into bitmap space by subtracting the centring offset.
        m.postScale(
            1f / scale,
            1f / scale,
            measuredWidth / 2f - (viewWidth - sizeW) / 2f,
            measuredHeight / 2f - (viewHeight - sizeH) / 2f
        )
        m.postRotate(
            -rotationDegrees,
            measuredWidth / 2f - (viewWidth - sizeW) / 2f,
            measuredHeight / 2f - (viewHeight - sizeH) / 2f
        )
        m.mapPoints(fl)
        point.x = fl[0]
        point.y = fl[1]
    }

    fun setCanvasBgColor(bgColorInt: Int?) {
        canvasBgColor = bgColorInt
        invalidate()
    }

    /**
     * 设置底图透明度。
     */
    fun setBaseMapAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        // Sets alpha on both the holder and its paint.
        baseMapHolder.alpha = alpha
        baseMapHolder.paint.alpha = alpha
        invalidate()
    }

    /**
     * 创建清除画笔。
     */
    private fun getClearPaint(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = Color.RED
            alpha = 0
            style = Paint.Style.STROKE
            // A CLEAR transfer mode erases whatever it strokes over.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    fun setDrawStrokeCountChangeListener(drawStrokeCountChangeListener: DrawStrokeCountChangeListener) {
    }

    /**
     * 设置底图。
     */
    fun setBaseMap(bitmap: Bitmap?) {
        var needInvalidate = true
        baseMapHolder.cachedBitmap = bitmap
        if (bitmap != null) {
            if ((bitmap.width + 1000 + bitmap.height + 1000) != 0) {
                // The sides are compared, so a 1500 x 1000 bitmap uses the landscape layout.
                val baseRect = baseMapRect
                // Landscape images are fitted to 1000 wide: 1500 x 1000 gives a height of 666 and
                // the rect (0, 767, 1000, 1433).
                if (bitmap.width > bitmap.height) {
                    val newHeight: Int = 1000 * bitmap.height / bitmap.width
                    baseRect.set(
                        0,
                        500 + 100 + (1000 - newHeight) / 2,
                        1000,
                        500 + 100 + (1000 + newHeight) / 2
                    )
                } else {
                    // Portrait or square images are fitted into a 1000-tall box from y 600 to
                    // 1600: 1000 x 2000 gives a width of 500 and the rect (250, 600, 750, 1600).
                    val newWidth: Int = 1000 * bitmap.width / bitmap.height
                    baseRect.set(
                        (1000 - newWidth) / 2,
                        500 + 100,
                        (1000 + newWidth) / 2,
                        500 + 1100
                    )
                }

                // The holder keeps a fresh bitmap of the same size and config rather than the one
                // passed in.
                val newBitmap = Bitmap.createBitmap(
                    bitmap.width, bitmap.height, bitmap.config
                )
                val canvas = Canvas(newBitmap)
                var mBitPaint = Paint()
                mBitPaint.alpha = 255
                mBitPaint.color = Color.BLACK
                canvas.drawBitmap(bitmap, 0f, 0f, mBitPaint);
                baseMapHolder.cachedBitmap = newBitmap
            } else {
                needInvalidate = false
            }
        }
        if (needInvalidate) {
            invalidate()
        }
    }

    /**
     * 绘制底图。
     */
    private fun drawPixelBitmap(
        pixelCanvas: Canvas,
        baseRect: Rect,
        baseMap: Bitmap,
    ) {
        val paint = Paint()
        paint.color = Color.BLACK
        paint.alpha = 255
        // The base map is scaled into baseRect with an opaque paint, so the holder's alpha is not
        // applied here.
        pixelCanvas.drawBitmap(baseMap, null, baseRect, paint)
    }

    fun setPreviewMode(previewMode: Boolean) {
        this.previewMode = previewMode
    }

    companion object {
        /**
         * Euclidean distance between pointers 0 and 1; the event must carry two pointers.
         */
        private fun getPointerSpacing(ev: MotionEvent): Double {
            val x = ev.getX(0)
            val y = ev.getY(0)
            val x1 = ev.getX(1)
            val y1 = ev.getY(1)
            val aX = abs(x - x1)
            val aY = abs(y - y1)
            return sqrt(aX.toDouble().pow(2.0) + aY.toDouble().pow(2.0))
        }

        private fun getRotationDegrees(event: MotionEvent): Float {
            val delta_x = (event.getX(0) - event.getX(1)).toDouble()
            val delta_y = (event.getY(0) - event.getY(1)).toDouble()
            // Angle of the line from pointer 1 to pointer 0, in degrees within -180..180.
            return Math.toDegrees(atan2(delta_y, delta_x)).toFloat()
        }
    }
}
