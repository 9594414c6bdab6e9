/*
 * A MediaPlayer completion callback shared by two screens. Kind 0 treats the owner as a
 * MediaFragment and any other kind as a SavedFragment. Both paths pause that screen's Lottie
 * animation and set its play icon back to the play drawable. The owner is cast from BaseFragment
 * without a check, so the kind must match the fragment passed in or the cast throws
 * ClassCastException.
 */
package app.media.ui;

import android.media.MediaPlayer;
import android.widget.ImageView;

import bc.k0_2;

import ui.screens.BaseFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.altevel.delta.status.saver.R;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * 0 selects the MediaFragment path, and every other value selects the SavedFragment path.
     */
    public final int kind;
    public final BaseFragment owner;

    public PlaybackCompletionListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = kind;
        BaseFragment baseFragment = owner;
        switch (i) {
            case 0:
                MediaFragment mediaFragment = (MediaFragment) baseFragment;
                int i2 = MediaFragment.SORT_DEFAULT;
                k0_2.n(mediaFragment, "this$0");
                // Each view field is null-checked separately, so if a view is missing when
                // playback ends, only the steps on that view are skipped.
                LottieAnimationView lottieAnimationView = mediaFragment.animationView;
                if (lottieAnimationView != null) {
                    lottieAnimationView.pauseAnimation();
                }
                ImageView imageView = mediaFragment.playPauseIcon;
                if (imageView != null) {
                    // The icon is set to resource 0 first and then to the play drawable. Both
                    // calls are skipped when playPauseIcon is null.
                    imageView.setImageResource(0);
                }
                ImageView imageView2 = mediaFragment.playPauseIcon;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.play_button);
                    return;
                }
                return;
            default:
                SavedFragment savedFragment = (SavedFragment) baseFragment;
                int i3 = SavedFragment.defaultIndex;
                k0_2.n(savedFragment, "this$0");
                LottieAnimationView lottieAnimationView2 = savedFragment.lottieView;
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.pauseAnimation();
                }
                ImageView imageView3 = savedFragment.playButton;
                if (imageView3 != null) {
                    // This mirrors the MediaFragment path: clear to 0, then set the play drawable,
                    // skipping both when playButton is null.
                    imageView3.setImageResource(0);
                }
                ImageView imageView4 = savedFragment.playButton;
                if (imageView4 != null) {
                    imageView4.setImageResource(R.drawable.play_button);
                    return;
                }
                return;
        }
    }
}
