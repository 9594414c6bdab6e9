// Stand-in for Media3's PlayerControlView: a FrameLayout holding the player its settings read.
// Shows no controls.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.media.PlayerHandle;

public class PlayerControlsView extends FrameLayout {
    public PlayerHandle player;

    public PlayerControlsView(Context context) {
        super(context);
    }

    public PlayerControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
