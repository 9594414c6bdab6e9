/*
 * Keeps a set of closeable entries for one view model's scope. closeAll may only run on the
 * Android main thread, which it caches in CoroutineLauncher.mainThread on first use, and then
 * walks the set.
 */
package hilt;

import android.os.Looper;

import base.CoroutineLauncher;

import java.util.HashSet;
import java.util.Iterator;

import support.Casts;

public final class CloseableRegistry {
  public final HashSet closeables;

  public CloseableRegistry() {
    this.closeables = new HashSet();
  }

  public final void closeAll() {
    // Caches the main looper's thread once, so later calls compare against the cached thread
    // without querying Looper again.
    if (CoroutineLauncher.mainThread == null) {
      CoroutineLauncher.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != CoroutineLauncher.mainThread) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    Iterator iterator = this.closeables.iterator();
    if (iterator.hasNext()) {
      Casts.cast(iterator.next());
      throw null;
    }
  }
}
