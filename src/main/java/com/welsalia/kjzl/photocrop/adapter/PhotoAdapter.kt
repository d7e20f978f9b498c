/*
 * Binds each CropBean to a RecyclerView row by cutting its rectangle out of the constructor's
 * bitmap and showing either that cut or a blurred copy of it. All work happens in
 * onBindViewHolder. It stores the cut in CropState.crop, runs a two-pass stack blur of radius 8
 * over a mutable copy, and stores the result in CropState.scaled. The bean's isHigh flag picks
 * which bitmap the row shows and which CropState list it is appended to. Because CropState is
 * shared, crop and scaled hold whatever the latest bind produced.
 */
package com.welsalia.kjzl.photocrop.adapter

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cropdata.CropState
import com.bradelio.liveling.R
import app.model.CropBean

/**
 * Both constructor values are read with !!, so items must be non-null whenever rows are counted or
 * bound, and sourceBitmap must be non-null for any bean with a positive crop size.
 */
class PhotoAdapter(val items: ArrayList<CropBean>?, val sourceBitmap: Bitmap?) :
    RecyclerView.Adapter<PhotoAdapter.ViewHodler>() {
    override fun onBindViewHolder(holder: ViewHodler, position: Int) {
        val cropBean = items?.get(position)
        // A null list or null element throws here. A bean with zero or negative width or height
        // skips everything, leaving a recycled ImageView on its earlier bitmap.
        cropBean!!.apply {
            if (cropWidth > 0 && cropHeight > 0) {
                val original = CropState.sourceBitmap
                // createBitmap throws IllegalArgumentException unless startX and startY are
                // non-negative and startX + cropWidth, startY + cropHeight fit inside
                // sourceBitmap.
                CropState.crop =
                    Bitmap.createBitmap(
                        sourceBitmap!!,
                        startX,
                        startY,
                        cropWidth,
                        cropHeight
                    )
                val width = CropState.crop!!.width
                val height = CropState.crop!!.height
                // The mutable ARGB_8888 copy is what setPixels later writes into, so the blur
                // never alters CropState.crop.
                var scaled =
                    Bitmap.createScaledBitmap(CropState.crop!!, width / 1, height / 1, false)
                        .copy(Bitmap.Config.ARGB_8888, true)

                // 对裁剪后的图片做半径为 8 的 stack blur 模糊
                var w = scaled.width
                var h = scaled.height
                var pix = IntArray(w * h)
                scaled!!.getPixels(pix, 0, w, 0, 0, w, h)
                var r = 8
                var wm = w - 1
                var hm = h - 1
                var wh = w * h
                var div = r + r + 1
                var x: Int
                var y: Int
                var i: Int
                var p: Int
                var yp: Int
                var yi: Int
                var yw: Int
                var vMin = IntArray(
                    Math.max(
                        w,
                        h
                    )
                )
                var r2 = IntArray(wh)
                var g2 = IntArray(wh)
                var b2 = IntArray(wh)
                // Entry i of the window weighs r + 1 - |i|, and the weights add up to (r + 1)^2,
                // which is divsum. For r = 8: div = 17, divsum = 81. The largest sum is 255 * 81 =
                // 20655, below the table size of 20736, so dv[sum] gives sum / 81 without dividing
                // in the loops.
                var divsum = (div + 1) shr 1
                divsum *= divsum
                var dv = IntArray(256 * divsum)
                i = 0
                while (i < 256 * divsum) {
                    dv[i] = i / divsum//动态生成查找表
                    i++
                }
                // Ring buffer of the div samples in the current window, one RGB triple per slot.
                // stackPointer marks the slot holding the window's center.
                var rgbMatrix = Array(
                    div
                ) { IntArray(3) }
                // r_sum is the weighted window sum. The out sums total the samples at and before
                // the center, and the in sums total those after it, so each step can shift every
                // weight by adding or subtracting a whole half.
                var r_sum: Int
                var g_sum: Int
                var b_sum: Int
                var r_out_sum: Int
                var g_out_sum: Int
                var b_out_sum: Int
                var r_in_sum: Int
                var g_in_sum: Int
                var b_in_sum: Int
                var stackPointer: Int
                var rbs: Int
                yw = 0
                yi = 0
                y = yw
                // Horizontal pass: each row is blurred into r2, g2 and b2 while pix stays
                // unchanged for the vertical pass to overwrite.
                while (y < h) {
                    r_sum = 0
                    g_sum = 0
                    b_sum = 0
                    r_out_sum = 0
                    g_out_sum = 0
                    b_out_sum = 0
                    r_in_sum = 0
                    g_in_sum = 0
                    b_in_sum = 0
                    i = -r
                    while (i <= r) {
                        // Positions before 0 or past wm clamp to the edge pixel, so edges repeat.
                        // In a 1-pixel-wide row all 17 slots get the same value.
                        p = pix[yi + Math.min(wm, Math.max(i, 0))]
                        rgbMatrix[i + r][0] = p and 0xff0000 shr 16
                        rgbMatrix[i + r][1] = p and 0x00ff00 shr 8
                        rgbMatrix[i + r][2] = p and 0x0000ff
                        rbs = r + 1 - Math.abs(i)
                        r_sum += rgbMatrix[i + r][0] * rbs
                        g_sum += rgbMatrix[i + r][1] * rbs
                        b_sum += rgbMatrix[i + r][2] * rbs
                        if (i > 0) {
                            r_in_sum += rgbMatrix[i + r][0]
                            g_in_sum += rgbMatrix[i + r][1]
                            b_in_sum += rgbMatrix[i + r][2]
                        } else {
                            r_out_sum += rgbMatrix[i + r][0]
                            g_out_sum += rgbMatrix[i + r][1]
                            b_out_sum += rgbMatrix[i + r][2]
                        }
                        i++
                    }
                    stackPointer = r

                    x = 0
                    while (x < w) {
                        r2[yi] = dv[r_sum]
                        g2[yi] = dv[g_sum]
                        b2[yi] = dv[b_sum]

                        // One step: subtracting out_sum lowers each earlier sample's weight by
                        // one. The oldest slot, r behind the center, is then refilled with the
                        // pixel entering at x + r + 1.
                        r_sum -= r_out_sum
                        g_sum -= g_out_sum
                        b_sum -= b_out_sum

                        val stackPointer0 = (stackPointer - r + div) % div
                        val r0 = rgbMatrix[stackPointer0]

                        r_out_sum -= r0[0]
                        g_out_sum -= r0[1]
                        b_out_sum -= r0[2]

                        if (y == 0) {
                            // vMin depends only on x, so it is filled on the first row and reused
                            // for every later row.
                            vMin[x] = Math.min(x + r + 1, wm)
                        }
                        p = pix[yw + vMin[x]]

                        r0[0] = p and 0xff0000 shr 16
                        r0[1] = p and 0x00ff00 shr 8
                        r0[2] = p and 0x0000ff


                        r_in_sum += r0[0]
                        g_in_sum += r0[1]
                        b_in_sum += r0[2]

                        // Adding in_sum raises each later sample's weight by one. The center then
                        // advances, and the new center sample moves from the in half to the out
                        // half.
                        r_sum += r_in_sum
                        g_sum += g_in_sum
                        b_sum += b_in_sum

                        stackPointer = (stackPointer + 1) % div

                        val r1 = rgbMatrix[stackPointer]
                        r_out_sum += r1[0]
                        g_out_sum += r1[1]
                        b_out_sum += r1[2]

                        r_in_sum -= r1[0]
                        g_in_sum -= r1[1]
                        b_in_sum -= r1[2]
                        yi++
                        x++
                    }
                    yw += w
                    y++
                }

                // Vertical pass: the same sliding window runs down each column over the horizontal
                // results and writes the final color into pix.
                x = 0
                while (x < w) {
                    g_in_sum = 0
                    b_in_sum = 0
                    r_in_sum = 0
                    g_out_sum = 0
                    b_out_sum = 0
                    r_out_sum = 0
                    g_sum = 0
                    b_sum = 0
                    r_sum = 0
                    // yp is the row offset of the sample being loaded. Starting at -r * w with
                    // max(0, yp), every window row above the top reads row 0.
                    yp = -r * w
                    i = -r
                    while (i <= r) {
                        yi = Math.max(0, yp) + x

                        val r2 = r2[yi]
                        rgbMatrix[i + r][0] = r2
                        val g = g2[yi]
                        rgbMatrix[i + r][1] = g2[yi]
                        val b = b2[yi]
                        rgbMatrix[i + r][2] = b2[yi]

                        rbs = r + 1 - Math.abs(i)

                        r_sum += r2 * rbs
                        g_sum += g * rbs
                        b_sum += b * rbs

                        if (i > 0) {
                            r_in_sum += rgbMatrix[i + r][0]
                            g_in_sum += rgbMatrix[i + r][1]
                            b_in_sum += rgbMatrix[i + r][2]
                        } else {
                            r_out_sum += rgbMatrix[i + r][0]
                            g_out_sum += rgbMatrix[i + r][1]
                            b_out_sum += rgbMatrix[i + r][2]
                        }

                        // yp stops growing once i reaches hm, so in an image shorter than the
                        // window the lower samples repeat the last row.
                        if (i < hm) {
                            yp += w
                        }
                        i++
                    }
                    yi = x
                    stackPointer = r
                    y = 0
                    while (y < h) {

                        // Preserve alpha channel: ( 0xff000000 & pix[yi] )
                        pix[yi] = -0x1000000 and pix[yi] or
                                (dv[r_sum] shl 16) or
                                (dv[g_sum] shl 8) or
                                dv[b_sum]

                        r_sum -= r_out_sum
                        g_sum -= g_out_sum
                        b_sum -= b_out_sum

                        val stackPointer0 = (stackPointer - r + div) % div
                        val r0 = rgbMatrix[stackPointer0]

                        r_out_sum -= r0[0]
                        g_out_sum -= r0[1]
                        b_out_sum -= r0[2]

                        if (x == 0) {
                            // Here vMin holds a row offset (row times w), filled on the first
                            // column. Its size, max(w, h), covers both passes.
                            vMin[y] = Math.min(y + r + 1, hm) * w
                        }
                        p = x + vMin[y]

                        r0[0] = r2[p]
                        r0[1] = g2[p]
                        r0[2] = b2[p]

                        r_in_sum += r0[0]
                        g_in_sum += r0[1]
                        b_in_sum += r0[2]

                        r_sum += r_in_sum
                        g_sum += g_in_sum
                        b_sum += b_in_sum

                        stackPointer = (stackPointer + 1) % div

                        val r1 = rgbMatrix[stackPointer]

                        r_out_sum += r1[0]
                        g_out_sum += r1[1]
                        b_out_sum += r1[2]

                        r_in_sum -= r1[0]
                        g_in_sum -= r1[1]
                        b_in_sum -= r1[2]

                        yi += w
                        y++
                    }
                    x++
                }

                // scaled already measures cropWidth by cropHeight, so the resize below keeps the
                // size and returns a filtered bitmap.
                scaled?.setPixels(pix, 0, w, 0, 0, w, h);
                CropState.scaled = Bitmap.createScaledBitmap(
                    scaled!!,
                    cropWidth,
                    cropHeight,
                    true
                )
                // Every bind appends to the chosen list, so rebinding a position adds another
                // entry, and list order follows bind order rather than adapter position.
                if (isHigh) {
                    holder.imageView.setImageBitmap(CropState.crop)
                    CropState.originBitmaps.add(CropState.crop!!)
                } else {
                    holder.imageView.setImageBitmap(CropState.scaled)
                    CropState.lowBitmaps.add(CropState.scaled!!)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        val view = View.inflate(parent.context, R.layout.item_crop_bitmap, null)
        return ViewHodler(view)
    }

    override fun getItemCount(): Int {
        // A null items list throws NullPointerException here instead of giving zero rows.
        return items?.size!!
    }

    inner class ViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding needs no findViewById.
         */
        val imageView: ImageView = itemView.findViewById(R.id.img_crop_bitmap);
    }
}
