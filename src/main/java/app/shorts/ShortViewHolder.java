/*
 * RecyclerView view holder for one short that keeps its view bindings, a context, a listener and
 * an optional StatusPlayer. The constructor wires the taps: the item view pauses a ready player
 * and the right image resumes a player that is not ready, both through VisibilityClickListener
 * reading the player field. It also creates a kind 0 PlayerStateListener that toggles this
 * holder's progress bar as the player buffers.
 */
package app.shorts;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutViewsHolder;

import core.CoreUtils;

import extensions.RandomExtensions;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.NoSuchElementException;

import playback.StatusPlayer;

public final class ShortViewHolder extends androidx.recyclerview.widget.o1_2 {
    public final LayoutViewsHolder binding;
    public final Context context;
    public final BannerAdListener videoPreparedListener;
    public final String logTag;
    public final PlayerStateListener playerListener;
    /**
     * The constructor leaves this null, and the click listeners skip any action while it is null.
     */
    public StatusPlayer player;
    public final int randomOffset;

    public ShortViewHolder(final LayoutViewsHolder binding, final Context context, final BannerAdListener videoPreparedListener) {
        super((RelativeLayout) binding.root);
        final View itemView = this.itemView;
        CoreUtils.checkNotNullParameter(context, "context");
        CoreUtils.checkNotNullParameter(videoPreparedListener, "videoPreparedListener");
        this.binding = binding;
        this.context = context;
        this.videoPreparedListener = videoPreparedListener;
        itemView.setOnClickListener((View.OnClickListener) new VisibilityClickListener(this, 0));
        ((ImageView) binding.rightView).setOnClickListener((View.OnClickListener) new VisibilityClickListener(this, 1));
        this.logTag = "ShortVideoAdapter";
        this.playerListener = new PlayerStateListener(this, 0);
        // The random value is drawn from the inclusive range 0 to 1000, so 1000 itself can occur.
        final IntRange range = new IntRange(0, 1000);
        final Random random = Random.Default;
        int offset;
        try {
            offset = RandomExtensions.nextInt(random, range);
        } catch (final IllegalArgumentException e) {
            // An IllegalArgumentException from the draw is rethrown as NoSuchElementException with
            // the same message.
            throw new NoSuchElementException(e.getMessage());
        }
        this.randomOffset = offset;
    }

    /** The position this holder is bound at (its adapter position), kept with its prepared player. */
    public final int pickOffset() {
        return c();
    }
}
