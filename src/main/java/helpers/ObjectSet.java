package helpers;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of objects kept in insertion order. Not thread-safe; callers lock.
 */
public final class ObjectSet<T> {
    private final Set<T> items = new LinkedHashSet<>();

    public boolean add(T item) {
        return items.add(item);
    }

    public boolean remove(T item) {
        return items.remove(item);
    }

    /** A snapshot of the elements. */
    public Object[] elements() {
        return items.toArray();
    }
}
