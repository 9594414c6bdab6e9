/*
 * Abstract holder for a two-button dialog's no and yes TextViews, passing 0, the view and obj to
 * the base constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import core.ViewBinding;

public abstract class YesNoBinding extends ViewBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final TextView noButton;
    public final TextView yesButton;
    public YesNoBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.noButton = textView;
        this.yesButton = textView2;
    }
}
