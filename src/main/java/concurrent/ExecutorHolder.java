/*
 * Lazily creates one shared ExecutorHolder on the first getInstance call, with a second null check
 * under the class lock, and exposes its ExecutorPools through the executors field.
 */
package concurrent;

public final class ExecutorHolder {
    public static ExecutorHolder instance = null;
    public final ExecutorPools executors = new ExecutorPools();

    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null) {
                    instance = new ExecutorHolder();
                }
            }
        }
        return instance;
    }
}
