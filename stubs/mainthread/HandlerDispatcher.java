// Stand-in: kotlinx.coroutines.android.HandlerContext (internal) under the name the code calls: the
// dispatcher's Handler, from which the merged lambda removes a posted block.
package mainthread;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
