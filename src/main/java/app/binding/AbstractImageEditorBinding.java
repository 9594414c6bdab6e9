/*
 * Declares the view holder for the fragment_editing editor screen. inflate turns the layout into a
 * View, optionally attaches it to a parent, and passes it to a1.b_2.a, then casts the result to
 * this type. The constructor receives every widget already looked up and keeps each in a public
 * final field, so callers reach the sticker canvas, drawing canvas, colour bar, brush-size cards,
 * emoji list and share/repost row directly. The colour-picker section is held as its own nested
 * ColorPickerBinding rather than as a plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altevel.delta.status.saver.R;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.material.textview.MaterialTextView;
import com.xiaopo.flying.sticker.DrawView;
import com.xiaopo.flying.sticker.StickerView;

import a1.f_2;

public abstract class AbstractImageEditorBinding extends f_2 {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /** Inflates fragment_editing and binds it through the generated mapper (ImageEditorBindingImpl). */
  public static AbstractImageEditorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root is passed so the inflated top view gets layout params from the parent, but attaching
    // waits for the next step. With attachToRoot true, a null root fails at addView.
    View view = inflater.inflate(R.layout.fragment_editing, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // The cast throws ClassCastException if the returned object is not an
    // AbstractImageEditorBinding.
    return (AbstractImageEditorBinding) a1.b_2.a(view, R.layout.fragment_editing);
  }

  /**
   * Parameters arrive in alphabetical order of their short names and are stored under longer field
   * names: for example btnBg becomes buttonBackground and view4 becomes viewFour. The caller
   * decides which view goes in which slot.
   */
  public AbstractImageEditorBinding(Object _bindingComponent, View _root, ImageView addSticker,
      ImageView addText, ColorPickerBinding addTextLayout, CardView brushSize20,
      CardView brushSize40, CardView brushSize60, LinearLayout brushSizesLayout, View btnBg,
      ImageView drawing, ColorSeekBar drawingColorSeekBar, MaterialTextView drawingDone,
      ImageView drawingUndo, DrawView drawingView, ImageView editingEmojiBack,
      RecyclerView emojiRecyclerView, ConstraintLayout emojisLayout,
      LinearLayout linearRepost, LinearLayout linearShare, View saveEditing,
      ImageView saveEditingImg, ConstraintLayout shareView, StickerView stickerView,
      TextView tvRepost, TextView tvShare, ImageView undo, View view4, View viewToolbar) {
    // The image editor passes 1 as the first argument, where the other bindings in this package
    // pass 0.
    super(1, _root, _bindingComponent);
    this.addStickerIcon = addSticker;
    this.addTextIcon = addText;
    this.addTextLayout = addTextLayout;
    this.brushSize20Card = brushSize20;
    this.brushSize40Card = brushSize40;
    this.brushSize60Card = brushSize60;
    this.brushSizesLayout = brushSizesLayout;
    this.buttonBackground = btnBg;
    this.drawingIcon = drawing;
    this.colorSeekBar = drawingColorSeekBar;
    this.drawingDoneText = drawingDone;
    this.drawingUndoIcon = drawingUndo;
    this.drawingView = drawingView;
    this.editingEmojiBackIcon = editingEmojiBack;
    this.emojiRecyclerView = emojiRecyclerView;
    this.emojisLayout = emojisLayout;
    this.linearRepostLayout = linearRepost;
    this.linearShareLayout = linearShare;
    this.saveEditingView = saveEditing;
    this.saveEditingImage = saveEditingImg;
    this.shareLayout = shareView;
    this.stickerView = stickerView;
    this.repostText = tvRepost;
    this.shareText = tvShare;
    this.undoIcon = undo;
    this.viewFour = view4;
    this.toolbarView = viewToolbar;
  }

  public final ImageView addStickerIcon;

  public final ImageView addTextIcon;

  /**
   * This is a whole sub-binding, not a View, so the caller reaches the picker's own widgets
   * through it.
   */
  public final ColorPickerBinding addTextLayout;

  public final CardView brushSize20Card;

  public final CardView brushSize40Card;

  public final CardView brushSize60Card;

  public final LinearLayout brushSizesLayout;

  public final View buttonBackground;

  public final ImageView drawingIcon;

  public final ColorSeekBar colorSeekBar;

  public final MaterialTextView drawingDoneText;

  public final ImageView drawingUndoIcon;

  public final DrawView drawingView;

  public final ImageView editingEmojiBackIcon;

  public final RecyclerView emojiRecyclerView;

  public final ConstraintLayout emojisLayout;

  public final LinearLayout linearRepostLayout;

  public final LinearLayout linearShareLayout;

  public final View saveEditingView;

  public final ImageView saveEditingImage;

  public final ConstraintLayout shareLayout;

  public final StickerView stickerView;

  public final TextView repostText;

  public final TextView shareText;

  public final ImageView undoIcon;

  public final View viewFour;

  public final View toolbarView;
}
