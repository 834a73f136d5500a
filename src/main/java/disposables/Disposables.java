/*
 * Supplies a shared Disposable; empty returns the single EmptyDisposable.INSTANCE.
 */
package disposables;

import internal.EmptyDisposable;

public final class Disposables {

    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }
}
