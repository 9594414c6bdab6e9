// Stand-in: androidx.lifecycle.CoroutineLiveData (what the liveData { } builder makes) under the name
// the code calls. The code declares it as the LiveData stand-in q0_2, so this is a q0_2 that follows
// a real liveData(context, timeoutInMs, block): the block runs while this has observers and is
// cancelled timeoutInMs after the last one leaves, as the real one does.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class l_2<T> extends q0_2<T> {
    public l_2(CoroutineContext context, long timeoutInMs,
            Function2<? super LiveDataScope<T>, ? super Continuation<? super kotlin.Unit>, ?> block) {
        addSource(CoroutineLiveDataKt.liveData(context, timeoutInMs, block), this::setValue);
    }
}
