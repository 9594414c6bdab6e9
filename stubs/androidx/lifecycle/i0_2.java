// Stand-in: androidx.lifecycle.LifecycleOwner under the name the code calls.
package androidx.lifecycle;

public interface i0_2 extends LifecycleOwner {
}
