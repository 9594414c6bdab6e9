// Stand-in: androidx.lifecycle.MutableLiveData under the name the code calls.
package androidx.lifecycle;

public class w0_2<T> extends q0_2<T> {
    public w0_2() {
    }

    public w0_2(T value) {
        super(value);
    }

    /** postValue */
    public void i(T value) {
        postValue(value);
    }
}
