// Stand-in for the flying sticker view's TextSticker (not served) under the name the code calls:
// K = text, P = text colour. Drawn as one line of text (emoji included) at textSize.
package ze;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.xiaopo.flying.sticker.Sticker;

public class TextSticker extends Sticker {
    public String K = "";
    public int P = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public TextSticker(Context context) {
        paint.setTextSize(48f * context.getResources().getDisplayMetrics().density);
    }

    public TextSticker setText(String text) {
        K = text == null ? "" : text;
        return this;
    }

    public String getText() {
        return K;
    }

    public TextSticker setTextColor(int color) {
        P = color;
        return this;
    }

    /**
     * Unlike the library's TextSticker, which shrinks the text size until the text fits its box,
     * this returns at once and leaves the size unchanged.
     */
    public TextSticker resizeText() {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(P);
        paint.getTextBounds(K, 0, K.length(), bounds);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(K, -bounds.left, -bounds.top, paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, (int) Math.ceil(paint.measureText(K)));
    }

    @Override
    public int getHeight() {
        Paint.FontMetrics m = paint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(m.descent - m.ascent));
    }
}
