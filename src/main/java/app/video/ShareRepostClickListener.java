/*
 * Handles clicks for the share and repost groups in one Function1, with classId choosing the
 * branch. Both branches share the position holder pos and the URI strings in fullList with the
 * fragment. The share branch disables repost, parses fullList at pos into a Uri and passes it to
 * Intrinsics.shareUri with the fragment's context, then enables both groups again. The repost
 * branch disables share and launches ShareButtonEnableJob in the fragment's lifecycle scope with
 * the same groups, list and holder.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import coroutines.CoroutineScopes;
import corelib.CoroutineLauncher;
import corelib.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinbase.Unit;
import refs.LambdaBase;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class ShareRepostClickListener extends LambdaBase implements Function1 {
   // 0 handles the share click, any other value the repost click
   public final int $r8$classId;
   public final Group $lblShare;
   public final Group $lblRepost;
   public final VideosFragment this$0;
   public final List $fullList;
   public final Ref.IntRef $pos;

   /**
    * super(1) declares the lambda's arity as one argument, the clicked view.
    */
   public ShareRepostClickListener(Group lblShare, Group lblRepost, VideosFragment fragment, List fullList, Ref.IntRef pos, int classId) {
      super(1);
      this.$r8$classId = classId;
      this.$lblShare = lblShare;
      this.$lblRepost = lblRepost;
      this.this$0 = fragment;
      this.$fullList = fullList;
      this.$pos = pos;
   }

   public final void onClick(View p) {
      int classId = this.$r8$classId;
      Fragment fragment = this.this$0;
      View shareLay = this.$lblShare;
      View repostLay = this.$lblRepost;
      switch (classId) {
         case 0:
            Intrinsics.checkNotNullParameter(p, "it");
            // The share branch runs only when the repost group exists; if it is null, the click
            // does nothing.
            if (repostLay != null) {
               Intrinsics.checkNotNullParameter(shareLay, "shareLay");
               shareLay.setEnabled(true);
               repostLay.setEnabled(false);
               Context context = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               // pos must hold a valid index into fullList when clicked, or get throws before
               // sharing.
               int position = this.$pos.element;
               Uri uri = Uri.parse((String)this.$fullList.get(position));
               Intrinsics.checkNotNullExpressionValue(uri, "parse(fullList[pos])");
               Intrinsics.shareUri(context, uri);
               shareLay.setEnabled(true);
               repostLay.setEnabled(true);
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(p, "it");
            // The repost branch needs the share group; anything thrown while toggling or launching
            // is printed and swallowed.
            if (shareLay != null) {
               try {
                  Intrinsics.checkNotNullParameter(repostLay, "repostLay");
                  shareLay.setEnabled(false);
                  repostLay.setEnabled(true);
                  // Share stays disabled here, and the launched job gets everything it needs to
                  // act on both groups later.
                  CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, new ShareButtonEnableJob(this.this$0, this.$lblShare, this.$lblRepost, this.$fullList, this.$pos), 3);
               } catch (Throwable e) {
                  e.printStackTrace();
               }
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object p) {
      Unit unit = Unit.INSTANCE;
      // Both cases call the same onClick, which does its own branching on classId.
      switch (this.$r8$classId) {
         case 0:
            onClick((View)p);
            return unit;
         default:
            onClick((View)p);
            return unit;
      }
   }
}
