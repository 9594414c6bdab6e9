// Stand-in: dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint under the name the code calls.
package hilt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface ViewModelMapEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
