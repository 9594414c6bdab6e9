/*
 * Zero-argument function object whose b() returns either the activity's default
 * ViewModelProvider.Factory or its ViewModelStore, chosen by kind. Only the outer switch decides
 * which one; the inner switches retest the same kind, but both arms of each make the same call.
 */
package app.alronex.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelProviderSupplier extends xf.i_2 implements wf.a_2 {
    public final int kind;
    public final androidx.activity.ComponentActivity activity;

    public ViewModelProviderSupplier(androidx.activity.ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object b() {
        // The activity is read when b() runs, so the result is whatever the activity returns at
        // that moment.
        androidx.activity.ComponentActivity activity = this.activity;
        int kind = this.kind;
        // Worked through: kinds 0 and 2 return getDefaultViewModelProviderFactory(); kind 1, kind
        // 3 and every other value, negatives included, return getViewModelStore().
        switch (kind) {
            case 0: {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                switch (kind) {
                    case 0:
                        defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                        break;
                    default:
                        defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                        break;
                }
                return defaultViewModelProviderFactory;
            }
            case 1: {
                ViewModelStore viewModelStore;
                switch (kind) {
                    case 1:
                        viewModelStore = activity.getViewModelStore();
                        break;
                    default:
                        viewModelStore = activity.getViewModelStore();
                        break;
                }
                return viewModelStore;
            }
            // Kind 2 lands in the inner default arm, which makes the same factory call as case 0.
            case 2: {
                ViewModelProvider.Factory defaultViewModelProviderFactory2;
                switch (kind) {
                    case 0:
                        defaultViewModelProviderFactory2 = activity.getDefaultViewModelProviderFactory();
                        break;
                    default:
                        defaultViewModelProviderFactory2 = activity.getDefaultViewModelProviderFactory();
                        break;
                }
                return defaultViewModelProviderFactory2;
            }
            // Covers every kind outside 0 to 2; the inner switch again gives the store whatever
            // the value.
            default: {
                ViewModelStore viewModelStore2;
                switch (kind) {
                    case 1:
                        viewModelStore2 = activity.getViewModelStore();
                        break;
                    default:
                        viewModelStore2 = activity.getViewModelStore();
                        break;
                }
                return viewModelStore2;
            }
        }
    }
}
