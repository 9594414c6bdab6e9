// Stand-in: com.bumptech.glide.manager.LifecycleListener under the name the code calls (the
// onStart/onStop/onDestroy listener that LifecycleListenerSet, Glide's target tracker, implements).
package app.media;

public interface LifecycleCallbacks extends com.bumptech.glide.manager.LifecycleListener {
}
