// Stand-in: androidx.lifecycle.ViewModelProvider.Factory under the name the code calls.
// a = create(Class), b = create(Class, CreationExtras); the real create methods hand on to them. They
// answer any ViewModel, as the real create does (the app's view models extend ViewModel or v1_2).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface z1_2 extends ViewModelProvider.Factory {
    ViewModel a(Class modelClass);

    ViewModel b(Class modelClass, extras.CreationExtras extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras creationExtras) {
        return (T) b(modelClass, extras.CreationExtras.of(creationExtras));
    }
}
