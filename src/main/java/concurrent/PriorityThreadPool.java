/*
 * Runs tasks on a fixed number of threads, with waiting work kept in a PriorityBlockingQueue so
 * that the queue's ordering picks which task starts next.
 */
package concurrent;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.PrioritizedRunnable;

public final class PriorityThreadPool extends ThreadPoolExecutor {

    public PriorityThreadPool(int poolSize, PriorityThreadFactory threadFactory) {
        // Core and maximum sizes are equal and keep-alive is zero, so the thread count stays
        // fixed; work that waits in the queue must be Comparable for it to be ordered.
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), threadFactory);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future<?> submit(Runnable runnable) {
        // The argument must be a PrioritizedRunnable or the cast throws ClassCastException; the
        // returned PriorityTask doubles as the Future.
        PriorityTask priorityTask = new PriorityTask((PrioritizedRunnable) runnable);
        execute(priorityTask);
        return priorityTask;
    }
}
