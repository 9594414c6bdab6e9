// Stand-in for Media3's DefaultTimeBar: a plain SeekBar (the code only finds it by id).
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TimeBar extends SeekBar {
    public TimeBar(Context context) {
        super(context);
    }

    public TimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
