// Stand-in for androidx.databinding:databinding-runtime (not served): an ArrayList that tells its
// callbacks which items were added or removed.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only add(T), addAll(Collection) and clear notify in this stub; the library's list also reports
 * inserts at an index, removals and set, which change this one silently.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final List<OnListChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        notifyInserted(size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean added = super.addAll(items);
        if (added) {
            notifyInserted(start, size() - start);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onItemRangeRemoved(this, 0, count);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyInserted(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onItemRangeInserted(this, start, count);
        }
    }
}
