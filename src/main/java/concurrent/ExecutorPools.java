/*
 * Builds three executors together: a fixed-size pool that orders waiting tasks by priority, a
 * single-thread ExecutorService that runs tasks one after another, and a Reporter kept as the
 * callback executor.
 */
package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import reporting.Reporter;

public final class ExecutorPools {

    /**
     * Twice the processor count plus one, so with 4 processors the pool gets 9 threads.
     */
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1 + Runtime.getRuntime().availableProcessors();
    public final PriorityThreadPool priorityExecutor;
    public final Reporter callbackExecutor;
    public final ExecutorService singleThreadExecutor;

    public ExecutorPools() {
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory();
        this.priorityExecutor = new PriorityThreadPool(POOL_SIZE, priorityThreadFactory);
        this.singleThreadExecutor = Executors.newSingleThreadExecutor();
        this.callbackExecutor = new Reporter();
    }
}
