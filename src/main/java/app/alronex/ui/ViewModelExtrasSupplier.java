/*
 * Zero-argument function object whose b() returns the given activity's default view-model creation
 * extras. Both branches of each switch call the same method, so kind does not change what is
 * returned.
 */
package app.alronex.ui;

public final class ViewModelExtrasSupplier extends xf.i_2 implements wf.a_2 {
    public final int kind;
    public final androidx.activity.ComponentActivity activity;

    public ViewModelExtrasSupplier(androidx.activity.ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    public final androidx.lifecycle.viewmodel.CreationExtras creationExtras() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Reads the extras from the activity each time it is called rather than caching them.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
