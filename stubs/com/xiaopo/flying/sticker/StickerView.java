// Stand-in for the flying sticker view's StickerView (not served): a FrameLayout that draws its
// stickers over its children; a touch picks the top sticker under the finger (currentSticker) and
// drags it. l = setLocked; T = the operation listener. While locked or in drawing mode, touches go
// to the children (e.g. a DrawView). createBitmap gives children and stickers in one bitmap.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerTouchedDown(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void onStickerDoubleTapped(Sticker sticker);
    }

    public OnStickerOperationListener T;
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private boolean locked;
    private boolean drawingMode;
    private float lastX, lastY, downX, downY;
    private boolean moved;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public StickerView addSticker(Sticker sticker) {
        float dx = (getWidth() - sticker.getWidth()) / 2f, dy = (getHeight() - sticker.getHeight()) / 2f;
        sticker.matrix.setTranslate(Math.max(0, dx), Math.max(0, dy));
        stickers.add(sticker);
        currentSticker = sticker;
        if (T != null) T.onStickerAdded(sticker);
        invalidate();
        return this;
    }

    /** Puts the sticker in the current sticker's place; false when none is selected. */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null || sticker == null) return false;
        sticker.matrix.set(currentSticker.matrix);
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
        return true;
    }

    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) return false;
        if (T != null) T.onStickerDeleted(sticker);
        if (currentSticker == sticker) currentSticker = null;
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(currentSticker);
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public int getStickerSize() {
        return stickers.size();
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public void l(boolean locked) {
        setLocked(locked);
    }

    public void setDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
    }

    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) s.draw(canvas);
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && !drawingMode && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && stickerAt(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked || drawingMode) return super.onTouchEvent(ev);
        float x = ev.getX(), y = ev.getY();
        // Only one-finger dragging is handled; unlike the library's view, there is no pinch zoom,
        // rotation, flip or double-tap handling, so onStickerZoomFinished, onStickerFlipped and
        // onStickerDoubleTapped are never called here.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = stickerAt(x, y);
                if (currentSticker == null) return false;
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                if (T != null) T.onStickerTouchedDown(currentSticker);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    if (Math.abs(x - downX) + Math.abs(y - downY) > 8) moved = true;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentSticker != null && T != null) {
                    if (moved) T.onStickerDragFinished(currentSticker); else T.onStickerClicked(currentSticker);
                }
                return true;
            default:
                return true;
        }
    }
}
