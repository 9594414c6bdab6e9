// Stand-in: androidx.datastore.core.Final (package-private in the served DataStore) under the name
// the code calls: the final state of a store, holding the failure that ended it.
package b1;

public final class i_2 {
    public final Throwable a;

    public i_2(Throwable finalException) {
        this.a = finalException;
    }
}
