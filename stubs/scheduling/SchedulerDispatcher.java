// Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler (final; the type of Dispatchers.Default) under
// the name the code calls: scheduling.DefaultScheduler, which hands every block on to Dispatchers.Default.
package scheduling;

public final class SchedulerDispatcher extends DefaultScheduler {
    public static final SchedulerDispatcher INSTANCE = new SchedulerDispatcher();

    private SchedulerDispatcher() {
    }
}
