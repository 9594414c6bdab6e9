/*
 * Concrete editor binding that turns a root view into typed widget fields. VIEW_IDS maps each view
 * id to a slot. The public constructor passes the root, a slot count, INCLUDES and that table to
 * f_2.C0, and the private constructor casts chosen slots into the base constructor. One long of
 * dirty flags, guarded by this, is set by A0, cleared by w0 and tested by z0. A0, E0, w0 and z0
 * also each call into the included addTextLayout binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altevel.delta.status.saver.R;

import a1.f_2;
import app.dispatch.d_2;

public final class ImageEditorBindingImpl extends AbstractImageEditorBinding {
  /**
   * Describes the one included layout: slot 0 of each of its three tables gets the include tag,
   * the array index 1 and the layout resource.
   */
  public static final d_2 INCLUDES;

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // The add_text_layout binding is included at index 1
  static {
    INCLUDES = new d_2();
    String[] addTextLayout = new String[] {
        "add_text_layout"
    };
    int[] addTextLayout1 = new int[] {
        1
    };
    int[] addTextLayout2 = new int[] {
        R.layout.add_text_layout
    };
    ((String[][])INCLUDES.v)[0] = addTextLayout;
    ((int[][])INCLUDES.w_2)[0] = addTextLayout1;
    ((int[][])INCLUDES.x)[0] = addTextLayout2;
  }

  static {
    // Numbering starts at 2 because slot 0 is the root ConstraintLayout and slot 1 is the include.
    // The highest slot, 30, matches the count of 31 used below.
    VIEW_IDS.put(R.ViewIds.view_toolbar, 2);
    VIEW_IDS.put(R.ViewIds.sticker_view, 3);
    VIEW_IDS.put(R.ViewIds.drawing_view, 4);
    VIEW_IDS.put(R.ViewIds.shareView, 5);
    VIEW_IDS.put(R.ViewIds.linearShare, 6);
    VIEW_IDS.put(R.ViewIds.iconShare, 7);
    VIEW_IDS.put(R.ViewIds.tvShare, 8);
    VIEW_IDS.put(R.ViewIds.linearRepost, 9);
    VIEW_IDS.put(R.ViewIds.iconRepost, 10);
    VIEW_IDS.put(R.ViewIds.tvRepost, 11);
    VIEW_IDS.put(R.ViewIds.save_editing, 12);
    VIEW_IDS.put(R.ViewIds.save_editingImg, 13);
    VIEW_IDS.put(R.ViewIds.drawingDone, 14);
    VIEW_IDS.put(R.ViewIds.btnBg, 15);
    VIEW_IDS.put(R.ViewIds.drawing, 16);
    VIEW_IDS.put(R.ViewIds.drawing_undo, 17);
    VIEW_IDS.put(R.ViewIds.add_text, 18);
    VIEW_IDS.put(R.ViewIds.add_sticker, 19);
    VIEW_IDS.put(R.ViewIds.undo, 20);
    VIEW_IDS.put(R.ViewIds.drawing_color_seek_bar, 21);
    VIEW_IDS.put(R.ViewIds.brushSizes_layout, 22);
    VIEW_IDS.put(R.ViewIds.brush_size20, 23);
    VIEW_IDS.put(R.ViewIds.brush_size40, 24);
    VIEW_IDS.put(R.ViewIds.brush_size60, 25);
    VIEW_IDS.put(R.ViewIds.emojis_layout, 26);
    VIEW_IDS.put(R.ViewIds.view4, 27);
    VIEW_IDS.put(R.ViewIds.editing_emoji_back, 28);
    VIEW_IDS.put(R.ViewIds.textView15, 29);
    VIEW_IDS.put(R.ViewIds.emoji_recyclerView, 30);
  }

  /**
   * Starts at -1 with every bit set and is replaced by 0x2 when the constructor calls A0. Any
   * nonzero value makes z0 return true.
   */
  public long mDirtyFlags = -1L;

  public ImageEditorBindingImpl(View root) {
    // 31 is one more than the largest slot, 30, in VIEW_IDS.
    this(root, f_2.C0(root, 31, INCLUDES, VIEW_IDS));
  }

  private ImageEditorBindingImpl(View _root, Object[] bindings) {
    // Each cast reads the slot VIEW_IDS gives that id, in the base constructor's parameter order.
    // For example add_sticker maps to 19, so bindings[19] becomes addSticker. A wrong slot number
    // surfaces as a ClassCastException or as a field holding the wrong view.
    super(null, _root, (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[18], (app.binding.ColorPickerBinding) bindings[1], (androidx.cardview.widget.CardView) bindings[23], (androidx.cardview.widget.CardView) bindings[24], (androidx.cardview.widget.CardView) bindings[25], (android.widget.LinearLayout) bindings[22], (android.view.View) bindings[15], (android.widget.ImageView) bindings[16], (com.divyanshu.colorseekbar.ColorSeekBar) bindings[21], (com.google.android.material.textview.MaterialTextView) bindings[14], (android.widget.ImageView) bindings[17], (com.xiaopo.flying.sticker.DrawView) bindings[4], (android.widget.ImageView) bindings[28], (androidx.recyclerview.widget.RecyclerView) bindings[30], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[6], (android.view.View) bindings[12], (android.widget.ImageView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.xiaopo.flying.sticker.StickerView) bindings[3], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[20], (android.view.View) bindings[27], (android.view.View) bindings[2]
        );
    // Link the included binding back to this one
    f_2 mboundView1 = this.addTextLayout;
    if (mboundView1 != null) {
      mboundView1.p = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the tag of slot 0 is cleared, the root view is tagged with this binding under the
    // dataBinding key.
    _root.setTag(R.ViewIds.dataBinding, this);
    // Runs last, after the base fields are set, because A0 calls into addTextLayout.
    A0();
  }

  @Override
  public final void A0() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    addTextLayout.A0();
    this.D0();
  }

  @Override
  public final void E0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.E0(lifecycleOwner);
    addTextLayout.E0(lifecycleOwner);
  }

  @Override
  public final void w0() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    addTextLayout.x0();
  }

  @Override
  public final boolean z0() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (addTextLayout.z0()) {
      return true;
    }
    return false;
  }
}
