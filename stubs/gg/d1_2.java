// Stand-in: kotlinx.coroutines.JobSupport under the name the code calls: L = its state, b0 = completing
// it with a proposed update (tryMakeCompleting is private, so this goes through makeCompletingOnce,
// answering COMPLETING_ALREADY when the job is already completing).
package gg;

import kotlinx.coroutines.JobSupport;

public class d1_2 extends JobSupport {
    public d1_2(boolean active) {
        super(active);
    }

    public final Object L() {
        return getState$kotlinx_coroutines_core();
    }

    public final Object b0(Object state, Object proposedUpdate) {
        try {
            return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
        } catch (IllegalStateException alreadyCompleting) {
            return d6.w.b;
        }
    }
}
