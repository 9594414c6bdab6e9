package work;

import androidx.work.p_2;

import java.util.HashMap;

import timing.WorkTimer;

/**
 * Holds a Scheduler, a WorkTimer and an initially empty map of pending work.
 */
public final class DelayedWorkTracker {
	public static final String TAG = p_2.H("DelayedWorkTracker");
	public final HashMap pendingWork;
	public final Scheduler scheduler;
	public final WorkTimer timer;

	public DelayedWorkTracker(Scheduler scheduler, WorkTimer timer) {
		this.scheduler = scheduler;
		this.timer = timer;
		// The map is a plain HashMap, so access from several threads needs outside locking.
		this.pendingWork = new HashMap<>();
	}
}
