// Stand-in: androidx.lifecycle.LiveData under the name the code calls.
// Based on MediatorLiveData (a LiveData) so that the MutableLiveData (w0_2) and
// MediatorLiveData (u0_2) stand-ins can be handed wherever the code declares q0_2.
package androidx.lifecycle;

public class q0_2<T> extends MediatorLiveData<T> {
    public q0_2() {
    }

    public q0_2(T value) {
        super(value);
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** setValue */
    public void k(T value) {
        setValue(value);
    }
}
