// Stand-in for a settable future (Firebase/Guava, library not served) under the name the code
// calls: set or setException completes it once; get waits for it.
package futures;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public class SettableResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable failure;

    public synchronized boolean set(Object value) {
        if (done.getCount() == 0) return false;
        this.value = value;
        done.countDown();
        return true;
    }

    public synchronized boolean setException(Throwable failure) {
        if (done.getCount() == 0) return false;
        this.failure = failure;
        done.countDown();
        return true;
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (failure != null) throw new ExecutionException(failure);
        return value;
    }
}
