/*
 * Runs one of several unrelated behaviours on a single Function1 object, chosen by caseIndex, with
 * owner, payload and extra holding whatever objects that behaviour casts them to. invoke(Object)
 * is the entry point. Indices 3 to 7 treat the argument as a clicked View and run onClick, while 1
 * and 2 handle a back-stack entry and a view lifecycle owner. Index 0, index 8 and every other
 * index treat the argument as a Throwable. The click branches request media permissions and start
 * a download with counted ad steps, pass a saved file to showAudioPlayerDialog, forward an adapter
 * item click, start a download for an older file, or share an audio file, and the Throwable
 * branches pass undelivered elements or leftover actor messages to their handlers.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.q0_2;

import com.example.MyApplication;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;
import com.altevel.delta.status.saver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import actors.QueueActor;
import ads2.AdUtils;
import app.dialog.ProcessingDialog;
import app.imagepreview.CallbackDispatcher;
import app.imagepreview.DismissDialogAfterDelay;
import app.imagepreview.FullscreenAdCallback;
import app.imagepreview.ImageDataModel;
import app.imagepreview.ImagesFragment;
import app.imagepreview.ItemViewHolder;
import app.imagepreview.ResolveVideoUriJob;
import app.media.ui.AudioItem;
import app.media.ui.AudioTracker;
import app.media.ui.MediaFragment;
import app.savedimages.OlderImageViewHolder;
import app.savedimages.OlderImagesAdapter;
import app.savedimages.StartDownloadTask;
import app.saver.PermissionUtils;
import app.settings.NavigationLambda;
import app.ui.MultiAdapter;
import app.ui.actions.BackStackEntry;
import app.ui.actions.Destination;
import app.ui.actions.NavigationOptions;
import app.ui.actions.RouteNavigator;
import channels.ChannelBuffer;
import channels.ChannelSymbols;
import channels.FailedResult;
import kotlinx.coroutines.channels.Channel;
import common.Checks;
import common.CoroutineLauncher;
import coroutines.CoroutineScopes;
import coroutines.DispatcherProvider;
import dashboard.OlderFileModel;
import dispatch.MainContext;
import media.util.MediaUtils;
import functions.BiCallback;
import kotlin.jvm.functions.Function1;
import lambdas.Block;
import lambdas.LambdaBase;
import lambdas.ProgressCounter;
import navigation.FragmentNavigationHost;
import scheduling.SchedulerDispatcher;
import strings.StringOps;
import text.PathText;
import utils.AppUtils;
import values.KeyValue;
import values.UnitValue;
import ef.HiltContextWrapper;

/**
 * The casts in each branch hold only if the constructor got objects of the types that branch
 * expects, so a mismatch appears as a ClassCastException when invoke runs, not when the object is
 * built.
 */
