/*
 * Forwards onStart, onStop and onDestroy to every listener in a weak-keyed set.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import util.CollectionUtil;

import com.bumptech.glide.manager.LifecycleListener;

public final class LifecycleListenerSet implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a listener is dropped once it is no longer referenced elsewhere,
     * and adding it twice keeps one entry.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    /**
     * Each event walks the list returned by CollectionUtil.snapshot rather than the set itself.
     */
    @Override
    public final void onDestroy() {
        Iterator it = ((ArrayList) CollectionUtil.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = ((ArrayList) CollectionUtil.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = ((ArrayList) CollectionUtil.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
