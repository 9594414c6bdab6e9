/*
 * Bundles many small callbacks into one class. A kind code chosen at construction picks which
 * behavior runs, and two Object slots carry whatever that behavior needs. invoke(Object) is the
 * single entry point. It dispatches on kind to navigation option setup, database statements, view
 * click handling, chat list display, or completion handling for futures, handlers, jobs and
 * selections. onClick, runDbAction and invoke(Throwable) each switch on the same kind, so the
 * payload and target casts must match what that kind's creator passed in. The image and video
 * click paths share the static download counter in AppLogger to decide when to load or show an
 * interstitial ad.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.MyApplication;
import com.example.statussaver.fragments.dashboard.feedback.FeedbackFragment;
import com.example.statussaver.fragments.dashboard.recover_chat.AlroNexActivity;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.altevel.delta.status.saver.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The arity passed to super is 1, matching Function1. All three fields are final, so an instance
 * cannot be retargeted after construction and can be invoked repeatedly with the same kind and
 * objects.
 */
public final class ActionLambda extends base.LambdaBase implements kotlin.jvm.functions.Function1 {
    /**
     * Routes every call. invoke(Object) names kinds 0 to 13 explicitly and sends any other value
     * to invoke(Throwable), whose default branch completes a selection, so the same number must
     * mean the same thing across all dispatching methods.
     */
    public final int kind;
    /**
     * Primary object for the chosen kind, cast only when the callback fires, so a wrong type for
     * the kind surfaces as a ClassCastException at that point rather than at construction.
     */
    public final Object payload;
    /**
     * Secondary object for the kind, such as the clicked item, a view holder, the owning fragment,
     * a NavController, bind arguments, or the value handed to a completion; kind 11 ignores it.
     */
    public final Object target;

