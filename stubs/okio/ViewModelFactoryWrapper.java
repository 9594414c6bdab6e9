// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (getFragmentFactory) under the
// name the code calls. The app's Hilt components are written by hand and carry no real
// InternalFactoryFactory, so this hands on to okio.x_2.H, the app's own fragment factory.
package okio;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryWrapper {
    private ViewModelFactoryWrapper() {
    }

    public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return x_2.H(fragment, delegateFactory);
    }
}
