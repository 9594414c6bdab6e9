// Stand-in: kotlinx.coroutines.Job under the name the code calls: a view of a launched job with the
// members the caller uses (isActive, isCompleted, cancel), each handed on to the real job.
package gg;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class DeferredJob {
    public final Job job;

    public DeferredJob(Job job) {
        this.job = job;
    }

    public boolean isActive() {
        return job.isActive();
    }

    public boolean isCompleted() {
        return job.isCompleted();
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