    /**
     * No argument is checked here; every check happens lazily through the casts in the dispatch
     * methods.
     */
    public ActionLambda(int kind, Object payload, Object target) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Database branch reached from invoke for kinds 2 and 3; each branch null-checks the db
     * argument before touching it.
     */
    public final Object runDbAction(sqlite.MetadataObject metadataObject) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                runtime.Checks.checkParameterNotNull(metadataObject, "db");
                // For kind 2 the payload is the SQL text and target is the array of bind
                // arguments, so such instances must be built with a String and an Object array;
                // the method returns null after the statement runs.
                metadataObject.execSql((String) payload, (Object[]) target);
                return null;
            default: {
                runtime.Checks.checkParameterNotNull(metadataObject, "db");
                room.DbTask dbTask = (room.DbTask) payload;
                dbTask.getClass();
                metadataObject.query(null);
                dbTask.getClass();
                throw null;
            }
        }
    }

    /**
     * Click handling for the view kinds. Kind 4 opens an audio preview dialog, 5 submits feedback,
     * 6 requests permissions and counts an image download toward ads, 8 requests permissions for
     * saved media, and 9 hands a saved item to the adapter's indexed callback. Any other kind,
     * including 10 from invoke, runs the video download path.
     */
    public final void onClick(View view) {
        int kind = this.kind;
        Object data = this.payload;
        Object target = this.target;
        switch (kind) {
            case 4: {
                runtime.Checks.checkParameterNotNull(view, "it");
                utils.AppUtils.logEvent("AudiosAdapter", "itemView->Click");
                app.media.ui.SavedAdapter savedAdapter = (app.media.ui.SavedAdapter) this.payload;
                // The adapter's item callback receives the clicked item's URI as a string before
                // any dialog work, so it runs even when no preview listener is set.
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) savedAdapter.itemClickCallback;
                app.media.ui.AudioItem listItem = (app.media.ui.AudioItem) target;
                Uri uri = listItem.uri;
                String str = uri.toString();
                runtime.Checks.checkExpressionNotNull(str, "model.uri.toString()");
                callback.invoke(str);
                // Collects every item's URI string in list order and stores the list on the
                // adapter's extra field, replacing whatever it held before.
                List linkedList = savedAdapter.items;
                ArrayList arrayList2 = new ArrayList(collections.CollectionUtils.sizeOrDefault(linkedList));
                Iterator it = linkedList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((app.media.ui.AudioItem) it.next()).uri.toString());
                }
                savedAdapter.extra = arrayList2;
                app.media.ui.AudioItemListener previewListener = (app.media.ui.AudioItemListener) savedAdapter.previewListener;
                // Without a preview listener the dialog part is skipped, but the callback and the
                // URI list above have already run.
                if (previewListener != null) {
                    // The listener is cast to MediaFragment, so only that fragment type can act as
                    // the preview listener here; the fragment's fields become the dialog's shared
                    // state.
                    app.media.ui.MediaFragment mediaFragment = (app.media.ui.MediaFragment) previewListener;
                    utils.AppUtils.logEvent("audio_Screen_preview_image_btn", "preview");
                    // The inflated view is stored on the fragment and becomes the dialog content,
                    // and setCancelable(false) stops back presses and outside taps from closing
                    // the dialog.
                    View inflate = LayoutInflater.from(mediaFragment.requireContext()).inflate(R.layout.dialog_audio_player, null);
                    mediaFragment.placeholderView = inflate;
                    mediaFragment.dialog = new AlertDialog.Builder(mediaFragment.requireContext()).setView(inflate).setCancelable(false).create();

                    // Each view is looked up from placeholderView, re-read before every lookup. A
                    // missing id yields null, and the matching listener below is then skipped
                    // instead of failing.
                    View placeholder = mediaFragment.placeholderView;
                    SeekBar seekBar = placeholder != null ? (SeekBar) placeholder.findViewById(R.id.seekBar) : null;
                    View seekBar1 = mediaFragment.placeholderView;
                    mediaFragment.playPauseIcon = seekBar1 != null ? (ImageView) seekBar1.findViewById(R.id.playButton) : null;
                    View playPauseBtn = mediaFragment.placeholderView;
                    mediaFragment.animationView = playPauseBtn != null ? (LottieAnimationView) playPauseBtn.findViewById(R.id.lottieAnimation) : null;
                    View handler = mediaFragment.placeholderView;
                    // elapsedTime holds the total time view and currentTime holds the current time
                    // view; they are passed to the prepared listener in that order, with the
                    // duration view between them.
                    TextView elapsedTime = handler != null ? (TextView) handler.findViewById(R.id.totalTimeTextView) : null;
                    View handler1 = mediaFragment.placeholderView;
                    TextView currentTime = handler1 != null ? (TextView) handler1.findViewById(R.id.currentTimeTextView) : null;
                    View actionHandler = mediaFragment.placeholderView;
                    // play holds the rewind button and pause holds the forward button; they
                    // receive PlaybackControlListener modes 1 and 2 below.
                    ImageView play = actionHandler != null ? (ImageView) actionHandler.findViewById(R.id.rewindButton) : null;
                    View playback = mediaFragment.placeholderView;
                    ImageView pause = playback != null ? (ImageView) playback.findViewById(R.id.forwardButton) : null;
                    View getContext = mediaFragment.placeholderView;
                    ImageView share = getContext != null ? (ImageView) getContext.findViewById(R.id.shareAudio) : null;
                    View playbackControlListener = mediaFragment.placeholderView;
                    ImageView image = playbackControlListener != null ? (ImageView) playbackControlListener.findViewById(R.id.cancelDialog) : null;
                    View playbackCompletionListener = mediaFragment.placeholderView;
                    TextView audioTitle = playbackCompletionListener != null ? (TextView) playbackCompletionListener.findViewById(R.id.audioTitle) : null;
                    View container = mediaFragment.placeholderView;
                    TextView textView = container != null ? (TextView) container.findViewById(R.id.tvDuration) : null;
                    // Any exception from the title lookup, the data source or prepareAsync is
                    // printed and swallowed, so the dialog still opens. If the MediaPlayer was
                    // created before the failure, its listeners are still attached below.
                    try {
                        Context wrapper = mediaFragment.requireContext();
                        runtime.Checks.checkExpressionNotNull(wrapper, "requireContext()");
                        String title = media.util.MediaUtils.getFileName(wrapper, uri);

                        if (audioTitle != null) {
                            audioTitle.setText(title);
                        }
                        // A new MediaPlayer replaces the one held by the fragment. prepareAsync
                        // returns without waiting, so the player is not ready yet when the
                        // listeners below are attached.
                        mediaFragment.mediaPlayer = new MediaPlayer();
                        mediaFragment.mediaPlayer.setDataSource(mediaFragment.requireContext(), uri);
                        MediaPlayer player = mediaFragment.mediaPlayer;
                        if (player != null) {
                            player.prepareAsync();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MediaPlayer preparedPlayer = mediaFragment.mediaPlayer;
                    if (preparedPlayer != null) {
                        // Mode 0 of the prepared listener receives the seek bar and the total,
                        // duration and current time views, any of which may be null if the layout
                        // lacks that id.
                        preparedPlayer.setOnPreparedListener(new app.media.ui.AudioPreparedListener(mediaFragment, seekBar, elapsedTime, textView, currentTime, 0));
                    }
                    if (mediaFragment.playPauseIcon != null) {
                        mediaFragment.playPauseIcon.setOnClickListener(new app.media.ui.PlaybackControlListener(mediaFragment, 0));
                    }

                    if (play != null) {
                        play.setOnClickListener(new app.media.ui.PlaybackControlListener(mediaFragment, 1));
                    }

                    if (pause != null) {
                        pause.setOnClickListener(new app.media.ui.PlaybackControlListener(mediaFragment, 2));
                    }
                    if (share != null) {
                        // The share icon goes through the AppUtils click helper rather than a
                        // plain listener, with an ActionHandler of mode 3 carrying the item, the
                        // fragment and the URI.
                        utils.AppUtils.setOnSafeClickListener(share, new app.handlers.ActionHandler(listItem, mediaFragment, uri, 3));
                    }
                    if (image != null) {
                        image.setOnClickListener(new app.media.ui.PlaybackControlListener(mediaFragment, 3));
                    }
                    MediaPlayer completionPlayer = mediaFragment.mediaPlayer;
                    if (completionPlayer != null) {
                        completionPlayer.setOnCompletionListener(new app.media.ui.PlaybackCompletionListener(mediaFragment, 0));
                    }
                    if (seekBar != null) {
                        seekBar.setOnSeekBarChangeListener(new c4.SeekBarListener(mediaFragment, 1));
                    }
                    // The dialog is shown last, after every control listener and the player
                    // callbacks are in place.
                    Dialog dialog = mediaFragment.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            }
            // Submission needs at least one checked issue box or a non-empty message; otherwise
            // the fragment shows a toast asking the user to complete the fields.
            case 5: {
                runtime.Checks.checkParameterNotNull(view, "it");
                utils.AppUtils.logEvent("DirectChatFragment", "submit->Click");
                app.binding.AbstractReportProblemBinding abstractReportProblemBinding = (app.binding.AbstractReportProblemBinding) data;
                boolean isChecked = abstractReportProblemBinding.appNotRespondingCheckBox.isChecked();
                AppCompatEditText enterMessageEditText = abstractReportProblemBinding.repeatMessageEditText;

                CompoundButton otherNotWorking = abstractReportProblemBinding.otherCheckBox;

                CompoundButton premiumNotWorking = abstractReportProblemBinding.premiumNotWorkingCheckBox;

                CompoundButton deviceNotConnectingCheckBox = abstractReportProblemBinding.deviceNotConnectingCheckBox;

                CompoundButton frequentCrashes = abstractReportProblemBinding.frequentCrashesCheckBox;

                CompoundButton adIssues = abstractReportProblemBinding.adIssuesCheckBox;

                // Example: with only the crash box checked and an empty message the condition is
                // true; with nothing checked and a message of length 0 it is false and control
                // falls to the toast.
                if (isChecked || adIssues.isChecked() || frequentCrashes.isChecked() || deviceNotConnectingCheckBox.isChecked() || premiumNotWorking.isChecked() || otherNotWorking.isChecked() || !(enterMessageEditText.getText() == null || enterMessageEditText.getText().length() == 0)) {
                    String DEVICE = android.os.Build.DEVICE;
                    String MODEL = android.os.Build.MODEL;
                    String BRAND = android.os.Build.BRAND;
                    String MANUFACTURER = android.os.Build.MANUFACTURER;
                    // The body begins with device, model, brand and manufacturer read from
                    // android.os.Build, followed by a header for the issues the user marked.
                    StringBuilder sbBuilder = new StringBuilder("Device Info\n\n Device: ").append(DEVICE).append(" \n Model: ").append(MODEL).append("\n Brand: ");
                    StringBuilder sbAppend = sbBuilder.append(BRAND).append("\n Manufacture: ").append(MANUFACTURER);
                    String build = sbAppend.toString() + "\n\nIssues marked by User : \n";
                    // Each checked issue appends its label, or "null" when the binding is gone
                    if (abstractReportProblemBinding.appNotRespondingCheckBox.isChecked()) {
                        // Labels come from the FeedbackFragment's own binding field, looked up
                        // afresh for each box, while the checked state comes from the binding in
                        // the payload.
                        app.binding.AbstractReportProblemBinding t = (app.binding.AbstractReportProblemBinding) ((FeedbackFragment) target).binding;
                        CharSequence label = null;
                        if (t != null) {
                            TextView getter = t.appNotRespondingText;
                            if (getter != null) {
                                label = getter.getText();
                            }
                        }
                        build += "\n" + ((Object) label);
                    }
                    if (adIssues.isChecked()) {
                        app.binding.AbstractReportProblemBinding t = (app.binding.AbstractReportProblemBinding) ((FeedbackFragment) target).binding;
                        CharSequence label = null;
                        if (t != null) {
                            TextView getter = t.adIssuesText;
                            if (getter != null) {
                                label = getter.getText();
                            }
                        }
                        build += "\n" + ((Object) label);
                    }
                    if (frequentCrashes.isChecked()) {
                        app.binding.AbstractReportProblemBinding t = (app.binding.AbstractReportProblemBinding) ((FeedbackFragment) target).binding;
                        CharSequence label = null;
                        if (t != null) {
                            TextView getter = t.frequentCrashesText;
                            if (getter != null) {
                                label = getter.getText();
                            }
                        }
                        build += "\n" + ((Object) label);
                    }
                    if (deviceNotConnectingCheckBox.isChecked()) {
                        app.binding.AbstractReportProblemBinding t = (app.binding.AbstractReportProblemBinding) ((FeedbackFragment) target).binding;
                        CharSequence label = null;
                        if (t != null) {
                            TextView getter = t.deviceNotConnectingText;
                            if (getter != null) {
                                label = getter.getText();
                            }
                        }
                        build += "\n" + ((Object) label);
                    }
                    if (premiumNotWorking.isChecked()) {
                        app.binding.AbstractReportProblemBinding t = (app.binding.AbstractReportProblemBinding) ((FeedbackFragment) target).binding;
                        CharSequence label = null;
                        if (t != null) {
                            TextView getter = t.premiumNotWorkingText;
                            if (getter != null) {
                                label = getter.getText();
                            }
                        }
                        build += "\n" + ((Object) label);
                    }
                    if (otherNotWorking.isChecked()) {
                        app.binding.AbstractReportProblemBinding t = (app.binding.AbstractReportProblemBinding) ((FeedbackFragment) target).binding;
                        CharSequence label = null;
                        if (t != null) {
                            TextView getter = t.otherText;
                            if (getter != null) {
                                label = getter.getText();
                            }
                        }
                        build += "\n" + ((Object) label);
                    }
                    // Repeats the emptiness test from the guard; the message is separated from the
                    // issue list by a blank line.
                    if (!(enterMessageEditText.getText() == null || enterMessageEditText.getText().length() == 0)) {
                        app.binding.AbstractReportProblemBinding t = (app.binding.AbstractReportProblemBinding) ((FeedbackFragment) target).binding;
                        Editable text = null;
                        if (t != null) {
                            AppCompatEditText enterMessageEditText2 = t.repeatMessageEditText;
                            if (enterMessageEditText2 != null) {
                                text = enterMessageEditText2.getText();
                            }
                        }
                        // If the fragment's binding is null here, the text null is appended
                        // instead of the message.
                        build += "\n\n" + ((Object) text);
                    }
                    FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                    androidx.fragment.app.FragmentActivity requireActivity = feedbackFragment.requireActivity();
                    runtime.Checks.checkExpressionNotNull(requireActivity, "requireActivity()");
                    // The assembled text becomes the email body, sent with a fixed subject and the
                    // fragment's selected URIs.
                    ui.ActivityUtils.sendEmail(requireActivity, "Save Status FeedBack", build, feedbackFragment.selectedUris);
                    return;
                }
                androidx.fragment.app.FragmentActivity requireActivity2 = ((FeedbackFragment) target).requireActivity();
                runtime.Checks.checkExpressionNotNull(requireActivity2, "requireActivity()");
                ui.ActivityUtils.showToast(requireActivity2, ((FeedbackFragment) target).getString(R.string.please_complete_all_fields));
                return;
            }
            case 6: {
                runtime.Checks.checkParameterNotNull(view, "it");
                // The adapter's source is cast to Activity both for the permission request and for
                // ad loading, so this adapter must be created from an Activity.
                app.ui.MultiAdapter imagesAdapter = (app.ui.MultiAdapter) data;
                // The TaskLambda of kind 1 carries the adapter and the clicked view holder into
                // the permission request, together with the images ad callback and the denial
                // handler.
                app.saver.PermissionUtils.requestPermissions((Activity) imagesAdapter.source, media.util.MediaUtils.permissions, new app.settings.TaskLambda(1, imagesAdapter, (app.imagepreview.ItemViewHolder) target), app.imagepreview.FullscreenAdCallback.IMAGES, app.settings.NavigationLambda.HANDLE_PERMISSION_DENIED);
                utils.AppUtils.logEvent("ImagesAdapter", "DownloadLay->Click");
                // The counter is logged before it is incremented, so the log shows its value from
                // before this click.
                okio.AppLogger.log("adsDownloadedCounter : images " + okio.AppLogger.downloadCounter);
                // Example from 0: the first click makes it 1 and does nothing more. The second
                // makes it 2 and loads an interstitial if none is cached. The third makes it 3,
                // loads again if none is cached, resets it to 0, then shows a processing dialog or
                // calls showAd. The video path increments the same counter, so image and video
                // clicks count together.
                int counter = ++okio.AppLogger.downloadCounter;
                Object activity = imagesAdapter.source;
                if (counter >= 2 && ads2.AdUtils.interstitialAd == null) {
                    okio.AppLogger.loadAd((Activity) activity);
                }
                if (okio.AppLogger.downloadCounter >= 3) {
                    okio.AppLogger.downloadCounter = 0;
                    ArrayList adUnits = ads2.AdUtils.adUnits;
                    if (ads2.AdUtils.canShowAds((Activity) activity) && ads2.AdUtils.interstitialAd == null && !MyApplication.adsDisabled) {
                        Dialog processingDialog = new app.dialog.ProcessingDialog((Activity) activity);
                        // The dialog is stored on the adapter, which is the object the launched
                        // dismissDialog block receives.
                        imagesAdapter.owner = processingDialog;
                        processingDialog.show();
                        scheduling.DefaultScheduler defaultDispatcher = coroutines.Dispatchers.DEFAULT;
                        // The block runs in a scope built from the main dispatcher.
                        runtime.CoroutineLauncher.launch(runtime.Checks.scopeOf(dispatch.MainDispatcherLoader.dispatcher), null, app.imagepreview.DismissDialogCoroutineKt.dismissDialog(imagesAdapter), 3);
                    } else {
                        okio.AppLogger.showAd((Activity) activity);
                    }
                }
                return;
            }
            // Permission request for saved media; it runs only while getContext returns a context,
            // so a click on a fragment without one does nothing.
            case 8: {
                runtime.Checks.checkParameterNotNull(view, "it");
                SavedFragment savedFragment = (SavedFragment) data;
                Context context = savedFragment.getContext();
                if (context != null) {
                    // The context is cast to ContextWrapper, and the TaskLambda of kind 2 carries
                    // the saved-media binding from target and the fragment.
                    app.saver.PermissionUtils.requestPermissions((ContextWrapper) context, savedFragment.requiredPermissions, new app.settings.TaskLambda(2, (app.binding.SavedMediaBinding) target, savedFragment), app.imagepreview.FullscreenAdCallback.SAVED, app.imagepreview.CallbackDispatcher.DEFAULT);
                }
                return;
            }
            // Reads an index from the holder through c() and returns quietly unless 0 <= index <
            // items.size(); for example, index 3 with 3 items does nothing.
            case 9:
                runtime.Checks.checkParameterNotNull(view, "it");
                utils.AppUtils.logEvent("SavedImagesAdapter", "Delete->Click");
                try {
                    int index = ((app.media.ui.SavedAdapter.SavedItemHolder) data).c();
                    if (index >= 0) {
                        app.media.ui.SavedAdapter savedAdapter2 = (app.media.ui.SavedAdapter) target;
                        if (index < savedAdapter2.items.size()) {
                            Object data1 = ((app.media.ui.SavedAdapter) target).items.get(index);
                            runtime.Checks.checkExpressionNotNull(data1, "listSavedImages[index]");
                            app.saved.actions.SavedDataModel savedItem = (app.saved.actions.SavedDataModel) data1;
                            // The adapter's extra field is cast to an IndexedCallback here; when
                            // it is null the click ends after the bounds check with no effect.
                            functions.IndexedCallback indexedCallback = (functions.IndexedCallback) ((app.media.ui.SavedAdapter) target).extra;
                            if (indexedCallback != null) {
                                indexedCallback.call(savedItem, index);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            // Video download path. The same shared counter as the image path drives ad loading and
            // showing, and then the copy starts in the background whatever the ad branch did.
            default: {
                runtime.Checks.checkParameterNotNull(view, "it");
                utils.AppUtils.logEvent("VideosAdapter", "download->Click");
                okio.AppLogger.log("adsDownloadedCounter : video " + okio.AppLogger.downloadCounter);
                int i = okio.AppLogger.downloadCounter;
                okio.AppLogger.downloadCounter = i + 1;
                // Example: after the increment a value of 2 or more with no cached interstitial
                // triggers loadAd, and a value of 3 or more also resets the counter to 0 below.
                if (okio.AppLogger.downloadCounter >= 2 && ads2.AdUtils.interstitialAd == null) {
                    okio.AppLogger.loadAd(((app.video.VideoListAdapter) data).activity);
                }

                if (okio.AppLogger.downloadCounter >= 3) {
                    okio.AppLogger.downloadCounter = 0;
                    ArrayList adUnits = ads2.AdUtils.adUnits;
                    app.video.VideoListAdapter fragment = (app.video.VideoListAdapter) data;
                    boolean canShowAds = ads2.AdUtils.canShowAds(fragment.activity);
                    Activity activity = fragment.activity;
                    if (canShowAds && ads2.AdUtils.interstitialAd == null && !MyApplication.adsDisabled) {
                        Dialog processingDialog = new app.dialog.ProcessingDialog(activity);
                        // The dialog is stored as the adapter's downloadDialog so the dismiss
                        // coroutine, which receives the adapter, can reach it.
                        fragment.downloadDialog = (app.dialog.ProcessingDialog) processingDialog;
                        fragment.downloadDialog.show();
                        scheduling.DefaultScheduler defaultDispatcher = coroutines.Dispatchers.DEFAULT;
                        // The lambda passes its continuation to dismissDialogCoroutine, adapting
                        // that suspend function to the Function2 shape the launcher takes, on the
                        // main dispatcher scope.
                        runtime.CoroutineLauncher.launch(runtime.Checks.scopeOf(dispatch.MainDispatcherLoader.dispatcher), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> app.video.DismissDialogCoroutineKt.dismissDialogCoroutine(fragment, (kotlin.coroutines.Continuation) continuation), 3);
                    } else {
                        okio.AppLogger.showAd(activity);
                    }
                }
                app.video.VideoListAdapter videoListAdapter = (app.video.VideoListAdapter) data;
                // getAdapterPosition returns -1 (NO_POSITION) when the holder is no longer bound;
                // the range check below turns that into 0 and skips the copy.
                int pos = ((app.video.VideoViewHolder) target).getAdapterPosition();
                ArrayList arrayList = videoListAdapter.videoList;
                // Example: pos 2 with 5 videos gives 1 and the copy runs; pos 5 with 5 videos
                // gives 0 and nothing is copied.
                int conditionCheck = (pos < 0 || pos >= arrayList.size()) ? 0 : 1;
                if (conditionCheck == 1) {
                    Object itemObject = arrayList.get(pos);
                    runtime.Checks.checkExpressionNotNull(itemObject, "videoList[pos]");
                    app.video.VideoDataModel videoModel = (app.video.VideoDataModel) itemObject;
                    // The copy runs on the IO dispatcher, with the adapter, the model and its
                    // position captured by the lambda.
                    runtime.CoroutineLauncher.launch(runtime.Checks.scopeOf(coroutines.Dispatchers.IO), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> app.video.CopyVideoCoroutineKt.copyVideoCoroutine(videoListAdapter, videoModel, pos, (kotlin.coroutines.Continuation) continuation), 3);
                }
                return;
            }
        }
    }

    /**
     * Function1 entry point. Kinds 2 and 3 return the database result, and every other kind
     * returns Unit after doing its work.
     */
    @Override
    public final Object invoke(Object obj) {
        core.Unit unit = core.Unit.INSTANCE;
        int data = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (data) {
            // Configures navigation options: enter and exit animations come from whatever
            // NAV_OPTIONS_CLEAR_STATE sets on a fresh NavArgs, and both pop animations are set to
            // -1, meaning no animation.
            case 0: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                runtime.Checks.checkParameterNotNull(navOptionsBuilder, "$this$navOptions");
                app.settings.NavigationLambda navigationLambda = app.settings.NavigationLambda.NAV_OPTIONS_CLEAR_STATE;
                NavArgs navArgs = new NavArgs();
                navigationLambda.invoke(navArgs);
                navOptionsBuilder.options.enterAnim = navArgs.enter;
                navOptionsBuilder.options.exitAnim = navArgs.exit;
                navOptionsBuilder.options.popEnterAnim = -1;
                navOptionsBuilder.options.popExitAnim = -1;
                // The payload is the destination being navigated to; only a NavGraph can lead to
                // the pop-up step below.
                NavDestination destination = (NavDestination) payload;
                // Pops up to the start destination unless the current destination's parent is in this hierarchy
                int hashCode;
                if (destination instanceof NavGraph) {
                    int i = NavDestination.UNSET;
                    runtime.Checks.checkParameterNotNull(destination, "<this>");
                    app.settings.NavigationLambda navigationLambda2 = app.settings.NavigationLambda.DESTINATION_PARENT;
                    // Walks from that graph outward through each parent via DESTINATION_PARENT.
                    // The first element equal to the current destination's parent stops the loop
                    // with hashCode 0; a null current destination compares against null.
                    kotlin.sequences.Sequence itemSequence = sequences.SequenceUtils.generate(destination, navigationLambda2);
                    NavController navController = (NavController) target;
                    Iterator it = itemSequence.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // hashCode is a flag here: 1 means no match was found in the
                            // hierarchy, so the pop-up is configured.
                            hashCode = 1;
                            break;
                        } else {
                            NavDestination navDestination = (NavDestination) it.next();
                            NavDestination fc = navController.getCurrentDestination();
                            if (runtime.Checks.areEqual(navDestination, fc != null ? fc.parent : null)) {
                                hashCode = 0;
                                break;
                            }
                        }
                    }
                } else {
                    // A destination that is not a NavGraph skips the pop-up.
                    hashCode = 0;
                }

                if (hashCode != 0) {
                    int i2 = NavGraph.UNSET;
                    NavGraph navGraph = ((NavController) target).graph;
                    if (navGraph == null) {
                        // Thrown when the controller has no graph set, since the start destination
                        // cannot be found without one.
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
                    }
                    // popUpToId becomes the id of the start destination found from the
                    // controller's root graph, and the inclusive flag is whatever
                    // DESTINATION_RESOLVE sets on a fresh NavOptionsFlag.
                    int i3 = navutils.GraphUtils.findStartDestination(navGraph).id;
                    app.settings.NavigationLambda navigationLambda3 = app.settings.NavigationLambda.DESTINATION_RESOLVE;
                    navOptionsBuilder.popUpToId = i3;
                    NavOptionsFlag navOptionsFlag = new NavOptionsFlag();
                    navigationLambda3.invoke(navOptionsFlag);
                    navOptionsBuilder.popUpToInclusive = navOptionsFlag.inclusive;
                }
                return unit;
            }

            // Kinds 1, 12, 13 and any unlisted kind forward to invoke(Throwable) with a cast, so a
            // non-null argument that is not a Throwable fails with ClassCastException.
            case 1:
                invoke((Throwable) obj);
                return unit;

            // Kinds 2 and 3 share runDbAction, which picks its own branch by kind.
            case 2:
                return runDbAction((sqlite.MetadataObject) obj);

            case 3:
                return runDbAction((sqlite.MetadataObject) obj);

            case 4:
                onClick((View) obj);
                return unit;

            case 5:
                onClick((View) obj);
                return unit;

            case 6:
                onClick((View) obj);
                return unit;

            // Shows the fetched chat list. Whatever the list holds, it is passed to the adapter,
            // the adapter is attached, and the loading indicator is hidden.
            case 7: {
                List chatModels = (List) obj;
                // A null or empty list makes the empty-state view visible; any other list hides
                // it. Either way, nothing happens to the view if the binding or the view is null.
                if (chatModels == null || chatModels.isEmpty()) {
                    utils.AppUtils.logEvent("recover_chat_no_data", "noChatFound");
                    app.binding.FragmentAlroNexBinding alroNexBinding = (app.binding.FragmentAlroNexBinding) ((AlroNexActivity) payload).binding;
                    if (alroNexBinding != null) {
                        View emptyStateView = alroNexBinding.emptyStateText;
                        if (emptyStateView != null) {
                            emptyStateView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    utils.AppUtils.logEvent("recover_chat_showing_data", "ChatFound");
                    app.binding.FragmentAlroNexBinding alroNexBinding = (app.binding.FragmentAlroNexBinding) ((AlroNexActivity) payload).binding;
                    if (alroNexBinding != null) {
                        TextView chatsListTitle = alroNexBinding.emptyStateText;
                        if (chatsListTitle != null) {
                            utils.AppUtils.hide(chatsListTitle);
                        }
                    }
                }

                // target is the label logged with the fetch and is cast to String.
                String s = "fetchChat: " + (String) target;
                Log.i("ChatLog", s);
                AlroNexActivity activity = (AlroNexActivity) payload;
                app.alronex.ui.ChatListAdapter chatListAdapter = activity.chatListAdapter;
                // chatModels is passed to r() as is, including null when no chats were found.
                chatListAdapter.r(chatModels);
                app.binding.FragmentAlroNexBinding alroNexBinding1 = (app.binding.FragmentAlroNexBinding) activity.binding;
                RecyclerView chatsList = alroNexBinding1 != null ? alroNexBinding1.chatsRecyclerView : null;
                if (chatsList != null) {
                    // A new LinearLayoutManager is set every time this kind runs, and the adapter
                    // is reattached after it.
                    chatsList.setLayoutManager(new LinearLayoutManager(chatsList.getContext()));
                }
                app.binding.FragmentAlroNexBinding alroNexBinding2 = (app.binding.FragmentAlroNexBinding) activity.binding;
                RecyclerView recyclerView = alroNexBinding2 != null ? alroNexBinding2.chatsRecyclerView : null;
                app.alronex.ui.ChatListAdapter alroNexAdapter = activity.chatListAdapter;
                if (recyclerView != null) {
                    recyclerView.setAdapter(alroNexAdapter);
                }
                app.binding.FragmentAlroNexBinding alroNexBinding3 = (app.binding.FragmentAlroNexBinding) activity.binding;
                if (alroNexBinding3 != null) {
                    // The loading indicator is hidden only after the adapter is attached, and only
                    // if the binding still exists.
                    ProgressBar chatLoadingProgress = alroNexBinding3.loadingProgress;
                    if (chatLoadingProgress != null) {
                        utils.AppUtils.hide(chatLoadingProgress);
                    }
                }
                // The click and long-click handlers are set after the adapter is attached; both
                // are AlroNexClickHandler instances around the same activity, with modes 0 and 1.
                alroNexAdapter.onChatClick = new app.alronex.ui.AlroNexClickHandler(activity, 0);
                alroNexAdapter.onChatLongClick = new app.alronex.ui.AlroNexClickHandler(activity, 1);
                return unit;
            }

            case 8:
                onClick((View) obj);
                return unit;

            case 9:
                onClick((View) obj);
                return unit;

            case 10:
                onClick((View) obj);
                return unit;

            // Kind 11 only null-checks its argument and does nothing else.
            case 11:
                runtime.Checks.checkParameterNotNull((album.AlbumMenuViewData) obj, "albumMenuViewData");
                return unit;

            case 12:
                invoke((Throwable) obj);
                return unit;

            case 13:
                invoke((Throwable) obj);
                return unit;

            default:
                invoke((Throwable) obj);
                return unit;
        }
    }

    /**
     * Completion handler, where a null throwable means normal completion. Kind 1 relays the
     * outcome of the Deferred in target into the completer's future, 12 removes a pending
     * Runnable, 13 cancels a job, and any other kind completes a selection.
     */
    public final void invoke(Throwable th) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 1: {
                // In each outcome attemptedSetting is set first. The completer's tag, future and
                // cancellation future are cleared only when the future accepts the outcome, so if
                // the future rejects it they stay in place.
                futures.Completer completer = (futures.Completer) payload;
                if (th != null) {
                    // A cancellation cancels the future with interruption allowed instead of
                    // recording the throwable as an exception.
                    if (th instanceof CancellationException) {
                        completer.attemptedSetting = true;
                        futures.SafeFuture future = completer.future;
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.attemptedSetting = true;
                        futures.SafeFuture future = completer.future;
                        if (future != null && future.delegate.setException(th)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    // With no throwable the Deferred has completed normally, so getCompleted
                    // returns its value without suspending.
                    Object result = ((kotlinx.coroutines.Deferred) target).getCompleted();
                    completer.attemptedSetting = true;
                    futures.SafeFuture future = completer.future;
                    if (future != null && future.delegate.set(result)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            }
            // Kind 12 removes the Runnable in target from the dispatcher's handler, whatever the
            // throwable is.
            case 12:
                ((mainthread.HandlerDispatcher) payload).handler.removeCallbacks((Runnable) target);
                return;
            // Kind 13 cancels the job only while it is still active, using an AbortException that
            // carries the flow collector from target.
            case 13: {
                coroutines.CoroutineJobImpl job = (coroutines.CoroutineJobImpl) (kotlinx.coroutines.Job) payload;
                if (job.isActive()) {
                    job.cancelWith(new flowinternal.AbortException((kotlinx.coroutines.flow.FlowCollector) target));
                }
                return;
            }
            // Any other kind completes the selection in payload, with target as its value.
            default:
                ((selects.Selection) payload).complete(target);
                return;
        }
    }
}
