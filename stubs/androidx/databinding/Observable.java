// Stand-in for the AndroidX data binding runtime (androidx.databinding; not served here):
// an object that tells its callbacks when one of its properties changes.
package androidx.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id; 0 (BR._all) means the whole object changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
