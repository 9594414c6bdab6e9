// Stand-in: androidx.lifecycle.viewmodel.CreationExtras (an owner's default extras) under the name the code calls.
package extras;

public abstract class InitializerScope extends androidx.lifecycle.viewmodel.CreationExtras {
}
