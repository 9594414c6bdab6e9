/*
 * Keeps the fragment's view of the current page in step with a ViewPager2. On each page selection
 * it writes the index and the matching entry of items into the shared Ref holders, then has the
 * fragment refresh its download button for the matching entry of paths.
 */
package app.video;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ItemSelectListener extends ViewPager2.OnPageChangeCallback {
   public final Ref.IntRef positionRef;
   public final Ref.ObjectRef itemRef;
   public final List items;
   public final VideosFragment this$0;
   public final List paths;

   public ItemSelectListener(Ref.IntRef positionRef, Ref.ObjectRef itemRef, List items, VideosFragment fragment, List paths) {
      this.positionRef = positionRef;
      this.itemRef = itemRef;
      this.items = items;
      this.this$0 = fragment;
      this.paths = paths;
   }

   @Override
   public final void onPageSelected(int position) {
      // items and paths must be indexed alike, with more than position entries, or get throws.
      positionRef.element = position;
      itemRef.element = items.get(position);
      String path = (String)this.paths.get(position);
      int state = VideosFragment.serialVersion;
      this.this$0.updateDownloadButton(path);
   }
}
