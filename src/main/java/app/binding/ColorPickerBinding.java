/*
 * Abstract holder for a color picker layout's views: a color seek bar, a card, a ConstraintLayout
 * root, a text input and a done view. A subclass passes them in once, and they stay in final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.divyanshu.colorseekbar.ColorSeekBar;

import core.ViewBinding;

public abstract class ColorPickerBinding extends ViewBinding {
    public final ColorSeekBar colorSeekBar;
    public final CardView cardView;
    public final ConstraintLayout root;
    public final EditText textInput;
    public final View doneView;

    public ColorPickerBinding(Object obj, View view, ColorSeekBar colorSeekBar, CardView cardView, ConstraintLayout constraintLayout, EditText editText, View view2) {
        // Passes 0 and the view and obj to the base; ColorPickerFragmentBinding passes null as
        // obj.
        super(0, view, obj);
        this.colorSeekBar = colorSeekBar;
        this.cardView = cardView;
        this.root = constraintLayout;
        this.textInput = editText;
        this.doneView = view2;
    }
}
