/*
 * RecyclerView adapter over videoList. Each row is drawn from its VideoDataModel: download
 * background and icon, a thumbnail loaded with a progress bar, a click handler on the whole row
 * and another on the download area. One VideoViewHolder type serves every row.
 */
package app.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoItemBinding;
import app.dialog.ProcessingDialog;
import app.imagepreview.CallbackDispatcher;
import app.saved.actions.ItemClickHandler;
import app.settings.TaskLambda;
import app.ui.actions.ActionLambda;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import helpers.AppUtils;

public final class VideoListAdapter extends RecyclerView.Adapter {
    public List itemList;
    public ProcessingDialog downloadDialog;
    public final Activity activity;
    public final ArrayList<VideoDataModel> videoList;
    /**
     * Always set to CallbackDispatcher.variant3, whatever the caller passes.
     */
    public final Function1 itemCallback;
    public final Function4 previewCallback;

    /**
     * The activity comes from the FragmentActivity argument; videoList is required non-null.
     */
    public VideoListAdapter(FragmentActivity fragmentActivity, ArrayList<VideoDataModel> arrayList, PreviewCallback previewCallback) {
        CallbackDispatcher callbackDispatcher = CallbackDispatcher.variant3;
        Intrinsics.checkNotNullParameter(arrayList, "videoList");
        this.activity = fragmentActivity;
        this.videoList = arrayList;
        this.itemCallback = callbackDispatcher;
        this.previewCallback = previewCallback;
    }

    /**
     * The count comes from videoList, so the list must match the rows the adapter shows.
     */
    @Override
    public final int getItemCount() {
        return this.videoList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // The position must be within videoList, or get throws.
        Object obj = this.videoList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "videoList[position]");
        VideoDataModel videoDataModel = (VideoDataModel) obj;
        VideoItemBinding binding = videoViewHolder.binding;
        binding.downloadLay.setBackgroundResource(videoDataModel.downloadBgRes);
        binding.downloadImage.setImageResource(videoDataModel.downloadIconRes);
        ImageFilterView imageFilterView = binding.statusIcon;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "icStatus");
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // The thumbnail loader gets the icon view, the progress bar and a completion task holding
        // the binding and this adapter.
        AppUtils.loadThumbnail(imageFilterView, videoDataModel.uri, progressBar, new TaskLambda(3, binding, this));
        View view = videoViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The row handler captures the model and the position as of this bind.
        AppUtils.setOnClick(view, new ItemClickHandler(this, videoDataModel, i, 3));
        RelativeLayout relativeLayout = videoViewHolder.binding.downloadLay;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "holder.binding.downloadLay");
        // The download area has its own handler, built from the adapter and the holder.
        AppUtils.setOnClick(relativeLayout, new ActionLambda(10, this, videoViewHolder));
    }

    /**
     * viewType is ignored, and the parent is cast to RecyclerView, so any other parent throws
     * ClassCastException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new VideoViewHolder(VideoItemBinding.inflate(from, (RecyclerView) viewGroup));
    }
}
