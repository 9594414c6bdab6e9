// Stand-in: com.bumptech.glide.manager.LifecycleListener under the name the code calls.
package lifecycle;

public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
}
