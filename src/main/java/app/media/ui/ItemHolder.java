/*
 * Holds the row binding of one audio status; performOpen is called after the row's audio is saved,
 * updating the shared AudioItem first and then the views, so a later rebind of the same item shows
 * the saved state too.
 */
package app.media.ui;

import androidx.recyclerview.widget.o1_2;

import app.binding.VideoItemBinding;

import com.altevel.delta.status.saver.R;

/** View holder of one audio status row. */
public final class ItemHolder extends o1_2 {
    public final VideoItemBinding binding;

    public ItemHolder(VideoItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    /** After the row's audio has been saved: marks it saved and shows the saved state. */
    public final void performOpen(SavedAdapter host, AudioItem model) {
        // The model changes before the views, so both agree whenever the row is bound again.
        model.processed = true;
        model.backgroundRes = R.drawable.bg_item_downloaded;
        model.downloadRes = R.drawable.icon_download_done;
        binding.downloadLay.setBackgroundResource(model.backgroundRes);
        binding.downloadImage.setImageResource(model.downloadRes);
    }
}
