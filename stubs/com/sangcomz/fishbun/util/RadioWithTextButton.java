// Stand-in for FishBun's RadioWithTextButton (FishBun is not served) under the name the code
// calls: x = the circle's paint. Draws the selection circle.
package com.sangcomz.fishbun.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RadioWithTextButton extends View {
    public final Paint x = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadioWithTextButton(Context context) {
        this(context, null);
    }

    public RadioWithTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        x.setStyle(Paint.Style.STROKE);
        x.setStrokeWidth(4f);
        x.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the outline is drawn, without the text that FishBun's button shows inside the
        // circle.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 3f, x);
    }
}
