// Stand-in: androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture under the name the code
// calls: the future a completer settles; delegate is the real ResolvableFuture that is set,
// failed or cancelled.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

public final class SafeFuture {
    public final ResolvableFuture<Object> delegate = ResolvableFuture.create();
}
