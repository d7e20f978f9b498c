/*
 * Carries a view's transform, grid, paging and visibility values through a Parcel, on top of the
 * superclass state.
 */
package widget.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * 自定义 View 的状态类，用于保存和恢复 View 的状态
 */
public final class ViewSavedState extends View.BaseSavedState {
    /**
     * Android's Parcelable lookup reads this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ViewSavedStateCreator();

    public float scale;
    public float offsetX;
    public boolean flipped;
    public float rotation;
    public int gridColumns;
    public int gridRows;
    public int pageIndex;
    public int pageCount;
    public int selectedPage;
    public boolean visible;
    public boolean enabled;

    /**
     * Used when saving; all fields start at zero or false until the view sets them.
     */
    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    public ViewSavedState(Parcel in) {
        // Reads must follow the order of writeToParcel exactly, with superclass state first.
        // Booleans come back true for any non-zero byte, so writing 1 and 0 round-trips.
        super(in);
        scale = in.readFloat();
        offsetX = in.readFloat();
        flipped = in.readByte() != 0;
        rotation = in.readFloat();
        gridColumns = in.readInt();
        gridRows = in.readInt();
        pageIndex = in.readInt();
        pageCount = in.readInt();
        selectedPage = in.readInt();
        visible = in.readByte() != 0;
        enabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(scale);
        out.writeFloat(offsetX);
        out.writeByte((byte) (flipped ? 1 : 0));
        out.writeFloat(rotation);
        out.writeInt(gridColumns);
        out.writeInt(gridRows);
        out.writeInt(pageIndex);
        out.writeInt(pageCount);
        out.writeInt(selectedPage);
        out.writeByte((byte) (visible ? 1 : 0));
        out.writeByte((byte) (enabled ? 1 : 0));
    }
}
