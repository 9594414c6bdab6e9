/*
 * Click listener for a ShortViewHolder that pauses or resumes its player depending on kind. Kind 0
 * sits on the item view and kind 1 on the right image, and the two work as a pair: pausing shows
 * that image, and tapping it to resume hides it again.
 */
package app.shorts;

import android.view.View;
import android.widget.ImageView;

import core.CoreUtils;

import playback.StatusPlayer;

public final class VisibilityClickListener implements View.OnClickListener {
    // 0: the item view pauses playback, otherwise the play button resumes it
    public final int kind;
    public final ShortViewHolder owner;

    public VisibilityClickListener(final ShortViewHolder owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View it) {
        // n and b are flags for the two branches; each click uses only one of them.
        int n = 0;
        boolean b = false;
        final ShortViewHolder owner = this.owner;
        switch (this.kind) {
            default: {
                CoreUtils.checkNotNullParameter(owner, "this$0");
                final StatusPlayer player = owner.player;
                // Resumes only when a player exists and is not ready; with a null player b stays
                // false and the button stays visible.
                if (player != null && !player.isReady()) {
                    b = true;
                }
                if (b) {
                    final StatusPlayer player2 = owner.player;
                    if (player2 != null) {
                        player2.setPlayWhenReady(true);
                    }
                    // GONE, so the clicked play button hides itself once playback
                    // resumes.
                    it.setVisibility(View.GONE);
                }
                return;
            }
            case 0: {
                CoreUtils.checkNotNullParameter(owner, "this$0");
                final StatusPlayer player3 = owner.player;
                // Pauses only a ready player; the play button is then shown so
                // the user can resume.
                if (player3 != null && player3.isReady()) {
                    n = 1;
                }
                if (n != 0) {
                    final StatusPlayer player4 = owner.player;
                    if (player4 != null) {
                        player4.setPlayWhenReady(false);
                    }
                    ((ImageView) owner.binding.rightView).setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
