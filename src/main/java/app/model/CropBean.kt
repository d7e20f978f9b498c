/*
 * A mutable, parcelable crop rectangle plus an isHigh flag. writeToParcel and CREATOR must keep
 * the same field order. The alias properties have no storage of their own, so a write through
 * startX changes left.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One grid cell of the photo crop, in pixels of the scaled source bitmap. The 9-cell code and the
 * adapter name the rectangle startX/startY/cropWidth/cropHeight, the 3/6/4-cell code and the
 * preview filter left/top/width/height: both names read and write the same four values.
 */
class CropBean(
    var left: Int = 0,
    var top: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var isHigh: Boolean = false
) : Parcelable {

    var startX: Int
        get() = left
        set(value) { left = value }
    var startY: Int
        get() = top
        set(value) { top = value }
    var cropWidth: Int
        get() = width
        set(value) { width = value }
    var cropHeight: Int
        get() = height
        set(value) { height = value }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(top)
        dest.writeInt(width)
        dest.writeInt(height)
        // The Boolean travels as an int, 1 or 0. When reading, any nonzero value counts as true.
        dest.writeInt(if (isHigh) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "CropBean(left=$left, top=$top, width=$width, height=$height, isHigh=$isHigh)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropBean> {
            // Kotlin evaluates constructor arguments left to right, so the four readInt calls fill
            // left, top, width and height in the order they were written. Reordering either side
            // would swap the values.
            override fun createFromParcel(source: Parcel) =
                CropBean(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<CropBean>(size)
        }
    }
}
