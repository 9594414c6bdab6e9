/*
 * Shows audio rows in the video item layout, with the progress bar hidden and a fixed music
 * picture. The constructor starts SavedAdapter with an empty list and makes the fragment the
 * preview listener. g then reads each row's AudioItem to set the download button's background and
 * icon, and attaches the two click handlers the class comment describes.
 */
package app.media.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.binding.VideoItemBinding;
import app.ui.actions.ActionLambda;

import com.altevel.delta.status.saver.R;

import java.util.ArrayList;

import kotlin.Unit;

import ui.screens.ScreenClickHandler;

/**
 * List of the audio screen: one row per audio status (an AudioItem), with the saved state on its
 * download button. A row tap opens the audio player dialog through the screen (ActionLambda kind 4,
 * the screen being the preview listener); the download button saves a copy (ScreenClickHandler
 * kind 1). The screen hands a new list in through items.
 */
public final class VideosAdapter extends SavedAdapter {

    public VideosAdapter(FragmentActivity activity, MediaFragment fragment) {
        super(activity, new ArrayList<>(), fragment);
        this.previewListener = fragment;
        // The tapped row's uri is reported here before the dialog opens; the audio screen needs
        // nothing more from it.
        this.itemClickCallback = (kotlin.jvm.functions.Function1<String, Unit>) uri -> Unit.INSTANCE;
    }

    @Override
    public o1_2 i(RecyclerView parent, int viewType) {
        return new ItemHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void g(o1_2 holder, int position) {
        // Every entry of items is cast to AudioItem, so the list must hold nothing else or binding
        // throws ClassCastException.
        AudioItem item = (AudioItem) this.items.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        VideoItemBinding binding = itemHolder.binding;
        // These are set on every bind because rows are reused; without them a recycled row could
        // keep a spinner or picture from before.
        binding.progressBar.setVisibility(View.GONE);
        binding.statusIcon.setImageResource(R.drawable.music_preview);
        binding.downloadLay.setBackgroundResource(item.backgroundRes);
        binding.downloadImage.setImageResource(item.downloadRes);
        binding.downloadLay.setOnClickListener(new ScreenClickHandler(this, item, itemHolder, 1));
        itemHolder.a.setOnClickListener(v -> new ActionLambda(4, this, item).onClick(v));
    }
}
