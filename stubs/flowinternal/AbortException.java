// Stand-in: kotlinx.coroutines.flow.internal.AbortFlowException (final) under the name the code calls:
// the cancellation that ends a flow early, naming the collector that aborted it.
package flowinternal;

import java.util.concurrent.CancellationException;

public final class AbortException extends CancellationException {
    public final transient Object owner;

    public AbortException(Object owner) {
        // Unlike the real exception, this one captures a stack trace.
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
