/*
 * Serves five unrelated lists from one class: the constructor fixes mode, and the loosely typed
 * fields source, items, extras and target hold something different in each mode. The modes are
 * settings rows of a player controls view (0), image rows (1), language choices (2), suggestion
 * uris (3) and short videos (4). i() inflates each mode's row layout and checks that its required
 * views exist. g() binds the item at a position and wires click handlers, and a() sizes the list
 * from whichever field that mode keeps its data in. In mode 4 every bind builds and prepares a
 * player, which m() later tears down. setItems stores a replacement list in target for mode 2 and
 * in extras otherwise.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.o1_2;
import androidx.recyclerview.widget.q0_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.altevel.delta.status.saver.R;

import app.media.MediaItem;
import app.media.PlayerController;
import app.media.PlayerHandle;
import app.player.StatusPlayer;
import app.player.VideoPlayerBuilder;
import app.binding.DialogButtonsBinding;
import app.binding.LayoutViewsHolder;
import app.binding.SavedPreviewItemBinding;
import app.binding.VideoItemBinding;
import app.handlers.ActionHandler;
import app.handlers.BindingHandler;
import app.ui.actions.ActionLambda;
import app.imagepreview.ImageDataModel;
import app.imagepreview.ImagePreviewDialogHandler;
import app.imagepreview.ItemViewHolder;
import app.feedback.listeners.FragmentCallback;
import languages.LanguageClickListener;
import languages.LanguageDataModel;
import languages.LanguageViewHolder;
import app.saved.actions.ItemClickHandler;
import app.suggestions.SuggestionViewHolder;
import app.shorts.ItemListAdapter;
import app.shorts.PlayerStateListener;
import app.shorts.ShortActionClickHandler;
import app.shorts.ShortListener;
import app.shorts.ShortViewHolder;
import app.shorts.VideoHost;
import app.shorts.data.DashboardItem;
import model.DownloadedMediaInfo;
import app.utils.AppUtils;
import app.consent.ConsentFlags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiAdapter extends q0_2 {
    // Selects which of the five lists this adapter serves.
    public final int mode;
    /**
     * Per mode: the titles array (0), the host activity (1), the fragment callback (2 and 3), or
     * the context used for inflating (4).
     */
    public final Object source;
    /**
     * Per mode: the subtitle array (0), the image list (1), the binding most recently created by
     * i() (2 and 3), or the video list (4).
     */
    public Object items;
    /**
     * Per mode: the icon array (0), the preview dialog handler (1), the shared preferences (2),
     * the uri list that a() and g() read (3), or the host activity (4).
     */
    public Object extras;
    /**
     * Per mode: the controls view whose player isFeatureAvailable inspects (0), the language list
     * set by setItems (2), or the ShortListener also used as the VideoHost (4); unused otherwise.
     */
    public Object target;
    // Mode 1: the processing dialog shown while a download's ad is pending; closed by the images
    // screen and the delayed dismiss job.
    public Object owner;

    /**
     * titles and icons are parallel arrays indexed by position, so icons must be at least as long
     * as titles, because g() indexes it up to a() - 1.
     */
    public MultiAdapter(PlayerControlsView controlsView, String[] titles, Drawable[] icons) {
        this.mode = 0;
        this.target = controlsView;
        this.source = titles;
        // Starts as an array of nulls matching titles, so every subtitle stays hidden until an
        // entry is filled in.
        this.items = new String[titles.length];
        this.extras = icons;
    }

    public MultiAdapter(androidx.fragment.app.FragmentActivity host, ArrayList imagesList, ImagePreviewDialogHandler imagePreviewDialogHandler) {
        this.mode = 1;
        this.source = host;
        this.items = imagesList;
        this.extras = imagePreviewDialogHandler;
    }

    /**
     * The language list starts unset, so a() reports 0 rows until setItems supplies one.
     */
    public MultiAdapter(FragmentCallback fragmentCallback, SharedPreferences sharedPreferences) {
        this.mode = 2;
        this.source = fragmentCallback;
        this.items = null;
        this.extras = sharedPreferences;
    }

    /**
     * Starts with an empty uri list, so the list shows nothing until setItems replaces extras.
     */
    public MultiAdapter(FragmentCallback fragmentCallback) {
        this.mode = 3;
        this.source = fragmentCallback;
        this.extras = new ArrayList<>();
    }

    public MultiAdapter(Context context, ArrayList videos, androidx.fragment.app.FragmentActivity host, ShortListener shortListener) {
        this.mode = 4;
        this.source = context;
        this.items = videos;
        this.extras = host;
        this.target = shortListener;
        // Collections.shuffle reorders the caller's list in place, so the caller sees the shuffled
        // order too, and a fresh order is drawn each time an adapter is built.
        Collections.shuffle(videos);
    }

    @Override
    public final int a() {
        // Each mode counts the collection its g() reads from, so a position is always a valid
        // index into that collection.
        switch (this.mode) {
            case 0:
                return ((String[]) this.source).length;
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                // Mode 2 treats a missing list as empty rather than failing.
                List list = (List) this.target;
                if (list != null) {
                    return list.size();
                }
                return 0;
            case 3:
                return ((ArrayList) this.extras).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final long b(int i) {
        // Only mode 0 gives each row an id, which is its position; every other mode returns -1.
        switch (this.mode) {
            case 0:
                return i;
            default:
                return -1L;
        }
    }

    @Override
    public final void g(o1_2 holder, int i) {
        switch (this.mode) {
            case 0:
                EditingFragmentBinding editingFragmentBinding = (EditingFragmentBinding) holder;
                a1_2 layoutParams;
                // Rows whose feature is unavailable stay in the list but get a 0 x 0 size, which
                // collapses them; available rows get full width (-1) and wrapped height (-2).
                if (isFeatureAvailable(i)) {
                    layoutParams = new a1_2(-1, -2);
                } else {
                    layoutParams = new a1_2(0, 0);
                }
                editingFragmentBinding.a.setLayoutParams(layoutParams);
                editingFragmentBinding.title.setText(((String[]) this.source)[i]);
                String str = ((String[]) this.items)[i];
                TextView textView = editingFragmentBinding.subtitle;
                // A null subtitle hides the text view instead of showing an empty line.
                if (str == null) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setText(str);
                }
                Drawable drawable = ((Drawable[]) this.extras)[i];
                ImageView imageView = editingFragmentBinding.icon;
                // Likewise, a missing icon hides the image view, and both branches end the bind.
                if (drawable == null) {
                    imageView.setVisibility(View.GONE);
                    return;
                } else {
                    imageView.setImageDrawable(drawable);
                    return;
                }
            case 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                ImageDataModel imageDataModel = (ImageDataModel) ((ArrayList) this.items).get(i);
                VideoItemBinding videoItemBinding = itemViewHolder.binding;
                // Download background and image come from resource ids stored on the model, so
                // each item decides how its download button looks.
                videoItemBinding.downloadLay.setBackgroundResource(imageDataModel.downloadBgRes);
                videoItemBinding.downloadImage.setImageResource(imageDataModel.downloadImageRes);
                ImageFilterView imageFilterView = videoItemBinding.statusIcon;
                ProgressBar progressBar = videoItemBinding.progressBar;
                // The progress bar and this handler are passed to the image load together with the
                // uri, so the handler is tied to this row's binding.
                BindingHandler bindingHandler = new BindingHandler(videoItemBinding, 10);
                AppUtils.loadImage(imageFilterView, imageDataModel.uri, progressBar, bindingHandler);
                View view = itemViewHolder.a;
                // The whole row and the download area get separate handlers; both capture the
                // holder rather than the position.
                AppUtils.setOnClick(view, new ActionHandler(this, imageDataModel, itemViewHolder, 5));
                RelativeLayout relativeLayout = videoItemBinding.downloadLay;
                AppUtils.setOnClick(relativeLayout, new ActionLambda(6, this, itemViewHolder));
                return;
            case 2:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                // With no list set, language stays null and the row is left exactly as it was
                // inflated.
                List languages = (List) this.target;
                LanguageDataModel language;
                if (languages != null) {
                    language = (LanguageDataModel) languages.get(i);
                } else {
                    language = null;
                }
                DialogButtonsBinding dialogButtonsBinding = languageViewHolder.binding;
                TextView titleText = (TextView) dialogButtonsBinding.titleText;
                if (language != null) {
                    String label = language.txtSelectLanguage;
                    // Rows are only filled when the model has a label; otherwise flag, background
                    // and click listener are not touched.
                    if (label != null) {
                        titleText.setText(label);
                        ((ImageView) dialogButtonsBinding.positiveButton).setImageResource(language.flag);
                        ((TextView) dialogButtonsBinding.titleText).setSelected(true);
                        // The checked language gets the selected background; every other row gets
                        // the alternate one, so changing the selection means rebinding the rows.
                        int background = language.isChecked ? R.drawable.bg_language_selected : R.drawable.bg_premuim;
                        dialogButtonsBinding.messageText.setBackgroundResource(background);
                        ((ConstraintLayout) dialogButtonsBinding.negativeButton).setOnClickListener(new LanguageClickListener(this, i, language));
                    }
                }
                return;
            case 3:
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
                // Each row shows one uri from extras, loaded into the preview image through the
                // image library.
                Uri uri = (Uri) ((ArrayList) this.extras).get(i);
                SavedPreviewItemBinding savedPreviewItemBinding = suggestionViewHolder.binding;
                ((l_2) b_2.e(savedPreviewItemBinding.root.getContext()).k(uri).k(R.drawable.flag_isleof_man)).E((ImageFilterView) savedPreviewItemBinding.previewImage);
                SavedPreviewItemBinding savedPreviewItemBinding2 = savedPreviewItemBinding;
                if (savedPreviewItemBinding2 != null) {
                    AppCompatImageView iconView = (AppCompatImageView) savedPreviewItemBinding2.videoIcon;
                    if (iconView != null) {
                        // Only the icon view is clickable; the handler receives the position and
                        // uri bound here.
                        AppUtils.setOnClick(iconView, new ItemClickHandler(this, i, uri));
                        return;
                    }
                    return;
                }
                return;
            default:
                ShortViewHolder shortViewHolder = (ShortViewHolder) holder;
                // Each video row reads its model from the shuffled list in items.
                DownloadedMediaInfo downloadedMediaInfo = (DownloadedMediaInfo) ((ArrayList) this.items).get(i);
                LayoutViewsHolder layoutViewsHolder = shortViewHolder.binding;
                layoutViewsHolder.text.setText("K");
                ((TextView) layoutViewsHolder.footer).setText(String.valueOf(shortViewHolder.randomOffset));
                ((ImageView) layoutViewsHolder.container).setOnClickListener(new ClickListener(layoutViewsHolder, 9));
                ((ImageView) layoutViewsHolder.imageOne).setImageResource(downloadedMediaInfo.imageRes);
                ((ImageView) layoutViewsHolder.imageTwo).setVisibility(downloadedMediaInfo.visibility);
                ((TextView) layoutViewsHolder.footer).setVisibility(downloadedMediaInfo.visibility);
                ((ImageView) layoutViewsHolder.container).setVisibility(downloadedMediaInfo.visibility);
                layoutViewsHolder.text.setVisibility(downloadedMediaInfo.visibility);
                String url = downloadedMediaInfo.url;
                Log.e(shortViewHolder.logTag, "setVideoPath() -> ".concat(url));
                AppUtils.logMessage("ShortAdapter", "setVideoPath");
                // A new player is built on every bind; m() later stops it, removes the listener and
                // releases it.
                try {
                    // Each step checks the player field for null before using it, and an exception
                    // anywhere in this block skips the remaining steps without failing the bind.
                    Context context = shortViewHolder.context;
                    StatusPlayer newPlayer = new VideoPlayerBuilder(context).build();
                    shortViewHolder.player = (playback.StatusPlayer) newPlayer;
                    ((PlayerView) layoutViewsHolder.actionView).setPlayer(newPlayer);
                    StatusPlayer statusPlayer = shortViewHolder.player;
                    if (statusPlayer != null) {
                        // The player is set to repeat mode 1 before any media is attached.
                        statusPlayer.setRepeatMode(1);
                    }
                    MediaItem mediaItem = MediaItem.fromUri(url);
                    PlayerController playerController = shortViewHolder.player;
                    if (playerController != null) {
                        playerController.setMediaItem(mediaItem);
                    }
                    StatusPlayer statusPlayer2 = shortViewHolder.player;
                    if (statusPlayer2 != null) {
                        PlayerStateListener playerStateListener = shortViewHolder.playerListener;
                        // The listener is appended directly to the player's listener list; m()
                        // detaches it through removeListener before stopping the player.
                        statusPlayer2.listeners.add(playerStateListener);
                    }
                    StatusPlayer statusPlayer3 = shortViewHolder.player;
                    if (statusPlayer3 != null) {
                        statusPlayer3.prepare();
                    }
                    VideoHost videoHost = shortViewHolder.videoPreparedListener;
                    StatusPlayer statusPlayer4 = shortViewHolder.player;
                    if (statusPlayer4 != null) {
                        // The prepared player, an offset picked by the holder and the row's right
                        // view are wrapped in one entry for the listener's fragment.
                        int offset = shortViewHolder.pickOffset();
                        DashboardItem dashboardItem = new DashboardItem(statusPlayer4, offset, (ImageView) layoutViewsHolder.rightView);
                        ShortListener shortListener = (ShortListener) videoHost;
                        ItemListAdapter itemListAdapter = shortListener.fragment;
                        // All three branches append the entry, so every index adds it to the same
                        // entries list.
                        switch (shortListener.index) {
                            case 0:
                                itemListAdapter.entries.add(dashboardItem);
                                break;
                            case 1:
                                itemListAdapter.entries.add(dashboardItem);
                                break;
                            default:
                                itemListAdapter.entries.add(dashboardItem);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Errors are only printed, so a row whose player failed still gets its click
                    // handlers below.
                    e.printStackTrace();
                }
                // Both images get a ShortActionClickHandler built from the same model and binding;
                // the two constructors differ only in argument order.
                AppUtils.setOnClick((ImageView) layoutViewsHolder.imageTwo, new ShortActionClickHandler(this, downloadedMediaInfo, layoutViewsHolder));
                AppUtils.setOnClick((ImageView) layoutViewsHolder.imageOne, new ShortActionClickHandler(downloadedMediaInfo, this, layoutViewsHolder));
                return;
        }
    }

    public final boolean isFeatureAvailable(int i) {
        // With no player attached, every row is unavailable and so collapsed by g().
        PlayerHandle player = ((PlayerControlsView) this.target).player;
        if (player == null) {
            return false;
        }
        // Position 0 needs command 13, position 1 needs both commands 30 and 29, and every later
        // position is always available while a player is present.
        if (i != 0) {
            if (i != 1) {
                return true;
            }
            PlayerController playerController = (PlayerController) ((PlayerControlsView) this.target).player;
            if (playerController.isCommandAvailable(30) && playerController.isCommandAvailable(29)) {
                return true;
            }
            return false;
        }
        return ((PlayerController) ((PlayerControlsView) this.target).player).isCommandAvailable(13);
    }

    @Override
    public final o1_2 i(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 rows are inflated from the controls view's own context, not from the
                // RecyclerView's.
                return new EditingFragmentBinding((PlayerControlsView) this.target, LayoutInflater.from(((PlayerControlsView) this.target).getContext()).inflate(R.layout.exo_styled_settings_list_item, recyclerView, false));
            case 1:
                View imagesItem = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.items_images, recyclerView, false);
                // The missing-id variable is advanced just before each lookup, so the exception
                // names the first required view that was not found.
                int imagesMissingId = R.id.DownloadImage;
                ImageView imageView = (ImageView) ConsentFlags.findView(imagesItem, R.id.DownloadImage);
                if (imageView != null) {
                    imagesMissingId = R.id.DownloadLay;
                    RelativeLayout relativeLayout = (RelativeLayout) ConsentFlags.findView(imagesItem, R.id.DownloadLay);
                    if (relativeLayout != null) {
                        imagesMissingId = R.id.icStatus;
                        ImageFilterView imageFilterView = (ImageFilterView) ConsentFlags.findView(imagesItem, R.id.icStatus);
                        if (imageFilterView != null) {
                            imagesMissingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ConsentFlags.findView(imagesItem, R.id.progressBar);
                            if (progressBar != null) {
                                return new ItemViewHolder(new VideoItemBinding((ConstraintLayout) imagesItem, imageView, relativeLayout, imageFilterView, progressBar, 1));
                            }
                        }
                    }
                }
                // A missing view is a layout error, so it throws rather than returning a holder
                // with null fields.
                throw new NullPointerException("Missing required view with ID: ".concat(imagesItem.getResources().getResourceName(imagesMissingId)));
            case 2:
                View languageItem = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_languages, recyclerView, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) languageItem;
                int languageMissingId = R.id.imageView18;
                ImageView imageView2 = (ImageView) ConsentFlags.findView(languageItem, R.id.imageView18);
                if (imageView2 != null) {
                    languageMissingId = R.id.txtSelectLanguage;
                    TextView textView = (TextView) ConsentFlags.findView(languageItem, R.id.txtSelectLanguage);
                    if (textView != null) {
                        languageMissingId = R.id.viewSelectedLanguage;
                        View selectedView = ConsentFlags.findView(languageItem, R.id.viewSelectedLanguage);
                        if (selectedView != null) {
                            // The new binding overwrites items each time a row is created, so
                            // items only ever holds the last one.
                            this.items = new DialogButtonsBinding(constraintLayout, constraintLayout, imageView2, textView, selectedView, 2);
                            DialogButtonsBinding dialogButtonsBinding = (DialogButtonsBinding) this.items;
                            return new LanguageViewHolder(dialogButtonsBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(languageItem.getResources().getResourceName(languageMissingId)));
            case 3:
                View suggestionItem = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_suggestion, recyclerView, false);
                int suggestionMissingId = R.id.icDelete;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ConsentFlags.findView(suggestionItem, R.id.icDelete);
                if (appCompatImageView != null) {
                    suggestionMissingId = R.id.icSuggestion;
                    ImageFilterView imageFilterView2 = (ImageFilterView) ConsentFlags.findView(suggestionItem, R.id.icSuggestion);
                    if (imageFilterView2 != null) {
                        // As in mode 2, items keeps only the most recently created binding.
                        this.items = new SavedPreviewItemBinding((ConstraintLayout) suggestionItem, appCompatImageView, imageFilterView2, 2);
                        SavedPreviewItemBinding savedPreviewItemBinding = (SavedPreviewItemBinding) this.items;
                        return new SuggestionViewHolder(savedPreviewItemBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(suggestionItem.getResources().getResourceName(suggestionMissingId)));
            default:
                // Video rows inflate from the context passed to the constructor; all eight
                // required views must be present.
                Context context = (Context) this.source;
                View videoItem = LayoutInflater.from(context).inflate(R.layout.youtube_item_video, recyclerView, false);
                int videoMissingId = R.id.displayK;
                TextView textView2 = (TextView) ConsentFlags.findView(videoItem, R.id.displayK);
                if (textView2 != null) {
                    videoMissingId = R.id.like;
                    ImageView imageView3 = (ImageView) ConsentFlags.findView(videoItem, R.id.like);
                    if (imageView3 != null) {
                        videoMissingId = R.id.pause_btn;
                        ImageView imageView4 = (ImageView) ConsentFlags.findView(videoItem, R.id.pause_btn);
                        if (imageView4 != null) {
                            videoMissingId = R.id.pbLoading;
                            ProgressBar progressBar2 = (ProgressBar) ConsentFlags.findView(videoItem, R.id.pbLoading);
                            if (progressBar2 != null) {
                                videoMissingId = R.id.player_view;
                                PlayerView playerView = (PlayerView) ConsentFlags.findView(videoItem, R.id.player_view);
                                if (playerView != null) {
                                    videoMissingId = R.id.shareShort;
                                    ImageView imageView5 = (ImageView) ConsentFlags.findView(videoItem, R.id.shareShort);
                                    if (imageView5 != null) {
                                        videoMissingId = R.id.shortDownload;
                                        ImageView imageView6 = (ImageView) ConsentFlags.findView(videoItem, R.id.shortDownload);
                                        if (imageView6 != null) {
                                            videoMissingId = R.id.shortLikes;
                                            TextView textView3 = (TextView) ConsentFlags.findView(videoItem, R.id.shortLikes);
                                            if (textView3 != null) {
                                                LayoutViewsHolder layoutViewsHolder = new LayoutViewsHolder((RelativeLayout) videoItem, textView2, imageView3, imageView4, progressBar2, playerView, imageView5, imageView6, textView3);
                                                // target was set to a ShortListener in the
                                                // constructor; here it is passed on to the holder as
                                                // its listener.
                                                VideoHost videoHost = (VideoHost) this.target;
                                                return new ShortViewHolder(layoutViewsHolder, context, (app.shorts.BannerAdListener) videoHost);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(videoItem.getResources().getResourceName(videoMissingId)));
        }
    }

    /**
     * Called when a row is recycled: only short-video rows detach the listener, stop and release
     * their player, and errors are just logged.
     */
    @Override
    public final void m(o1_2 holder) {
        switch (this.mode) {
            case 4:
                // Removing the listener first means the player no longer reports to it while it is
                // stopped and released.
                ShortViewHolder shortViewHolder = (ShortViewHolder) holder;
                try {
                    StatusPlayer statusPlayer = shortViewHolder.player;
                    if (statusPlayer != null) {
                        statusPlayer.removeListener(shortViewHolder.playerListener);
                    }
                    StatusPlayer statusPlayer2 = shortViewHolder.player;
                    if (statusPlayer2 != null) {
                        statusPlayer2.stop();
                        statusPlayer2.release();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The list is kept by reference, not copied, so later changes by the caller show up in the
     * rows.
     */
    public final void setItems(ArrayList list) {
        switch (this.mode) {
            case 2:
                // Mode 2 reads its rows from target, and every other mode writes extras; in mode 3
                // that is the uri list.
                this.target = list;
                d();
                return;
            default:
                this.extras = list;
                d();
                return;
        }
    }
}
