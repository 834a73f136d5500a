package internal;

import disposables.Disposable;

/**
 * A shared disposable that holds nothing, so disposing it does nothing.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
