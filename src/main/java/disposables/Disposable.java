package disposables;

/**
 * A resource that can be released.
 */
public interface Disposable {

    /**
     * 释放资源.
     */
    void dispose();
}
