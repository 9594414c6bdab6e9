/*
 * Coroutine body that turns an ImageDataModel's downloaded flag into its download drawables,
 * changing the item in place without suspending. create copies position, adapter and item into a
 * new instance for each completion, and invoke runs that instance with UnitValue.INSTANCE.
 */
package app.imagepreview;

import com.altevel.delta.status.saver.R;

import app.ui.MultiAdapter;
import kotlin.coroutines.Continuation;
import core.UnitValue;
import coroutines.SuspendTask;
import functions.Callback2;
import support.Guards;
import suspension.SuspendState;
import kotlinx.coroutines.CoroutineScope;

public final class ImageDownloadStateCoroutine extends SuspendTask implements Callback2 {
   public final ImageDataModel item;
   public final MultiAdapter adapter;
   public final int position;

   public ImageDownloadStateCoroutine(int position, MultiAdapter adapter, ImageDataModel item, Continuation completion) {
      super(2, completion);
      this.item = item;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MultiAdapter adapter = this.adapter;
      return new ImageDownloadStateCoroutine(this.position, adapter, this.item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ImageDownloadStateCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      Guards.throwIfFailure(result);
      ImageDataModel item = this.item;
      // A downloaded item gets bg_item_downloaded and icon_download_done, and adapter.e is called
      // with the position. A not-downloaded item gets bg_item and download, and the adapter is not
      // called.
      if (item.isDownloaded) {
         item.downloadBgRes = R.drawable.bg_item_downloaded;
         item.downloadImageRes = R.drawable.icon_download_done;
         this.adapter.e(this.position);
      } else {
         item.downloadBgRes = R.drawable.bg_item;
         item.downloadImageRes = R.drawable.download;
      }

      return UnitValue.INSTANCE;
   }
}
