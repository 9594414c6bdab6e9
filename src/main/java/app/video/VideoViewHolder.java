/*
 * Row holder for VideoListAdapter that keeps the item binding and uses its root view as the row.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoItemBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final VideoItemBinding binding;

    public VideoViewHolder(VideoItemBinding videoItemBinding) {
        super(videoItemBinding.rootView);
        this.binding = videoItemBinding;
    }
}
