/*
 * Creates each pool thread around a j_2 object built from the constant 16, this factory and the
 * given runnable.
 */
package concurrent;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(new j_2(16, this, runnable));
    }
}
