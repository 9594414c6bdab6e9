// Stand-in: androidx.lifecycle.viewmodel.CreationExtras (receiver of a viewModel initializer) under the name the code calls.
package initializer;

public abstract class InitializerScope extends androidx.lifecycle.viewmodel.CreationExtras {
}
