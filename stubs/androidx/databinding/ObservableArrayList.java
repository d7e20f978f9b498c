// Stand-in for the AndroidX data binding runtime (androidx.databinding; not served here):
// an ArrayList that tells its callbacks after each add, remove or clear that the app makes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every change is reported through onChanged, and add(int, T), set and addAll(int, ...) notify
 * nothing; the library reports item ranges and notifies for those too.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient List<OnListChangedCallback> mListeners;

    @Override
    public synchronized void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        if (callback != null && !mListeners.contains(callback)) {
            mListeners.add(callback);
        }
    }

    @Override
    public synchronized void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mListeners != null) {
            mListeners.remove(callback);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyListeners();
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean added = super.addAll(collection);
        if (added) {
            notifyListeners();
        }
        return added;
    }

    @Override
    public void clear() {
        boolean hadItems = !isEmpty();
        super.clear();
        if (hadItems) {
            notifyListeners();
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyListeners();
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void notifyListeners() {
        List<OnListChangedCallback> listeners;
        synchronized (this) {
            if (mListeners == null || mListeners.isEmpty()) {
                return;
            }
            listeners = new ArrayList<>(mListeners);
        }
        for (OnListChangedCallback listener : listeners) {
            listener.onChanged(this);
        }
    }
}