public final class ActionHandler extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke, onClick and invoke(Throwable), and it is final, so one
     * instance always takes the same branch.
     */
    public final int caseIndex;
    public final Object extra;
    public final Object owner;
    public final Object payload;

    /**
     * Argument order differs from field order: obj becomes owner, obj2 becomes payload, obj3
     * becomes extra, and i becomes the case index.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    /**
     * Handles cases 3 to 6 by index. Case 7 and any other index reach the default branch, which
     * expects a SavedFragment owner, a Uri payload used only for logging, and a file path String
     * in extra.
     */
    public final void onClick(final View view) {
        // Constant 1, used as the true value in the file-exists test of case 4.
        final int n = 1;
        // Only case 3 assigns this, and it stays null for the share intent when no URI or context
        // is available.
        String mimeType = null;
        switch (this.caseIndex) {
            default: {
                Checks.checkParameter(view, "it");
                final SavedFragment fragment = (SavedFragment) this.owner;
                Log.i(fragment.logTag, "showAudioPlayerDialog: " + (Uri) this.payload);
                final Context context = fragment.getContext();
                // With no attached context nothing is shown and the click does nothing further.
                if (context != null) {
                    final File file = new File((String) this.extra);
                    Checks.showAudioPlayerDialog((HiltContextWrapper) context, file);
                }
                return;
            }
            // Owner is an ImagesFragment, payload is a Ref.ObjectRef that will hold the processing
            // dialog, and extra is a Ref.IntRef handed to the video resolve job.
            case 6: {
                Checks.checkParameter(view, "it");
                Context context;
                List permissions;
                FullscreenAdCallback first;
                FullscreenAdCallback second;
                Function1 handler;
                // From API 33, storage access is split into per-media permissions, so the three
                // READ_MEDIA ones are requested. Older releases ask for read and write external
                // storage instead, and each branch passes its own pair of callbacks and its own
                // error handler.
                if (Build.VERSION.SDK_INT >= 33) {
                    context = ((ImagesFragment) this.owner).getContext();
                    if (context != null) {
                        permissions = AppUtils.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"});
                        first = FullscreenAdCallback.variant0;
                        second = FullscreenAdCallback.variant1;
                        handler = NavigationLambda.HANDLE_PERMISSION_ERROR;
                        PermissionUtils.requestPermissions((ContextWrapper) context, permissions, first, second, handler);
                    }
                }
                else {
                    context = ((ImagesFragment) this.owner).getContext();
                    if (context != null) {
                        permissions = AppUtils.listOf(new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" });
                        first = FullscreenAdCallback.variant2;
                        second = FullscreenAdCallback.variant3;
                        handler = CallbackDispatcher.variant0;
                        PermissionUtils.requestPermissions((ContextWrapper) context, permissions, first, second, handler);
                    }
                }
                AppUtils.logEvent("ImagesFragment", "showImagePreview download->Click");
                final ImagesFragment fragment = (ImagesFragment) this.owner;
                final Context context2 = fragment.getContext();
                final String saveFolder = context2 != null ? AppUtils.getSaveFolder(context2) : null;
                final ImageDataModel k = fragment.currentItem;
                Log.d("devTesting", String.valueOf((k != null) ? k.uri : null));
                final ImageDataModel l = fragment.currentItem;
                final String fileName = l != null ? l.fileName : null;
                // The target is saveFolder, then the separator, then fileName; for example folder
                // Saved and name a.jpg give Saved/a.jpg. If a file already exists at that path,
                // the whole download and counter step below is skipped.
                final String target = PathText.join(saveFolder, File.separator, fileName);
                if (!new File(target).exists()) {
                    // onDownloadStarted runs even when currentItem is null; only the background
                    // job below needs the item.
                    ImagesFragment.onDownloadStarted(fragment);
                    final ImageDataModel l2 = fragment.currentItem;
                    if (l2 != null) {
                        final kotlin.jvm.internal.Ref.IntRef counter = (kotlin.jvm.internal.Ref.IntRef) this.extra;
                        // Runs on the IO dispatcher in the scope returned by lifecycleScopeOf for
                        // this fragment.
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScopeOf(fragment), DispatcherProvider.ioDispatcher, new ResolveVideoUriJob(fragment, l2, counter), 2);
                    }
                    // Every second download click preloads an ad, every third one shows it.
                    if (++okio.x_2.o >= 2 && AdUtils.loadedAd == null) {
                        final FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            okio.x_2.O(activity);
                        }
                    }
                    // Trace over clicks that reach this point: the counter goes 1, 2, 3. At 2 and
                    // at 3 the activity call above runs if AdUtils.loadedAd is null. At 3 the
                    // counter is reset to 0, so the fourth such click starts again at 1. Clicks
                    // that find the file already present never change the counter.
                    if (okio.x_2.o >= 3) {
                        okio.x_2.o = 0;
                        final ArrayList adUnits = AdUtils.adUnitIds;
                        // The dialog path needs all three conditions: ads are allowed for this
                        // context, AdUtils.loadedAd is null, and no ad is currently showing. If
                        // any of them fails, the activity call in the else branch runs instead.
                        if (AdUtils.canShowAds(fragment.getContext()) && AdUtils.loadedAd == null && !MyApplication.adShowing) {
                            final kotlin.jvm.internal.Ref.ObjectRef dialogHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.payload;
                            final FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                final Dialog dialog = new ProcessingDialog(activity);
                                // Storing the dialog in the shared holder before it is shown lets
                                // DismissDialogAfterDelay, launched next on the main dispatcher,
                                // reach the same instance.
                                dialogHolder.element = dialog;
                                dialog.show();
                                final SchedulerDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                                CoroutineLauncher.launch(Checks.scopeOf(MainContext.dispatcher), null, new DismissDialogAfterDelay(dialogHolder, fragment), 3);
                            }
                        }
                        else {
                            final FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                okio.x_2.e0(activity);
                            }
                        }
                    }
                }
                return;
            }
            // Owner is the MultiAdapter whose extras hold an optional Function3 click callback,
            // payload is the clicked ImageDataModel, and extra is its ItemViewHolder.
            case 5: {
                Checks.checkParameter(view, "it");
                AppUtils.logEvent("ImagesAdapter", "itemView->Click");
                final MultiAdapter adapter = (MultiAdapter) this.owner;
                final kotlin.jvm.functions.Function3 f = (kotlin.jvm.functions.Function3) adapter.extras;
                // If no callback is set, the click is only logged.
                if (f != null) {
                    f.invoke((ImageDataModel) this.payload, (ArrayList) adapter.items, ((ItemViewHolder) this.extra).c());
                }
                return;
            }
            // Owner is the OlderFileModel, payload is its view holder, and extra is the
            // OlderImagesAdapter. The holder's c() value must pass isValidPosition before anything
            // else runs.
            case 4: {
                Checks.checkParameter(view, "it");
                final OlderFileModel model = (OlderFileModel) this.owner;
                Log.d("TAGGG", "onBindViewHolder: " + model.filePath);
                final int c = ((OlderImageViewHolder) this.payload).c();
                final OlderImagesAdapter olderImagesAdapter = (OlderImagesAdapter) this.extra;
                if (OlderImagesAdapter.isValidPosition(olderImagesAdapter, c)) {
                    final Context e = olderImagesAdapter.context;
                    // The authority is the package name plus ".provider". getUriForFile throws
                    // IllegalArgumentException when no provider with that authority covers the
                    // path, and this branch does not catch it.
                    final String authority = StringOps.concat(e.getPackageName(), ".provider");
                    final String path = model.filePath;
                    final Uri c2 = FileProvider.getUriForFile(e, authority, new File(path));
                    Checks.checkParameter(e, "context");
                    final SharedPreferences sharedPreferences = e.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
                    Checks.checkExpression(sharedPreferences, "context.getSharedPrefere\u2026fs, Context.MODE_PRIVATE)");
                    String s8;
                    // The W_SELECTION value picks the folder helper. The simple choice string
                    // selects the first helper, and any other value, including the empty default
                    // for a missing key, selects the other.
                    if (Checks.areEqual(sharedPreferences.getString("W_SELECTION", ""), "simple_whatsapp")) {
                        s8 = AppUtils.getSimpleWhatsAppFolder(e);
                    }
                    else {
                        s8 = AppUtils.getOtherWhatsAppFolder(e);
                    }
                    Checks.checkExpression(c2, "uri");
                    // The name comes from the content URI, not from filePath, and is looked up in
                    // the selected folder. A null name leaves file null.
                    final String a2 = MediaUtils.getFileName(e, c2);
                    File file;
                    if (a2 != null) {
                        file = new File(s8, a2);
                    }
                    else {
                        file = null;
                    }
                    // Because n is 1, this launches only when the file exists. A found name with
                    // the file present gives 1 and the task starts; a null name or a missing file
                    // gives 0 and nothing starts.
                    if ((file == null || !file.exists() ? 0 : n) != 0) {
                        CoroutineLauncher.launch(Checks.scopeOf(DispatcherProvider.ioDispatcher), null, new StartDownloadTask(c, model, olderImagesAdapter, null), 3);
                    }
                }
                return;
            }
            // Owner is the AudioItem, payload is the MediaFragment, and extra is the audio Uri.
            case 3: {
                Checks.checkParameter(view, "it");
                AppUtils.logEvent("ShareAudioFile", "AudioFileClick");
                final AudioItem item = (AudioItem) this.owner;
                // An unprocessed item is passed to AudioTracker.process only when the fragment has
                // an adapter, and d() is then called on that adapter. A processed item goes
                // straight to sharing.
                if (!item.processed) {
                    final MediaFragment fragment = (MediaFragment) this.payload;
                    if (fragment.adapter != null) {
                        final Context requireContext = fragment.requireContext();
                        Checks.checkExpression(requireContext, "requireContext()");
                        final String string = ((Uri) this.extra).toString();
                        Checks.checkExpression(string, "audioUri.toString()");
                        AudioTracker.process(requireContext, string, item);
                    }
                    final q0_2 adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.d();
                    }
                }
                final MediaFragment fragment = (MediaFragment) this.payload;
                final Context context = fragment.requireContext();
                Checks.checkExpression(context, "requireContext()");
                final String saveFolder = AppUtils.getSaveFolder(context);
                final Context context1 = fragment.requireContext();
                Checks.checkExpression(context1, "requireContext()");
                // The shared file's path is built by StringOps.concat from the save folder and the
                // name resolved from the audio URI, then made absolute before FileProvider sees
                // it.
                final String string2 = StringOps.concat(saveFolder, MediaUtils.getFileName(context1, (Uri) this.extra));
                final String absolutePath = new File(string2).getAbsolutePath();
                Checks.checkExpression(absolutePath, "file.absolutePath");
                final int requestCode = MediaFragment.SORT_DEFAULT;
                // Any exception while building the URI or starting the chooser is caught and
                // reported with the no_launcher string. One example is getUriForFile rejecting a
                // path outside the provider's roots.
                try {
                    final Context context4 = fragment.getContext();
                    Uri c3;
                    if (context4 != null) {
                        final String authority = context4.getPackageName() + ".provider";
                        c3 = FileProvider.getUriForFile(context4, authority, new File(absolutePath));
                    }
                    else {
                        c3 = null;
                    }
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", c3);
                    if (Build.VERSION.SDK_INT <= 29) {
                        intent.setType("audio/*");
                    }
                    else {
                        if (c3 != null) {
                            final Context context3 = fragment.getContext();
                            if (context3 != null) {
                                mimeType = AppUtils.getMimeType(context3, c3);
                            }
                        }
                        intent.setType(mimeType);
                    }
                    fragment.startActivity(Intent.createChooser(intent, "Share Via"));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    final String message = fragment.getString(R.string.no_launcher);
                    Checks.checkExpression(message, "getString(R.string.no_launcher)");
                    okio.x_2.j0(fragment, message);
                }
                return;
            }
        }
    }

    /**
     * Every branch returns Unit except case 1, which returns the resulting entry or null. A
     * mismatched argument type surfaces here as a cast failure.
     */
    @Override
    public final Object invoke(final Object o) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 8: {
                this.invoke((Throwable) o);
                return unit;
            }
            case 7: {
                this.onClick((View) o);
                return unit;
            }
            case 6: {
                this.onClick((View) o);
                return unit;
            }
            case 5: {
                this.onClick((View) o);
                return unit;
            }
            case 4: {
                this.onClick((View) o);
                return unit;
            }
            case 3: {
                this.onClick((View) o);
                return unit;
            }
            // The argument is the fragment's view LifecycleOwner and may be null. Owner is the
            // navigation host, payload is the fragment, and extra is the BackStackEntry that may
            // get an observer.
            case 2: {
                final androidx.lifecycle.LifecycleOwner viewOwner = (androidx.lifecycle.LifecycleOwner) o;
                final FragmentNavigationHost host = (FragmentNavigationHost) this.owner;
                final ArrayList g = host.pendingOps;
                final Fragment fragment = (Fragment) this.payload;
                final boolean isCollection = g instanceof Collection;
                // Whether a pending operation still refers to this fragment's tag.
                int transitioning;
                // Scans the host's pendingOps for a key equal to the fragment's tag. An empty list
                // or no match leaves transitioning at 0.
                search: {
                    if (!isCollection || !g.isEmpty()) {
                        final Iterator iterator = g.iterator();
                        while (iterator.hasNext()) {
                            if (Checks.areEqual(((KeyValue) iterator.next()).key, fragment.getTag())) {
                                transitioning = 1;
                                break search;
                            }
                        }
                    }
                    transitioning = 0;
                }
                // An observer is attached only when a view owner exists, no pending operation
                // names this fragment, and the view lifecycle is at least CREATED; otherwise
                // nothing is registered.
                if (viewOwner != null && transitioning == 0) {
                    final Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        // The observer is produced by host.observerFactory from the entry, with
                        // one new observer for each call that qualifies.
                        lifecycle.addObserver((androidx.lifecycle.LifecycleObserver) host.observerFactory.invoke((BackStackEntry) this.extra));
                    }
                }
                return unit;
            }
            // Turns a back-stack entry into the entry that results from navigating to its
            // destination with the payload's NavigationOptions.
            case 1: {
                BackStackEntry entry = (BackStackEntry) o;
                Checks.checkParameter(entry, "backStackEntry");
                Destination destination = entry.destination;
                final boolean isDestination = destination instanceof Destination;
                BackStackEntry result = null;
                // destination is declared as Destination, so this test fails only when it is null,
                // and a null destination makes the result null.
                if (!isDestination) {
                    destination = null;
                }
                if (destination != null) {
                    final RouteNavigator navigator = (RouteNavigator) this.owner;
                    final Bundle arguments = entry.getArguments();
                    final NavigationOptions options = (NavigationOptions) this.payload;
                    StringOps.consume(this.extra);
                    final Destination navigated = navigator.navigate(destination, arguments, options);
                    // There are three outcomes. If navigate returns null, the result is null. If
                    // it returns the same destination, the original entry is returned. If it
                    // returns a different one, for example A redirected to B, a new entry for B is
                    // created from the navigator state using the arguments passed through B's
                    // withDefaultArguments.
                    if (navigated == null) {
                        entry = null;
                    }
                    else if (!Checks.areEqual(navigated, destination)) {
                        entry = navigator.getState().createEntry(navigated, navigated.withDefaultArguments(entry.getArguments()));
                    }
                    result = entry;
                }
                return result;
            }
            case 0: {
                this.invoke((Throwable) o);
                return unit;
            }
            default: {
                this.invoke((Throwable) o);
                return unit;
            }
        }
    }

    /**
     * Cases 8 and 0 use their own layouts of owner, payload and extra, and any other index reaches
     * the default. Only case 0 uses t.
     */
    public final void invoke(final Throwable t) {
        switch (this.caseIndex) {
            // Owner is the element, payload is the ChannelBuffer, and extra is the
            // CoroutineContext used to report a failure from the handler.
            case 8: {
                // Only the closed marker passes quietly; any other owner goes to the undelivered handler.
                if (this.owner != ChannelSymbols.CLOSED) {
                    final Function1 handler = ((ChannelBuffer) this.payload).onUndeliveredElement;
                    StringOps.consume(this.extra);
                    // A non-null result is reported through handleException with the context in
                    // extra, not thrown from here.
                    final androidx.fragment.app.b0_2 error = CoroutineLauncher.callUndelivered(handler, this.owner, null);
                    if (error != null) {
                        AppUtils.handleException((CoroutineContext) this.extra, error);
                    }
                }
                return;
            }
            // Owner is a callback told about t first, payload is the QueueActor, and extra is the
            // BiCallback that receives each leftover message together with t.
            case 0: {
                ((Function1) this.owner).invoke(t);
                final QueueActor actor = (QueueActor) this.payload;
                // Close the queue, then hand every message still queued to the undelivered handler.
                ((Channel) actor.messageQueue).close(t);
                // result stays Unit while messages keep arriving. The first empty poll, or a
                // FailedResult treated as empty, sets it to null and ends the loop, so three
                // queued messages mean three BiCallback calls.
                UnitValue result;
                do {
                    Object message = ((Channel) actor.messageQueue).poll();
                    if (message instanceof FailedResult) {
                        message = null;
                    }
                    if (message == null) {
                        result = null;
                    }
                    else {
                        ((BiCallback) this.extra).invoke(message, t);
                        result = UnitValue.INSTANCE;
                    }
                } while (result != null);
                return;
            }
            // Reached by indices other than 0 and 8. Owner is the undelivered-element callback,
            // payload is the element, and extra is the context for reporting any failure.
            default: {
                final Function1 callback = (Function1) this.owner;
                final CoroutineContext context = (CoroutineContext) this.extra;
                final androidx.fragment.app.b0_2 error = CoroutineLauncher.callUndelivered(callback, this.payload, null);
                if (error != null) {
                    AppUtils.handleException(context, error);
                }
                return;
            }
        }
    }
}
