package work;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

/**
 * Holds a Scheduler, a RunnableScheduler and an initially empty map of pending work.
 */
public final class DelayedWorkTracker {
	public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
	public final HashMap pendingWork;
	public final Scheduler scheduler;
	public final RunnableScheduler timer;

	public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler timer) {
		this.scheduler = scheduler;
		this.timer = timer;
		// The map is a plain HashMap, so access from several threads needs outside locking.
		this.pendingWork = new HashMap<>();
	}
}
