/*
 * Wraps a PrioritizedRunnable in a FutureTask with a null result and orders tasks so that a
 * PriorityBlockingQueue hands out the larger priority ordinal first.
 */
package concurrent;

import java.util.concurrent.FutureTask;

import priorities.Priority;
import tasks.PrioritizedRunnable;

public final class PriorityTask extends FutureTask<Void> implements Comparable<PriorityTask> {

	public final PrioritizedRunnable task;

	public PriorityTask(PrioritizedRunnable runnable) {
		super(runnable, null);
		this.task = runnable;
	}

	// Higher priority first; equal priorities keep their submission order
	@Override // java.lang.Comparable
	public final int compareTo(PriorityTask priorityTask) {
		Priority otherPriority = priorityTask.task.priority;
		Priority priority = this.task.priority;
		// Example: ordinal 1 here and 3 there gives 2, so this task sorts after; equal priorities
		// with sequences 5 and 7 give -2, so this one comes first.
		return otherPriority == priority ? this.task.sequence - priorityTask.task.sequence : otherPriority.ordinal() - priority.ordinal();
	}
}
