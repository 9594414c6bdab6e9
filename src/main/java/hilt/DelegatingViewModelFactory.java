/*
 * Routes view model creation by class name. Classes listed in hiltClassNames go to an internal
 * ViewModelFactory of kind 0, and all other classes go to the wrapped delegate factory.
 */
package hilt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z1_2;

import components.ViewModelComponentBuilder;

import extras.CreationExtras;

import java.util.Set;

import keys.ExtrasKey;

public final class DelegatingViewModelFactory implements z1_2 {
  /**
   * Key under which CreationExtras may carry a creation callback; ViewModelFactory reads it when
   * building view models that use an assisted factory.
   */
  public static final ExtrasKey sentinelKey;

  static {
    sentinelKey = new ExtrasKey();
  }

  public final z1_2 delegate;
  public final ViewModelFactory hiltFactory;
  /**
   * Compared against Class.getName(), so entries must be fully qualified binary names.
   */
  public final Set hiltClassNames;

  public DelegatingViewModelFactory(Set hiltClassNames, z1_2 delegate, ViewModelComponentBuilder assistedFactories) {
    this.hiltClassNames = hiltClassNames;
    this.delegate = delegate;
    // Passes this as the owner and the builder as the source, which kind 0 casts to
    // ViewModelComponentBuilderImpl.
    this.hiltFactory = new ViewModelFactory(0, this, assistedFactories);
  }

  @Override
  public final ViewModel a(Class modelClass) {
    if (this.hiltClassNames.contains(modelClass.getName())) {
      this.hiltFactory.a(modelClass);
      throw null;
    }

    return this.delegate.a(modelClass);
  }

  @Override
  public final ViewModel b(Class modelClass, CreationExtras extras) {
    return this.hiltClassNames.contains(modelClass.getName()) ? this.hiltFactory.b(modelClass, extras) : this.delegate.b(modelClass, extras);
  }
}
