/*
 * An ArrayList that reports insertions, removals, replacements and moves to data-binding list
 * callbacks held in a ListChangeRegistry. Each overridden mutator first changes the list through
 * ArrayList and then sends a range notification, unless notifications are suspended.
 * suspendNotifications and resumeNotifications bracket bulk edits, after which one whole-list
 * change can be sent in place of the skipped per-item ones.
 */
package nz.co.zentebex.zentebex.util;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    /**
     * Transient, so it is null after deserialization; the notify helpers check for null and
     * addOnListChangedCallback recreates the registry.
     */
    private transient ListChangeRegistry listeners = new ListChangeRegistry();

    /**
     * While true, range notifications are dropped and not recorded, so only resuming with notify
     * brings observers back in sync.
     */
    private boolean notificationsSuspended;

    public ObservableArrayList() {
    }

    @Override public boolean add(T e) {
        boolean added = super.add(e);
        // The new element sits at the end, so an empty list reports index 0, length 1.
        notifyInserted(size() - 1, 1);
        return added;
    }

    @Override public boolean addAll(Collection<? extends T> c) {
        int size = size();
        boolean changed = super.addAll(c);
        if (changed) {
            // Counts the inserted range from the size difference: adding 3 items to a list of 5
            // reports index 5, length 3.
            notifyInserted(size, size() - size);
        }
        return changed;
    }

    @Override public T remove(int index) {
        T removed = super.remove(index);
        notifyRemoved(index, 1);
        return removed;
    }

    @Override public void add(int index, T element) {
        super.add(index, element);
        notifyInserted(index, 1);
    }

    @Override public boolean remove(Object o) {
        int index = indexOf(o);
        if (index >= 0) {
            // Delegates to remove(int), so the removal notification is sent once, from there.
            remove(index);
            return true;
        } else {
            return false;
        }
    }

    @Override public boolean addAll(int index, Collection<? extends T> c) {
        boolean added = super.addAll(index, c);
        if (added) {
            notifyInserted(index, c.size());
        }
        return added;
    }

    private void notifyInserted(int index, int length) {
        if (listeners != null && !notificationsSuspended) {
            listeners.notifyInserted(this, index, length);
        }
    }

    private void notifyRemoved(int index, int length) {
        if (listeners != null && !notificationsSuspended) {
            listeners.notifyRemoved(this, index, length);
        }
    }

    @Override public void clear() {
        final int size = size();
        super.clear();
        // An empty list sends no notification.
        if (size != 0) {
            notifyRemoved(0, size);
        }
    }

    public void suspendNotifications() {
        this.notificationsSuspended = true;
    }

    public void resumeAndNotify() {
        resumeNotifications(true);
    }

    public void resumeNotifications(boolean notify) {
        this.notificationsSuspended = false;
        // One whole-list change, since observers cannot know which ranges changed while suspended.
        if (notify && listeners != null) {
            listeners.notifyChanged(this);
        }
    }

    /**
     * Moves one element by swapping it with each neighbour in turn: moving from 1 to 3 swaps
     * positions 1-2 and then 2-3, so the elements between shift back by one. The swaps go through
     * set, so notifications are suspended to hide them and one move notification is sent instead.
     * Resuming at the end also lifts any suspension the caller had set.
     */
    public void moveItem(int from, int to) {
        suspendNotifications();
        if (from < to) {
            for (int i = from; i < to; i += 1) {
                Collections.swap(this, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i -= 1) {
                Collections.swap(this, i, i - 1);
            }
        }
        resumeNotifications(false);
        if (listeners != null) {
            listeners.notifyMoved(this, from, to, 1);
        }
    }

    @Override public void addOnListChangedCallback(@SuppressWarnings("MissingNullability") OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (listeners == null) {
            listeners = new ListChangeRegistry();
        }
        //noinspection unchecked
        listeners.add((OnListChangedCallback) callback);
    }

    @Override public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        notifyRemoved(fromIndex, toIndex - fromIndex);
    }

    @Override public T set(int index, T element) {
        T oldValue = super.set(index, element);
        if (listeners != null && !notificationsSuspended) {
            listeners.notifyChanged(this, index, 1);
        }
        return oldValue;
    }

    @Override public void removeOnListChangedCallback(@SuppressWarnings("MissingNullability") OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (listeners != null) {
            //noinspection unchecked
            listeners.remove((OnListChangedCallback) callback);
        }
    }
}
