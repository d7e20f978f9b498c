// Stand-in for the AndroidX data binding runtime (androidx.databinding; not served here):
// a list that tells its callbacks when its content changes.
package androidx.databinding;

import java.util.List;

public interface ObservableList<T> extends List<T> {
    void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    abstract class OnListChangedCallback<T extends ObservableList> {
        /** Called after any change of the list's content. */
        public abstract void onChanged(T sender);
    }
}
