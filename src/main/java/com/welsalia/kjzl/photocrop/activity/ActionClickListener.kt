/*
 * Handles clicks for three different screens, picking the work by the integer action and casting
 * target to the type that work needs. For action 0 it checks that the chosen image still overlaps
 * the crop view, and stores a scaled and rotated copy of the view's bitmap in
 * CropState.sourceBitmap. It then turns the image's drag offset and the cell sizes held in
 * CropLimits into per-cell rectangles in image coordinates for the selected grid, keeps the
 * non-empty ones and starts PreviewActivity with them. For action 1 it switches a
 * VideoImageActivity's player between play and pause and swaps the button icon, and for any other
 * action it empties a dialog's input field. CropLimits and CropState are shared state, and the
 * activity's cellRect objects are rewritten in place on every press, so the offsets and sizes must
 * be current before the click.
 */
package com.welsalia.kjzl.photocrop.activity

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.ActivityVideoImageBinding
import com.bradelio.liveling.databinding.DialogInputBinding
import com.bradelio.liveling.module.gifimages.VideoImageActivity
import cropsize.CropLimits
import app.model.CropBean
import prefs.ToastUtil
import cropdata.CropState

/**
 * One instance serves one button, and target must match action: a CropActivity for 0, a
 * VideoImageActivity for 1, and a DialogInputBinding for any other value. A mismatch is not caught
 * when the listener is built; it throws ClassCastException at the cast when the button is clicked.
 */
