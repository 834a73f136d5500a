/*
 * Collects disposables so they can be disposed together, storing them in an ObjectSet that is
 * created on the first add. Reads of the volatile disposed flag give a fast path, and each is
 * checked again under the object's lock before changing the set. Once the group is disposed, add
 * disposes the incoming resource right away and returns false, and remove returns false. dispose
 * detaches the set under the lock, then disposes its members outside the lock and reports their
 * failures.
 */
package disposables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import exceptions.AggregateException;
import exceptions.ErrorReporter;
import helpers.ExceptionUtils;
import helpers.ObjectSet;

/**
 * 对象组一次性组.
 *
 */
public final class DisposableGroup implements Disposable, DisposableContainer {
    /** 资源列表. */
    ObjectSet<Disposable> resources;
    /** 是否已释放. */
    volatile boolean disposed;

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // The resource is disposed only if this group held it, and that happens outside the lock.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectSet<Disposable> set = resources;
            // A null set means nothing has been added yet.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectSet<Disposable> set = resources;
                    if (set == null) {
                        set = new ObjectSet<>();
                        this.resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the group is already disposed, so the new resource is disposed at once
        // instead of being kept.
        disposable.dispose();

        return false;
    }

    void disposeAll(ObjectSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.elements()) {
            // The type check also skips null slots returned by elements().
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    ErrorReporter.check(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        // Every member is disposed before any error is thrown. A single failure goes through
        // ExceptionUtils.wrap, and two or more are combined in an AggregateException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionUtils.wrap(errors.get(0));
            }
            throw new AggregateException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and clearing resources in one locked step lets only the first
            // caller dispose the members.
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

}
