package disposables;

/**
 * This is the contract for holders of disposables: add, remove, or remove and dispose. Each method
 * returns true on success.
 */
public interface DisposableContainer {

    /**
     * 移出并释放.
     *
     * @param resource 资源
     * @return true成功
     */
    boolean removeAndDispose(Disposable resource);

    /**
     * 移出.
     *
     * @param resource 资源
     * @return true成功
     */
    boolean remove(Disposable resource);

    /**
     * 添加.
     *
     * @param disposable 一次性对象
     * @return true成功
     */
    boolean add(Disposable disposable);
}