class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * All work happens synchronously inside this call, including the two bitmap copies made by the
     * crop branch.
     */
    override fun onClick(v: View) {

        // Only 0 and 1 are matched explicitly, so an unexpected action code falls into the
        // input-clearing branch and needs a DialogInputBinding as target.
        when (action) {
            0 -> {
                val img = target as CropActivity
                // This plain return leaves onClick entirely, so no bitmap is built, no rectangle
                // is touched and no screen is started.
                if (img.imageUri == null) {
                    ToastUtil.show(img, "请先选择要裁剪的图片")
                    return
                }
                //限制用户不能把图片拖出框外
                if (CropLimits.offsetX > img.zoomImageView!!.width ||
                    CropLimits.offsetY > img.zoomImageView!!.height ||
                    -CropLimits.offsetX > CropLimits.imageWidth ||
                    -CropLimits.offsetY > CropLimits.imageHeight
                ) {
                    // The test above rejects an image dragged wholly out of the view: its left
                    // edge past the view's right side (offsetX > width), its right edge past the
                    // view's left side (-offsetX > imageWidth), or the same two cases vertically.
                    // With a view 1080 wide, offsetX 1100 fails, while offsetX -500 with
                    // imageWidth 800 passes because 500 < 800.
                    ToastUtil.show(img, "请确保图片在裁剪框内")
                    return
                }
                //如果有旋转，应用旋转角度
                val matrix = Matrix()
                // rotationAngle, zoomImageView, bitmap, scaledWidth and scaledHeight are all
                // force-unwrapped in this branch, so a null in any of them throws
                // NullPointerException before anything reaches CropState.
                matrix.postRotate(img.zoomImageView!!.rotationAngle!!)
                val originalBitmap = img.zoomImageView!!.bitmap!!
                // The displayed bitmap is resized to scaledWidth by scaledHeight, both truncated
                // to Int, with filtering on. Bitmap.createBitmap with a rotation matrix returns a
                // bitmap sized to the rotated bounds, so at 90 degrees a 600 by 400 copy comes
                // back 400 by 600.
                val scaledBitmap = Bitmap.createScaledBitmap(
                    originalBitmap,
                    img.zoomImageView!!.scaledWidth!!.toInt(),
                    img.zoomImageView!!.scaledHeight!!.toInt(),
                    true
                )

                val imageHeight = scaledBitmap.height
                val imageWidth = scaledBitmap.width

                // The rotated copy is what the crop rectangles are later applied to. The
                // rectangles are computed from the drawn, rotated bounds in CropLimits.
                CropState.sourceBitmap =
                    Bitmap.createBitmap(
                        scaledBitmap,
                        0,
                        0,
                        img.zoomImageView!!.scaledWidth!!.toInt(),
                        img.zoomImageView!!.scaledHeight!!.toInt(),
                        matrix,
                        true
                    )

                // 提示后仍继续进入预览
                run crop@{
                    // selectedRatio picks the grid: 9 hands the work to the activity, 3 builds one
                    // row of three cells, 6 two rows of three, and 4 a two by two grid. Any other
                    // value adds no rectangle. Each return@crop below targets this labeled run
                    // block, not onClick, so the code after the block still runs.
                    when (img.selectedRatio) {
                        9 -> {
                            // This is the only ratio where this listener writes no cell geometry
                            // and adds nothing to CropState.cropRects itself.
                            img.computeCropRects()
                        }
                        // Horizontal values here are in image space, where a frame x maps to image
                        // x = frameX - offsetX. With offsetX < 0 the image sticks out to the left,
                        // so the first cell starts at -offsetX inside the image. Each width is the
                        // part of one of three cellWidth columns that the image covers.
                        3 -> {
                            if (CropLimits.offsetX < 0) {
                                img.cellRect1.left = (-CropLimits.offsetX).toInt()
                                // imageWidth + offsetX is where the image's right edge falls in
                                // the frame, and the branches pick how many of the three columns
                                // it reaches.
                                if (CropLimits.imageWidth + CropLimits.offsetX < CropLimits.cellWidth * 3 &&
                                    CropLimits.imageWidth + CropLimits.offsetX > (CropLimits.cellWidth * 2).toFloat()
                                ) {
                                    // Example: cellWidth 300, imageWidth 1000, offsetX -200 puts
                                    // the right edge at 800, between 600 and 900, so the widths
                                    // are 300, 300 and 800 - 600 = 200.
                                    img.cellRect1.width = CropLimits.cellWidth // 宽
                                    img.cellRect2.width = CropLimits.cellWidth // 宽
                                    img.cellRect3.width = (CropLimits.imageWidth + CropLimits.offsetX - CropLimits.cellWidth * 2).toInt() //宽
                                } else if (CropLimits.imageWidth + CropLimits.offsetX <= CropLimits.cellWidth * 2 &&
                                    CropLimits.imageWidth + CropLimits.offsetX > (CropLimits.cellWidth).toFloat()
                                ) {
                                    img.cellRect1.width = CropLimits.cellWidth // 宽
                                    img.cellRect2.width = (CropLimits.imageWidth + CropLimits.offsetX - (CropLimits.cellWidth)).toInt() //宽
                                    img.cellRect3.width = 0 // 宽
                                } else if (CropLimits.imageWidth + CropLimits.offsetX <= CropLimits.cellWidth) {
                                    // The right edge lands inside the first column, so only
                                    // cellRect1 keeps a width and the zero-width cells are later
                                    // removed by the filter.
                                    img.cellRect1.width = (CropLimits.imageWidth + CropLimits.offsetX).toInt()
                                    img.cellRect2.width = 0
                                    img.cellRect3.width = 0
                                } else {
                                    // Besides a right edge beyond the frame, this also catches a
                                    // right edge exactly at cellWidth * 3, because the first test
                                    // uses a strict less-than.
                                    img.cellRect1.width = CropLimits.cellWidth // 宽
                                    img.cellRect2.width = CropLimits.cellWidth // 宽
                                    img.cellRect3.width = CropLimits.cellWidth // 宽
                                }
                                // Each later cell starts where the one before it ends in image
                                // space, which is the running width minus offsetX. In the example
                                // above cellRect2.left = 300 + 200 = 500 and cellRect3.left = 600
                                // + 200 = 800.
                                img.cellRect2.left = (img.cellRect1.width - CropLimits.offsetX).toInt() //左
                                img.cellRect3.left = ((img.cellRect1.width + img.cellRect2.width) - CropLimits.offsetX).toInt() //左
                            } else {
                                // With offsetX >= 0 the image starts inside the frame, so
                                // cellRect1 starts at image x 0, and the first columns may be
                                // partly or wholly empty.
                                img.cellRect1.left = 0
                                // Example for the next branch: cellWidth 300, offsetX 100,
                                // imageWidth 500 puts the right edge at 600. Since 300 - 100 = 200
                                // > 0, the widths are 200 and 100 + 500 - 300 = 300, which
                                // together make up the whole image.
                                if (CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth) {
                                    img.cellRect1.width = CropLimits.imageWidth.toInt()
                                    img.cellRect2.width = 0
                                    img.cellRect3.width = 0
                                } else if (CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth * 2) {
                                    // A non-positive cellWidth - offsetX means the image starts at
                                    // or past the end of column one, so column two takes the whole
                                    // image width.
                                    if (CropLimits.cellWidth - CropLimits.offsetX <= 0f) {
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = CropLimits.imageWidth.toInt()
                                    } else {
                                        img.cellRect1.width = (CropLimits.cellWidth - CropLimits.offsetX).toInt()
                                        img.cellRect2.width = (CropLimits.offsetX + CropLimits.imageWidth - CropLimits.cellWidth).toInt()
                                    }
                                    img.cellRect3.width = 0
                                } else if (CropLimits.offsetX + CropLimits.imageWidth > (CropLimits.cellWidth * 2).toFloat() &&
                                    CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth * 3
                                ) {
                                    // In the same way, offsetX at or past cellWidth * 2 leaves the
                                    // first two columns empty, and column three takes the whole
                                    // image.
                                    if (CropLimits.cellWidth * 2 - CropLimits.offsetX <= 0f) {
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = 0
                                        img.cellRect3.width = CropLimits.imageWidth.toInt()
                                    } else {
                                        // The image starts inside column two, so cellRect2 runs
                                        // from offsetX to cellWidth * 2. Its left is set to 0 here
                                        // and set again to cellRect1.width, also 0, once the
                                        // branches end.
                                        if (CropLimits.offsetX >= CropLimits.cellWidth && CropLimits.offsetX < CropLimits.cellWidth * 2) {
                                            img.cellRect1.width = 0
                                            img.cellRect2.width = (CropLimits.cellWidth * 2 - CropLimits.offsetX).toInt()
                                            img.cellRect2.left = 0
                                        } else {
                                            // The image starts in column one. Example: cellWidth
                                            // 300, offsetX 100, imageWidth 700 puts the right edge
                                            // at 800, giving widths 200, 300 and 800 - 600 = 200.
                                            img.cellRect1.width = (CropLimits.cellWidth - CropLimits.offsetX).toInt()
                                            img.cellRect2.width = CropLimits.cellWidth
                                        }
                                        img.cellRect3.width =
                                            (CropLimits.offsetX + CropLimits.imageWidth - CropLimits.cellWidth * 2).toInt()
                                    }
                                } else {
                                    // The right edge is past the frame, so the cells end at the
                                    // frame edge and only the column holding the image's left edge
                                    // is trimmed. Example: cellWidth 300 with offsetX 400 takes
                                    // the middle case and gives 0, 200, 300.
                                    if (CropLimits.offsetX < CropLimits.cellWidth) {
                                        img.cellRect1.width = (CropLimits.cellWidth - CropLimits.offsetX).toInt()
                                        img.cellRect2.width = CropLimits.cellWidth
                                        img.cellRect3.width = CropLimits.cellWidth
                                    } else if (CropLimits.offsetX >= CropLimits.cellWidth && CropLimits.offsetX < CropLimits.cellWidth * 2) {
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = (CropLimits.cellWidth * 2 - CropLimits.offsetX).toInt()
                                        img.cellRect3.width = CropLimits.cellWidth
                                    } else {
                                        // offsetX at or beyond cellWidth * 2 leaves only column
                                        // three, running from offsetX to the frame edge.
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = 0
                                        img.cellRect3.width = (CropLimits.cellWidth * 3 - CropLimits.offsetX).toInt()
                                    }
                                }
                                // Because cellRect1 starts at image x 0, each left is simply the
                                // sum of the widths before it.
                                img.cellRect2.left = img.cellRect1.width
                                img.cellRect3.left = img.cellRect1.width + img.cellRect2.width
                            }
                            // The single row spans frame y from cellHeight to cellHeight * 2,
                            // which maps to image y by subtracting offsetY. Only cellRect1 is
                            // computed vertically, and the other two cells copy its top and height
                            // afterwards.
                            if (CropLimits.offsetY < CropLimits.cellHeight) {
                                if (CropLimits.imageHeight + CropLimits.offsetY <= CropLimits.cellHeight * 2 &&
                                    CropLimits.imageHeight + CropLimits.offsetY > CropLimits.cellHeight
                                ) {
                                    // Example: cellHeight 300, offsetY -100, imageHeight 500 puts
                                    // the bottom edge at 400, inside the row, so the height is 400
                                    // - 300 = 100 and the top is 300 + 100 = 400.
                                    img.cellRect1.height = (CropLimits.imageHeight + CropLimits.offsetY - CropLimits.cellHeight).toInt()
                                    img.cellRect1.top = (CropLimits.cellHeight - CropLimits.offsetY).toInt() //上
                                } else if (CropLimits.imageHeight + CropLimits.offsetY > CropLimits.cellHeight * 2) {
                                    // Example: cellHeight 300, offsetY 100, imageHeight 800 puts
                                    // the bottom at 900, past the row, so the top is 200 and the
                                    // height is the full 300.
                                    img.cellRect1.top = (CropLimits.cellHeight - CropLimits.offsetY).toInt() //上
                                    img.cellRect1.height = CropLimits.cellHeight // 高
                                } else {
                                    // The image's bottom edge is at or above the row's top, so
                                    // there is no overlap. No rectangle from this press is added.
                                    ToastUtil.show(img, "请确保图片在裁剪区域内")
                                    return@crop
                                }
                            } else if (CropLimits.offsetY >= CropLimits.cellHeight && CropLimits.offsetY < CropLimits.cellHeight * 2) {
                                // The image's top edge falls inside the row, so the cells start at
                                // image y 0.
                                img.cellRect1.top = 0
                                // The row ends at cellHeight * 2 or where the image ends, whichever comes first.
                                img.cellRect1.height = (minOf(CropLimits.cellHeight * 2f, CropLimits.offsetY + CropLimits.imageHeight) - CropLimits.offsetY).toInt()
                            } else {
                                // offsetY at or beyond cellHeight * 2 means the whole image lies
                                // below the row.
                                ToastUtil.show(img, "请确保图片在裁剪区域内")
                                return@crop
                            }
                            // These copies run only after the vertical branches have either set
                            // cellRect1 or left through return@crop, so a rejected layout never
                            // reaches the add calls.
                            img.cellRect2.height = img.cellRect1.height
                            img.cellRect3.height = img.cellRect1.height
                            img.cellRect2.top = img.cellRect1.top
                            img.cellRect3.top = img.cellRect1.top
                            // cropRects is nullable, and when it is null apply is skipped and
                            // nothing is added. Zero-width cells are added too and are only
                            // removed by the filter after the block.
                            CropState.cropRects?.apply {
                                add(img.cellRect1)
                                add(img.cellRect2)
                                add(img.cellRect3)
                            }
                        }
                        // Two rows of three columns. cellRect1 to cellRect3 form the upper row,
                        // and cellRect4, cellRect5 and cellRect6 form the lower row. The
                        // rows lie between unitHeight and unitHeight * 5 in the frame and split at
                        // halfHeight.
                        6 -> {
                            // The column logic matches ratio 3, and cellRect4 takes cellRect1's
                            // left and width for the lower row. cellRect5 and cellRect6 copy their
                            // horizontal values from cellRect2 and cellRect3 at the end of this
                            // case.
                            if (CropLimits.offsetX < 0) {
                                img.cellRect1.left = (-CropLimits.offsetX).toInt()
                                // The tests here run from the narrowest reach outward. Example:
                                // cellWidth 300, offsetX -200, imageWidth 600 puts the right edge
                                // at 400, giving widths 300, 600 - 300 - 200 = 100 and 0.
                                if (CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth) {
                                    img.cellRect1.width = (CropLimits.offsetX + CropLimits.imageWidth).toInt() // 宽
                                    img.cellRect2.width = 0 // 宽
                                    img.cellRect3.width = 0 // 宽
                                } else if (CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth * 2 &&
                                    CropLimits.offsetX + CropLimits.imageWidth > CropLimits.cellWidth
                                ) {
                                    img.cellRect1.width = CropLimits.cellWidth // 宽
                                    img.cellRect2.width = (CropLimits.imageWidth - CropLimits.cellWidth + CropLimits.offsetX).toInt() //宽
                                    img.cellRect3.width = 0 // 宽
                                } else if (CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth * 3 &&
                                    CropLimits.offsetX + CropLimits.imageWidth > CropLimits.cellWidth * 2
                                ) {
                                    img.cellRect1.width = CropLimits.cellWidth // 宽
                                    img.cellRect2.width = CropLimits.cellWidth // 宽
                                    img.cellRect3.width = (CropLimits.imageWidth - CropLimits.cellWidth * 2 + CropLimits.offsetX).toInt() //宽
                                } else {
                                    // A right edge at or beyond cellWidth * 3 fills all three
                                    // columns.
                                    img.cellRect1.width = CropLimits.cellWidth // 宽
                                    img.cellRect2.width = CropLimits.cellWidth // 宽
                                    img.cellRect3.width = CropLimits.cellWidth // 宽
                                }
                                img.cellRect4.left = img.cellRect1.left
                                img.cellRect4.width = img.cellRect1.width
                                // The lefts are computed as in ratio 3, each being the running
                                // width minus offsetX.
                                img.cellRect2.left = (img.cellRect1.width - CropLimits.offsetX).toInt() //左
                                img.cellRect3.left = ((img.cellRect1.width + img.cellRect2.width) - CropLimits.offsetX).toInt() //左
                            } else {
                                img.cellRect1.left = 0
                                if (CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth) {
                                    img.cellRect1.width = CropLimits.imageWidth.toInt()
                                    img.cellRect2.width = 0
                                    img.cellRect3.width = 0
                                } else if (CropLimits.offsetX + CropLimits.imageWidth > CropLimits.cellWidth &&
                                    CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth * 2
                                ) {
                                    // offsetX exactly equal to cellWidth goes to the else branch.
                                    // There cellRect1.width becomes 0 and cellRect2.width becomes
                                    // offsetX + imageWidth - cellWidth = imageWidth, the same
                                    // result this branch gives.
                                    if (CropLimits.offsetX > CropLimits.cellWidth) {
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = CropLimits.imageWidth.toInt()
                                        // This left of 0 is assigned again after the branches,
                                        // from cellRect1.width, which is also 0 here.
                                        img.cellRect2.left = 0
                                    } else {
                                        img.cellRect1.width = (CropLimits.cellWidth - CropLimits.offsetX).toInt()
                                        img.cellRect2.width = (CropLimits.offsetX + CropLimits.imageWidth - CropLimits.cellWidth).toInt()
                                    }
                                    img.cellRect3.width = 0
                                } else if (CropLimits.offsetX + CropLimits.imageWidth > (CropLimits.cellWidth * 2).toFloat() &&
                                    CropLimits.offsetX + CropLimits.imageWidth <= CropLimits.cellWidth * 3
                                ) {
                                    // Here the last column's width is the image width minus the
                                    // columns before it. Example: cellWidth 300, offsetX 100,
                                    // imageWidth 700 gives 200, 300 and 700 - 200 - 300 = 200.
                                    if (CropLimits.offsetX < CropLimits.cellWidth) {
                                        img.cellRect1.width = (CropLimits.cellWidth - CropLimits.offsetX).toInt()
                                        img.cellRect2.width = CropLimits.cellWidth
                                        img.cellRect3.width =
                                            (CropLimits.imageWidth - img.cellRect1.width - CropLimits.cellWidth).toInt()
                                    } else if (CropLimits.offsetX >= CropLimits.cellWidth && CropLimits.offsetX < CropLimits.cellWidth * 2) {
                                        // Example: cellWidth 300, offsetX 400 gives column two a
                                        // width of 600 - 400 = 200, and column three gets the rest
                                        // of the image.
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = (CropLimits.cellWidth * 2 - CropLimits.offsetX).toInt()
                                        img.cellRect3.width =
                                            (CropLimits.imageWidth - img.cellRect1.width - img.cellRect2.width).toInt()
                                    } else {
                                        // The image starts at or past cellWidth * 2, so it lies
                                        // wholly in column three.
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = 0
                                        img.cellRect3.width = CropLimits.imageWidth.toInt()
                                    }
                                } else {
                                    // The right edge is past the frame, and the widths follow the
                                    // same three cases as ratio 3.
                                    if (CropLimits.offsetX < CropLimits.cellWidth) {
                                        img.cellRect1.width = (CropLimits.cellWidth - CropLimits.offsetX).toInt()
                                        img.cellRect2.width = CropLimits.cellWidth
                                        img.cellRect3.width = CropLimits.cellWidth
                                    } else if (CropLimits.offsetX >= CropLimits.cellWidth && CropLimits.offsetX < CropLimits.cellWidth * 2) {
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = (CropLimits.cellWidth * 2 - CropLimits.offsetX).toInt()
                                        img.cellRect3.width = CropLimits.cellWidth
                                    } else {
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = 0
                                        img.cellRect3.width = (CropLimits.cellWidth * 3 - CropLimits.offsetX).toInt()
                                    }
                                }
                                // cellRect1 starts at image x 0, so these lefts are cumulative
                                // widths.
                                img.cellRect2.left = img.cellRect1.width
                                img.cellRect3.left = img.cellRect2.width + img.cellRect1.width
                                // The lower row's first cell lines up with the upper row's first
                                // cell.
                                img.cellRect4.width = img.cellRect1.width
                                img.cellRect4.left = img.cellRect1.left
                            }
                            // Vertically, cellRect1 holds the upper row and cellRect4 the lower
                            // row, and image y = frameY - offsetY. When offsetY < unitHeight the
                            // image starts above the upper row, so the upper row's top in the
                            // image is unitHeight - offsetY.
                            if (CropLimits.offsetY < CropLimits.unitHeight) {
                                if (CropLimits.offsetY + CropLimits.imageHeight <= CropLimits.halfHeight &&
                                    CropLimits.offsetY + CropLimits.imageHeight > CropLimits.unitHeight
                                ) {
                                    // The bottom edge falls inside the upper row, so the upper
                                    // height is the part below unitHeight and the lower row is
                                    // empty.
                                    img.cellRect1.top = (CropLimits.unitHeight - CropLimits.offsetY).toInt() //上
                                    img.cellRect1.height = (CropLimits.imageHeight - CropLimits.unitHeight + CropLimits.offsetY).toInt()
                                    img.cellRect4.height = 0
                                } else if (CropLimits.offsetY + CropLimits.imageHeight > CropLimits.halfHeight &&
                                    CropLimits.offsetY + CropLimits.imageHeight <= CropLimits.unitHeight * 5
                                ) {
                                    // The bottom edge falls inside the lower row, so the upper row
                                    // gets the full cellHeight and the lower row runs from
                                    // halfHeight down to the image bottom.
                                    img.cellRect1.top = (CropLimits.unitHeight - CropLimits.offsetY).toInt() //上
                                    img.cellRect1.height = CropLimits.cellHeight
                                    img.cellRect4.height = (CropLimits.imageHeight - CropLimits.halfHeight + CropLimits.offsetY).toInt() //高
                                } else if (CropLimits.offsetY + CropLimits.imageHeight > CropLimits.unitHeight * 5) {
                                    // Example: unitHeight 100, halfHeight 300, cellHeight 200,
                                    // offsetY 50, imageHeight 600 puts the bottom at 650, beyond
                                    // 500. The top is then 50 and both heights are 200, and
                                    // cellRect4.top becomes 250, which is frame y 300.
                                    img.cellRect1.top = (CropLimits.unitHeight - CropLimits.offsetY).toInt() //上
                                    img.cellRect1.height = CropLimits.cellHeight
                                    img.cellRect4.height = CropLimits.cellHeight
                                } else {
                                    // The bottom edge is at or above unitHeight, so the image
                                    // misses both rows and nothing is added.
                                    ToastUtil.show(img, "请确保图片在裁剪区域内")
                                    return@crop
                                }
                                // The lower row starts right where the upper row ends in image
                                // space.
                                img.cellRect4.top = img.cellRect1.height + img.cellRect1.top
                            } else {
                                // offsetY >= unitHeight means the image top is inside or below the
                                // grid, so any row with content starts at image y 0.
                                if (CropLimits.offsetY + CropLimits.imageHeight <= CropLimits.halfHeight) {
                                    img.cellRect1.top = 0
                                    // The whole image fits in the upper row, and the lower row
                                    // stays empty.
                                    img.cellRect1.height = CropLimits.imageHeight.toInt()
                                    img.cellRect4.height = 0
                                } else if (CropLimits.offsetY + CropLimits.imageHeight > CropLimits.halfHeight &&
                                    CropLimits.offsetY + CropLimits.imageHeight <= CropLimits.unitHeight * 5
                                ) {
                                    // Example: unitHeight 100, halfHeight 300, offsetY 200,
                                    // imageHeight 250 puts the bottom at 450. Since 200 < 300 the
                                    // upper height is 100, the lower height is 150 and
                                    // cellRect4.top is 100.
                                    if (CropLimits.offsetY < CropLimits.halfHeight) {
                                        img.cellRect1.top = 0
                                        img.cellRect1.height = (CropLimits.halfHeight - CropLimits.offsetY).toInt()
                                        img.cellRect4.height = (CropLimits.imageHeight - img.cellRect1.height).toInt()
                                    } else {
                                        // The image starts inside the lower row, so cellRect1 gets
                                        // height 0 and its top is not touched here. The filter
                                        // drops it.
                                        img.cellRect1.height = 0
                                        img.cellRect4.height = CropLimits.imageHeight.toInt()
                                    }
                                } else if (CropLimits.offsetY < CropLimits.halfHeight) {
                                    // The image runs past unitHeight * 5, so the upper row is
                                    // trimmed at the image top and the lower row gets the full
                                    // cellHeight.
                                    img.cellRect1.top = 0
                                    img.cellRect1.height = (CropLimits.halfHeight - CropLimits.offsetY).toInt()
                                    img.cellRect4.height = CropLimits.cellHeight
                                } else if (CropLimits.offsetY >= CropLimits.halfHeight && CropLimits.offsetY <= CropLimits.unitHeight * 5) {
                                    // The lower row runs from offsetY to unitHeight * 5. An
                                    // offsetY exactly at unitHeight * 5 gives height 0, which the
                                    // filter removes.
                                    img.cellRect1.height = 0
                                    img.cellRect4.height = (CropLimits.unitHeight * 5 - CropLimits.offsetY).toInt()
                                } else {
                                    // offsetY beyond unitHeight * 5 puts the image below the whole
                                    // grid.
                                    ToastUtil.show(img, "请确保图片在裁剪区域内")
                                    return@crop
                                }
                                // The upper row starts at 0 or is empty, so the lower row starts
                                // at the upper row's height.
                                img.cellRect4.top = img.cellRect1.height
                            }
                            // These copies read values set by both the horizontal and the vertical
                            // pass, so they have to come after both.
                            img.cellRect5.left = img.cellRect2.left
                            img.cellRect6.left = img.cellRect3.left
                            img.cellRect5.top = img.cellRect4.top
                            img.cellRect6.top = img.cellRect4.top
                            img.cellRect2.top = img.cellRect1.top
                            img.cellRect3.top = img.cellRect1.top
                            img.cellRect2.height = img.cellRect1.height
                            img.cellRect3.height = img.cellRect1.height
                            img.cellRect5.width = img.cellRect2.width
                            img.cellRect6.width = img.cellRect3.width
                            img.cellRect5.height = img.cellRect4.height
                            img.cellRect6.height = img.cellRect4.height

                            // Cells are added upper row left to right, then lower row left to
                            // right.
                            CropState.cropRects?.apply {
                                add(img.cellRect1)
                                add(img.cellRect2)
                                add(img.cellRect3)
                                add(img.cellRect4)
                                add(img.cellRect5)
                                add(img.cellRect6)
                            }
                        }
                        // A two by two grid of halfWidth by halfHeight cells spanning frame 0 to
                        // halfWidth * 2 and 0 to halfHeight * 2. The copies at the end of this
                        // case make cellRect1 top left, cellRect2 top right, cellRect3 bottom left
                        // and cellRect4 bottom right.
                        4 -> {
                            if (CropLimits.offsetX < 0) {
                                img.cellRect1.left = (-CropLimits.offsetX).toInt()
                                // Example: halfWidth 400, offsetX -100, imageWidth 1000 puts the
                                // right edge at 900, beyond 800, so both widths are 400.
                                // cellRect1.left is 100 and cellRect2.left is 400 + 100 = 500.
                                if (CropLimits.imageWidth + CropLimits.offsetX <= CropLimits.halfWidth) {
                                    img.cellRect1.width = (CropLimits.imageWidth + CropLimits.offsetX).toInt()
                                    img.cellRect2.width = 0
                                } else if (CropLimits.imageWidth + CropLimits.offsetX > CropLimits.halfWidth &&
                                    CropLimits.imageWidth + CropLimits.offsetX <= CropLimits.halfWidth * 2
                                ) {
                                    img.cellRect1.width = CropLimits.halfWidth
                                    img.cellRect2.width = (CropLimits.imageWidth - CropLimits.halfWidth + CropLimits.offsetX).toInt()
                                } else {
                                    img.cellRect1.width = CropLimits.halfWidth
                                    img.cellRect2.width = CropLimits.halfWidth
                                }
                                img.cellRect2.left = (img.cellRect1.width - CropLimits.offsetX).toInt() //左
                            } else {
                                if (CropLimits.imageWidth + CropLimits.offsetX <= CropLimits.halfWidth) {
                                    img.cellRect1.left = 0
                                    img.cellRect1.width = CropLimits.imageWidth.toInt()
                                    img.cellRect2.width = 0
                                } else if (CropLimits.imageWidth + CropLimits.offsetX > CropLimits.halfWidth &&
                                    CropLimits.imageWidth + CropLimits.offsetX <= CropLimits.halfWidth * 2
                                ) {
                                    // Example: halfWidth 400, offsetX 300, imageWidth 400 puts the
                                    // right edge at 700. Since 300 < 400 the widths are 100 and
                                    // 400 - 100 = 300.
                                    if (CropLimits.offsetX < CropLimits.halfWidth) {
                                        img.cellRect1.left = 0
                                        img.cellRect1.width = (CropLimits.halfWidth - CropLimits.offsetX).toInt()
                                        img.cellRect2.width = (CropLimits.imageWidth - img.cellRect1.width).toInt()
                                    } else {
                                        // The image starts at or past halfWidth, so only the right
                                        // column has content. cellRect1.left is not assigned in
                                        // this branch, and its zero width gets it filtered out.
                                        img.cellRect1.width = 0
                                        img.cellRect2.width = CropLimits.imageWidth.toInt()
                                    }
                                } else if (CropLimits.offsetX < CropLimits.halfWidth) {
                                    // The right edge is past the frame, so the left cell is
                                    // trimmed at the image start and the right cell is a full
                                    // halfWidth.
                                    img.cellRect1.left = 0
                                    img.cellRect1.width = (CropLimits.halfWidth - CropLimits.offsetX).toInt()
                                    img.cellRect2.width = CropLimits.halfWidth
                                } else {
                                    img.cellRect1.width = 0
                                    img.cellRect2.width = (CropLimits.halfWidth * 2 - CropLimits.offsetX).toInt()
                                }
                                img.cellRect2.left = img.cellRect1.width
                            }
                            // Rows follow the same rules as the columns, with cellRect1 computing
                            // the top row and cellRect3 the bottom row, and offsetY in place of
                            // offsetX.
                            if (CropLimits.offsetY < 0) {
                                img.cellRect1.top = (-CropLimits.offsetY).toInt()
                                if (CropLimits.offsetY + CropLimits.imageHeight <= CropLimits.halfHeight) {
                                    img.cellRect1.height = (CropLimits.offsetY + CropLimits.imageHeight).toInt()
                                    img.cellRect3.height = 0
                                } else if (CropLimits.offsetY + CropLimits.imageHeight > CropLimits.halfHeight &&
                                    CropLimits.offsetY + CropLimits.imageHeight <= CropLimits.halfHeight * 2
                                ) {
                                    img.cellRect1.height = CropLimits.halfHeight
                                    img.cellRect3.height = (CropLimits.imageHeight - CropLimits.halfHeight + CropLimits.offsetY).toInt()
                                } else {
                                    img.cellRect1.height = CropLimits.halfHeight
                                    img.cellRect3.height = CropLimits.halfHeight
                                }
                                // The bottom row starts where the top row ends in image space.
                                // Example: halfHeight 400, offsetY -100 gives a top row height of
                                // 400 and a cellRect3.top of 500.
                                img.cellRect3.top = (img.cellRect1.height - CropLimits.offsetY).toInt()
                            } else {
                                img.cellRect1.top = 0
                                if (CropLimits.offsetY + CropLimits.imageHeight <= CropLimits.halfHeight) {
                                    img.cellRect1.height = CropLimits.imageHeight.toInt()
                                    img.cellRect3.height = 0
                                } else if (CropLimits.offsetY + CropLimits.imageHeight > CropLimits.halfHeight &&
                                    CropLimits.offsetY + CropLimits.imageHeight <= CropLimits.halfHeight * 2
                                ) {
                                    // Example: halfHeight 400, offsetY 300, imageHeight 400 puts
                                    // the bottom at 700, giving heights 100 and 300.
                                    if (CropLimits.offsetY < CropLimits.halfHeight) {
                                        img.cellRect1.height = (CropLimits.halfHeight - CropLimits.offsetY).toInt()
                                        img.cellRect3.height = (CropLimits.imageHeight - img.cellRect1.height).toInt()
                                    } else {
                                        img.cellRect1.height = 0
                                        img.cellRect3.height = CropLimits.imageHeight.toInt()
                                    }
                                } else if (CropLimits.offsetY < CropLimits.halfHeight) {
                                    img.cellRect1.height = (CropLimits.halfHeight - CropLimits.offsetY).toInt()
                                    img.cellRect3.height = CropLimits.halfHeight
                                } else {
                                    img.cellRect1.height = 0
                                    img.cellRect3.height = (CropLimits.halfHeight * 2 - CropLimits.offsetY).toInt()
                                }
                                img.cellRect3.top = img.cellRect1.height
                            }
                            // Each remaining field comes from a cell that shares its row or
                            // column, so the right column takes cellRect2's left and width, and
                            // the bottom row takes cellRect3's top and height.
                            img.cellRect2.height = img.cellRect1.height
                            img.cellRect3.left = img.cellRect1.left
                            img.cellRect3.width = img.cellRect1.width
                            img.cellRect2.top = img.cellRect1.top
                            img.cellRect4.top = img.cellRect3.top
                            img.cellRect4.left = img.cellRect2.left
                            img.cellRect4.height = img.cellRect3.height
                            img.cellRect4.width = img.cellRect2.width

                            // Cells are added in reading order: top left, top right, bottom left,
                            // bottom right.
                            CropState.cropRects?.apply {
                                add(img.cellRect1)
                                add(img.cellRect2)
                                add(img.cellRect3)
                                add(img.cellRect4)
                            }
                        }
                    }
                }

                CropState.cropRects.toString()

                val selectedRect = ArrayList<CropBean>()
                // Only rectangles with positive width and height are kept, which removes the empty
                // cells produced above. If cropRects is null the list stays empty, and the preview
                // is still started.
                CropState.cropRects?.filterTo(selectedRect) {
                    it.width > 0 && it.height > 0
                }

                // selectedRect goes to PreviewActivity under the "cropData" key. The rotated
                // bitmap stays in CropState.sourceBitmap and is not sent as an extra.
                val launcher = ActivityLauncher(img)
                launcher.putExtra("cropData", selectedRect)
                launcher.startActivity(PreviewActivity::class.java)
            }

            //切换视频播放状态
            1 -> {
                // isPlaying is force-unwrapped, so a missing player throws NullPointerException
                // before any toggling happens.
                val videoImgAct = target as VideoImageActivity
                val isPlaying =
                    (videoImgAct.getBinding() as ActivityVideoImageBinding).mVideoView.player?.isPlaying!!
                // The state is read once before acting, so the branch flips the player to the
                // opposite state and sets the matching button icon.
                if (isPlaying) {
                    (videoImgAct.getBinding() as ActivityVideoImageBinding).mVideoView.player?.pause()
                    (videoImgAct.getBinding() as ActivityVideoImageBinding).btnPlay.setImageResource(
                        R.drawable.icon_puse
                    )
                } else {
                    (videoImgAct.getBinding() as ActivityVideoImageBinding).mVideoView.player?.play()
                    (videoImgAct.getBinding() as ActivityVideoImageBinding).btnPlay.setImageResource(
                        R.drawable.icon_play
                    )
                }
            }

            //清空按钮的点击事件，清空当前输入框
            else -> {
                // Empties the dialog's input field by setting an empty text, and does nothing
                // else.
                val binding = target as DialogInputBinding
                binding.editInput.setText("")
            }
        }

    }
}
