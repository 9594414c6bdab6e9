/*
 * Feeds one RecyclerView with one of two row kinds, fixed by the constructor used: saved media
 * files as OlderFileModel rows, or plain text rows that go with an EmojiSelectListener. The count
 * method a, bind method g and create method i each switch on viewType. One instance therefore
 * never mixes row kinds, and every item must be of the type its mode expects.
 */
package app.savedmedia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.q0_2;

import app.handlers.BindingHandler;

import com.altevel.delta.status.saver.R;

import common.Checks;

import dashboard.OlderFileModel;

import app.binding.VideoItemBinding;

import editing.EmojiSelectListener;
import editing.EmojiViewHolder;

import java.util.ArrayList;

import ui.PositionClickListener;

import utils.AppUtils;

public final class MediaAdapter extends q0_2 {

    /**
     * 0 for media rows and 1 for emoji rows, set once in the constructor.
     */
    public final int viewType;

    public final ArrayList items;

    /**
     * Holds either the FragmentActivity or the EmojiSelectListener, depending on the constructor;
     * it is typed as Object, so users must cast it to match viewType.
     */
    public final Object owner;

    public MediaAdapter(FragmentActivity context, ArrayList<OlderFileModel> images) {
        Checks.checkNotNullParameter(images, "imagesList");
        this.owner = context;
        this.items = images;
        viewType = 0;
    }

    public MediaAdapter(ArrayList words, EmojiSelectListener emojiSelectListener) {
        this.items = words;
        this.owner = emojiSelectListener;
        this.viewType = 1;
    }

    @Override
    public final int a() {
        // Both modes count every list entry, with no header or extra rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void g(o1_2 holder, int position) {
        switch (viewType) {
            case 0:
                MediaViewHolder videoHolder = (MediaViewHolder) holder;
                Object itemPosition = items.get(position);
                Checks.checkNotNullExpressionValue(itemPosition, "imagesList[position]");
                OlderFileModel item = (OlderFileModel) itemPosition;
                VideoItemBinding binding = videoHolder.binding;

                // Background and icon come from the model, so a row shows the downloaded look only
                // after SetDownloadedStateJob changes these fields and the row is bound again.
                binding.downloadLay.setBackgroundResource(item.downloadBG);
                binding.downloadImage.setImageResource(item.downloadImage);

                ImageFilterView statusIcon = binding.statusIcon;
                Checks.checkNotNullExpressionValue(statusIcon, "icStatus");

                ProgressBar progressBar = binding.progressBar;
                Checks.checkNotNullExpressionValue(progressBar, "progressBar");

                AppUtils.loadImage(statusIcon, item.filePath, progressBar, new BindingHandler(binding, 9));

                RelativeLayout relativeLayout = binding.downloadLay;
                Checks.checkNotNullExpressionValue(relativeLayout, "DownloadLay");
                // Mode 0 goes on the download area and mode 1 on the whole row, so the two regions
                // get separate click handling.
                AppUtils.setOnClick(relativeLayout, new VideoClickListener(videoHolder, this, 0));

                View view = videoHolder.a;
                Checks.checkNotNullExpressionValue(view, "holder.itemView");
                AppUtils.setOnClick(view, new VideoClickListener(videoHolder, this, 1));
                break;
            default:
                EmojiViewHolder itemViewsHolder = (EmojiViewHolder) holder;
                CharSequence str = (CharSequence) this.items.get(position);
                itemViewsHolder.emojiText.setText(str);
                // The position is captured at bind time; if items move without a rebind, the
                // listener keeps the old index.
                itemViewsHolder.a.setOnClickListener(new PositionClickListener(this, position, 1));
                break;
        }
    }

    @Override
    public final o1_2 i(RecyclerView recyclerView, int itemViewType) {

        switch (viewType) {
            case 0:
                Checks.checkNotNullParameter(recyclerView, "parent");
                VideoItemBinding binding =
                        VideoItemBinding.inflate(
                                LayoutInflater.from(recyclerView.getContext()),
                                recyclerView);
                return new MediaViewHolder(binding);
            default:
                Checks.checkNotNullParameter(recyclerView, "parent");
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // only supplies layout params.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.emoji_item, recyclerView, false);
                Checks.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026moji_item, parent, false)");
                return new EmojiViewHolder(inflate);
        }
    }


}
