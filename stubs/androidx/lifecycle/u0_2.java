// Stand-in: androidx.lifecycle.MediatorLiveData under the name the code calls.
package androidx.lifecycle;

public class u0_2<T> extends w0_2<T> {
    public u0_2() {
    }
}
