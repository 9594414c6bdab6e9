// Stand-in: kotlinx.coroutines.CompletableDeferredImpl (private) under the name the code calls: a
// JobSupport that is a Completable; the code only declares it.
package coroutines;

import kotlinx.coroutines.JobSupport;

public abstract class CompletableImpl<T> extends JobSupport implements Completable<T> {
    protected CompletableImpl() {
        super(true);
    }
}
