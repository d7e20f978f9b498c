/*
 * Parcelable creator for ViewSavedState: createFromParcel hands the parcel to its Parcel
 * constructor, and newArray returns an array of the size asked, with every slot null.
 */
package widget.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link ViewSavedState} from its parcel.
 */
public final class ViewSavedStateCreator implements Parcelable.Creator<ViewSavedState> {
    @Override
    public ViewSavedState createFromParcel(Parcel in) {
        return new ViewSavedState(in);
    }

    @Override
    public ViewSavedState[] newArray(int size) {
        return new ViewSavedState[size];
    }
}
