// Stand-in: kotlin.NoWhenBranchMatchedException under the name the code calls.
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }
}
