// Stand-in: androidx.concurrent.futures.CallbackToFutureAdapter.Completer (final, its fields
// package-private) under the name the code calls: the fields the merged completion lambda reads
// and clears.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

public final class Completer {
    public Object tag;
    public SafeFuture future;
    public ResolvableFuture<Void> cancellationFuture = ResolvableFuture.create();
    public boolean attemptedSetting;
}
