/*
 * Each listener is bound to one adapter and a fixed row index. A click reads the adapter's item at
 * that index and passes it to the adapter's owner, cast to EmojiSelectListener.
 */
package ui;

import android.view.View;

import app.savedmedia.MediaAdapter;

import editing.EmojiSelectListener;

/**
 * Click on a row of the editor's emoji grid: the adapter's listener gets the emoji at position.
 * kind is the R8 lambda index (1).
 */
public final class PositionClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(MediaAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    /**
     * position is fixed when the listener is made, so if items changes afterwards get(position)
     * returns whatever now sits there, or throws IndexOutOfBoundsException past the end; an owner
     * of another type fails the cast.
     */
    @Override
    public void onClick(View view) {
        ((EmojiSelectListener) adapter.owner).invoke(adapter.items.get(position));
    }
}
