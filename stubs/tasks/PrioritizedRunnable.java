// Stand-in for PRDownloader's DownloadRunnable: a job with a priority and a submission sequence
// number, for the priority thread pool's ordering.
package tasks;

import priorities.Priority;

public class PrioritizedRunnable implements Runnable {
    public final Priority priority;
    public final int sequence;
    private final Runnable work;

    public PrioritizedRunnable(Priority priority, int sequence, Runnable work) {
        this.priority = priority;
        this.sequence = sequence;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
