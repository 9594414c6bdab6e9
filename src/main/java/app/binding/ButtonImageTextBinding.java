/*
 * Groups a button, an image and a text view into final public fields that callers read directly.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import y4.a_2;

public final class ButtonImageTextBinding implements a_2 {

    public final AppCompatButton button;

    public final ImageView image;

    public final TextView text;

    /**
     * Each argument is stored as given, null included; no lookup or type check happens here.
     */
    public ButtonImageTextBinding(
        ConstraintLayout rootView,
        AppCompatButton button1,
        ImageView image1,
        TextView text1) {
        this.button = button1;
        this.image = image1;
        this.text = text1;
    }
}
