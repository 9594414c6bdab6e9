/*
 * Shows a full-screen dialog that plays one media uri in a player view, with a back icon. The uri
 * travels through the fragment arguments, so a dialog recreated with the empty constructor reads
 * it again in onCreate. onCreateView builds the binding and onViewCreated creates and starts the
 * player. onStop pauses the player, and onDestroy stops it, releases it and drops it together with
 * the binding.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.media3.ui.PlayerView;

import app.binding.SavedPreviewItemBinding;
import b1.r_2;

import com.altevel.delta.status.saver.R;

import consent.ConsentFlags;

import media.MediaItem;
import media.PlayerController;

import player.StatusPlayer;
import player.VideoPlayerBuilder;

import runtime.Intrinsics;

import utils.AppUtils;

public final class MusicPreviewDialog extends DialogFragment {
    /**
     * Null until onCreateView succeeds, and null again after onDestroy. onViewCreated does nothing
     * while it is null.
     */
    public SavedPreviewItemBinding binding;
    /**
     * Created in onViewCreated. Every later use is null-checked because it stays null when no
     * context was available.
     */
    public StatusPlayer player;
    public String videoUri;

    public MusicPreviewDialog(String videoUri) {
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        this.videoUri = videoUri;
        // The uri is also stored in the arguments bundle, which survives recreation of the
        // fragment; the field does not.
        Bundle arguments = new Bundle();
        arguments.putString("videoUri", videoUri);
        setArguments(arguments);
    }

    /** The fragment manager's constructor when it recreates the dialog; onCreate reads the uri back. */
    public MusicPreviewDialog() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.videoUri = requireArguments().getString("videoUri");
        // Style 0 is DialogFragment.STYLE_NORMAL, with the full-screen theme applied on top.
        setStyle(0, R.style.FullScreenDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.dialog_music_preview, container, false);
        ImageView musicBack = (ImageView) ConsentFlags.findChildViewById(root, R.id.music_back);
        // i holds the id being checked, so the failure message names the first required view that
        // was not found.
        int i = R.id.music_back;
        if (musicBack != null) {
            i = R.id.music_player_view;
            PlayerView playerView = (PlayerView) ConsentFlags.findChildViewById(root, R.id.music_player_view);
            if (playerView != null) {
                this.binding = new SavedPreviewItemBinding((ConstraintLayout) root, musicBack, playerView, 0);
                return this.binding.getRoot();
            }
        }
        // Reached only when a required child is missing, for example when the layout has no
        // music_player_view. The message reports that view's resource name.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Errors while stopping or releasing the player are printed rather than thrown, so
        // destroying the fragment goes on.
        try {
            StatusPlayer statusPlayer = this.player;
            if (statusPlayer != null) {
                statusPlayer.stop();
            }
            StatusPlayer statusPlayer2 = this.player;
            if (statusPlayer2 != null) {
                statusPlayer2.release();
            }
            this.player = null;
            this.binding = null;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            PlayerController playerController = this.player;
            // Only pauses, so the prepared player and its position are kept until onDestroy
            // releases them.
            if (playerController != null) {
                playerController.pause();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SavedPreviewItemBinding savedPreviewItemBinding = this.binding;
        if (savedPreviewItemBinding != null) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // The player is attached to the view before the media is set, prepared and marked to
            // play when ready, so playback starts by itself once the media loads.
            this.player = new VideoPlayerBuilder(context).build();
            ((PlayerView) savedPreviewItemBinding.previewImage).setPlayer(this.player);
            MediaItem mediaItem = MediaItem.fromUri(this.videoUri);
            PlayerController playerController = this.player;
            if (playerController != null) {
                playerController.setMediaItem(mediaItem);
            }
            StatusPlayer statusPlayer = this.player;
            if (statusPlayer != null) {
                statusPlayer.prepare();
            }
            StatusPlayer statusPlayer2 = this.player;
            if (statusPlayer2 != null) {
                statusPlayer2.setPlayWhenReady(true);
            }
            ImageView musicBack = (ImageView) savedPreviewItemBinding.videoIcon;
            Intrinsics.checkNotNullExpressionValue(musicBack, "musicBack");
            AppUtils.setClickListener(musicBack, new r_2(this, 7));
        }
    }
}
