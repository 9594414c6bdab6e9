/*
 * Runnable that performs one deferred action on target with id, chosen by kind. Kind 0 calls g0 on
 * a RecyclerView, and kind 1 cancels a notification of a SystemForegroundService. Kind 2 removes a
 * stored entry and deletes the file whose String path is target. Any other kind calls g0 on a
 * k_2's B.
 */
package app.view.state;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.k_2;

import storage.WorkDatabaseHolder;

import java.io.File;

public final class DeferredAction implements Runnable {
  public final Object target;
  public final int id;
  public final int kind;

  public DeferredAction(final int id, final Object target, final int kind) {
    this.kind = kind;
    this.id = id;
    this.target = target;
  }

  /**
   * Same fields as the other constructor, only with id and target in the opposite parameter order.
   */
  public DeferredAction(final Object target, final int id, final int kind) {
    this.kind = kind;
    this.target = target;
    this.id = id;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0 -> ((RecyclerView) this.target).g0(this.id);
      case 1 -> ((SystemForegroundService) this.target).mNotificationManager.cancel(this.id);
      case 2 -> {
        WorkDatabaseHolder.instance.getEntries().remove(this.id);
        final File file = new File((String) this.target);
        if(file.exists()) file.delete();
      }
      default -> ((k_2) this.target).B.g0(this.id);
    }
  }
}
