/*
 * Bundles many small deferred actions into one Runnable. The kind chosen at construction picks the
 * branch that run() executes, and target and argument are cast to the types that branch expects.
 * Branches cover serial task chaining, player state and video output updates, analytics events,
 * table-change notifications, launching a purchase flow, job completion, worker thread setup and
 * completing futures. All three fields are final, so an instance can only do the one action it was
 * built for. A kind paired with the wrong objects fails with ClassCastException at that branch's
 * first cast.
 */
package app.dispatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a2_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import analytics.AnalyticsEventTime;
import analytics.AnalyticsHub;
import analytics.ExceptionEventDispatch;
import analytics.StringEventDispatch;
import billing.BillingClientCore;
import billing.BillingEventFactory;
import billing.BillingEventSink;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.BuyIntentExtraParamsTask;
import billing.BuyIntentTask;
import billing.FlowParams;
import billing.ProductInfo;
import billing.ProductParams;
import callbacks.ListenerHolder;
import checks.RuntimeChecks;
import collections.SafeMapIterator;
import components.DeferredProvider;
import components.LazyValueSet;
import consumers.ValueSink;
import drm.PreacquiredSessionReference;
import drm.SessionManager;
import events.EventInvocation;
import executors.CustomThreadFactory;
import executors.TaskFuture;
import extractor.SeekIndex;
import extractor.UnseekableSeekMap;
import futures.SettableResult;
import guards.TypeGuards;
import invalidation.InvalidationClient;
import invalidation.ObserverWrapper;
import invalidation.RemoteInvalidation;
import invalidation.TableInvalidationTracker;
import invalidation.TableObserver;
import media.MediaTimeline;
import media.TimelinePeriod;
import media.TrackFormat;
import media.VideoDimensions;
import mediautil.MediaLog;
import mediautil.MediaUtil;
import mediautil.ValueSource;
import notifications.IntentHandler;
import params.UpdateParams;
import player.MediaSourceHolder;
import player.PlaybackInfoUpdate;
import player.PlaybackState;
import player.PlayerComponentListener;
import player.PlayerException;
import player.PlayerImpl;
import player.PlayerInternal;
import player.PlaylistTimeline;
import player.TargetMessage;
import priorities.EventPriority;
import profiles.AsyncHandlers;
import profiles.ProfileInstallTask;
import providers.ProviderHandler;
import providers.ValueProvider;
import purchases.PurchaseFlowHelper;
import reporting.ForcedEventSender;
import source.DurationOverridingSeekMap;
import source.PeriodKey;
import source.ProgressivePeriod;
import strictmode.PolicyViolation;
import strictmode.StrictModeConfig;
import strictmode.StrictPolicy;
import surfaces.SurfaceTextureHost;
import tasks.FutureHolder;
import transport.TransportHandle;
import transport.TransportRuntimeHolder;
import video.VideoEventDispatcher;
import video.VideoOutputController;
import video.VideoOutputCoordinator;

/**
 * Holds one deferred action as a kind code plus two untyped operands; run() performs it on
 * whichever thread calls it and keeps no other state.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run(); values with no case of their own, such as 3, 11 or 25, fall to
     * the default intent branch.
     */
    public final int kind;
    /**
     * Receiver of the action; every branch casts it to its own expected type, so it must match the
     * kind.
     */
    public final Object target;
    /**
     * Second operand, also cast per branch; for kinds 23 and 24 it is the provider being delivered
     * or added.
     */
    public final Object argument;

    /**
     * General constructor; nothing checks that kind, target and argument agree until run() casts
     * them.
     */
    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Hands the provider to the waiting handler; a value may be provided only once.
    private final void deliverProvision() {
        DeferredProvider holder = (DeferredProvider) target;
        ValueProvider provider = (ValueProvider) argument;
        // The once-only check reads delegate before taking the lock; the swap below then happens
        // under the holder's lock.
        if (holder.delegate != DeferredProvider.NOT_PROVIDED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        // Reading the handler, clearing it and setting the delegate happen as one step under the
        // holder's monitor.
        synchronized (holder) {
            handler = holder.handler;
            holder.handler = null;
            holder.delegate = provider;
        }
        // The handler is called after the lock is released, so its work does not run while the
        // holder's monitor is held.
        handler.handle(provider);
    }

    // Stores the provider until the set is resolved, afterwards its value.
    private final void addValue() {
        LazyValueSet set = (LazyValueSet) target;
        ValueProvider provider = (ValueProvider) argument;
        Object value = provider;
        // Locking the set keeps the null test on values and the add together as one step.
        synchronized (set) {
            Set destination;
            // While values is still null the set is unresolved, so the raw provider is parked in
            // providers; once values exists, the provider is resolved at once with get(), inside
            // the lock, and its result is stored instead.
            if (set.values == null) {
                destination = set.providers;
            } else {
                destination = set.values;
                value = provider.get();
            }
            destination.add(value);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Runs the command, then hands control back to the executor so it can start the
                // next task.
                SerialExecutor executor = (SerialExecutor) target;
                Runnable command = (Runnable) argument;
                executor.getClass();
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 1:
                ((com.bumptech.glide.c_2) target).C((Typeface) argument);
                return;
            case 2: {
                // Both operands are checked non-null, a() is called on transitionInfo, and the
                // completion is logged only when FragmentManager logging is enabled for level 2.
                androidx.fragment.app.j_2 transitionInfo = (androidx.fragment.app.j_2) target;
                a2_2 operation = (a2_2) argument;
                RuntimeChecks.requireParameter(transitionInfo, "$transitionInfo");
                RuntimeChecks.requireParameter(operation, "$operation");
                transitionInfo.a();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            case 4: {
                String fragmentName = (String) target;
                PolicyViolation violation = (PolicyViolation) argument;
                StrictPolicy policy = StrictModeConfig.defaultPolicy;
                RuntimeChecks.requireParameter(violation, "$violation");
                // Logs and then rethrows the violation itself, so this branch always ends in that
                // exception and never returns normally.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 5: {
                // Pulls one value from the source and pushes it straight into the sink on the
                // current thread.
                ValueSource source = (ValueSource) target;
                ((ValueSink) argument).accept(source.produce());
                return;
            }
            case 6: {
                PlayerImpl player = (PlayerImpl) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) argument;
                // Each update acknowledges some pending operations, and state is applied only once
                // the count reaches zero. Example: with 2 pending and update.operationAcks of 1
                // the count drops to 1 and the branch returns without touching playback state.
                player.pendingOperationAcks -= update.operationAcks;
                boolean positionDiscontinuity = true;
                // The discontinuity and play-when-ready reasons are recorded even while acks
                // remain, so a later update that brings the count to zero still reports them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (player.pendingOperationAcks == 0) {
                    MediaTimeline timeline = update.playbackState.timeline;
                    // Moving from a non-empty to an empty timeline resets the masking window index
                    // to -1 and the masking position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The timeline is cast to PlaylistTimeline and its child timelines are
                        // copied onto the media source holders by index; okio.x_2.o is first
                        // passed whether the two counts are equal.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        okio.x_2.o(timelines.size() == player.mediaSourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((MediaSourceHolder) player.mediaSourceHolders.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    // Starts at the constant -9223372036854775807L and is replaced only when a
                    // position discontinuity is reported below.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the period is unchanged and the
                        // new discontinuity start equals the current position, since the position
                        // did not actually move.
                        if (update.playbackState.periodId.equals(player.playbackState.periodId) && update.playbackState.discontinuityStartPositionUs == player.playbackState.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For a non-ad period in a non-empty timeline the start is shifted by
                            // the period's positionInWindowUs; e.g. a start of 2000000 with
                            // positionInWindowUs 500000 gives 2500000. Ads and empty timelines
                            // keep the raw start position.
                            if (!timeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                                PlaybackState newState = update.playbackState;
                                PeriodKey periodId = newState.periodId;
                                long startPositionUs = newState.discontinuityStartPositionUs;
                                Object periodUid = periodId.periodUid;
                                TimelinePeriod period = player.period;
                                // Fills the player's shared period object in place, which is then
                                // read for positionInWindowUs.
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = update.playbackState.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                    }
                    // Cleared before notifying so the next batch of updates starts without a stale
                    // discontinuity.
                    player.pendingDiscontinuity = false;
                    // Hands the merged state to updatePlaybackInfo together with the accumulated
                    // reasons and the computed discontinuity position.
                    player.updatePlaybackInfo(update.playbackState, 1, player.pendingPlayWhenReadyChangeReason, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    return;
                }
                return;
            }
            case 7: {
                // Delivers the target message directly on the calling thread.
                PlayerInternal internal = (PlayerInternal) target;
                TargetMessage message = (TargetMessage) argument;
                internal.getClass();
                try {
                    PlayerInternal.deliverMessage(message);
                    return;
                } catch (PlayerException e) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                // Reports the string detail through the player's analytics as event 1012, stamped
                // with the current event time.
                ListenerHolder holder = (ListenerHolder) target;
                String detail = (String) argument;
                PlayerComponentListener listener = (PlayerComponentListener) holder.listener;
                int sdkInt = MediaUtil.SDK_INT;
                AnalyticsHub analytics = (AnalyticsHub) listener.player.analytics;
                AnalyticsEventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1012, new StringEventDispatch(eventTime, detail, 0));
                return;
            }
            case 9: {
                PreacquiredSessionReference reference = (PreacquiredSessionReference) target;
                TrackFormat format = (TrackFormat) argument;
                SessionManager manager = reference.manager;
                // A session is acquired only while the manager's prepareCallsCount is non-zero and
                // the reference is not released; otherwise the branch does nothing.
                if (manager.prepareCallsCount != 0 && !reference.isReleased) {
                    Looper looper = manager.playbackLooper;
                    looper.getClass();
                    // The session is acquired on the manager's playback looper, and the reference
                    // is added to preacquiredSessionReferences only after acquisition returns.
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    manager.preacquiredSessionReferences.add(reference);
                    return;
                }
                return;
            }
            case 10: {
                ProgressivePeriod period = (ProgressivePeriod) target;
                SeekIndex seekIndex = (SeekIndex) argument;
                // When icyHeaders is present, the extractor's index is replaced by an unseekable
                // map regardless of what the index reports.
                period.seekIndex = period.icyHeaders == null ? seekIndex : new UnseekableSeekMap(-9223372036854775807L);
                // If the index reports the constant -9223372036854775807L for its duration while
                // the period already holds a different duration, the map is wrapped so the
                // period's own duration is used.
                if (seekIndex.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekIndex = new DurationOverridingSeekMap(period, period.seekIndex);
                }
                // durationUs is read back from the final map, so it reflects any replacement or
                // wrapping done above.
                period.durationUs = period.seekIndex.getDurationUs();
                // Live only when the length is not known and the raw index reports the constant
                // duration; dataType becomes 7 for live and 1 otherwise.
                period.isLive = (period.isLengthKnown || seekIndex.getDurationUs() != -9223372036854775807L) ? false : true;
                period.dataType = period.isLive ? 7 : 1;
                // The seekable flag passed on comes from the raw seekIndex, not from the possibly
                // replaced or wrapped map.
                period.listener.onSourceInfoRefreshed(period.durationUs, seekIndex.isSeekable(), period.isLive);
                // Loading starts only if the period is not yet prepared; later seek map updates
                // just refresh the source info.
                if (!period.prepared) {
                    period.startLoading();
                }
                return;
            }
            case 12:
                ((VideoOutputController) target).update();
                return;
            case 13: {
                VideoOutputCoordinator coordinator = (VideoOutputCoordinator) target;
                VideoOutputController controller = (VideoOutputController) argument;
                coordinator.getClass();
                // Calls okio.x_2.p with null, then resets the controller.
                okio.x_2.p(null);
                controller.reset();
                return;
            }
            case 14: {
                // Reports the exception through the player's analytics as event 1030.
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                Exception exc = (Exception) argument;
                dispatcher.getClass();
                int sdkInt = MediaUtil.SDK_INT;
                AnalyticsHub analytics = (AnalyticsHub) ((PlayerComponentListener) dispatcher.listener).player.analytics;
                AnalyticsEventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1030, new ExceptionEventDispatch(eventTime, exc, 0));
                return;
            }
            case 15: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                VideoDimensions videoSize = (VideoDimensions) argument;
                dispatcher.getClass();
                int sdkInt = MediaUtil.SDK_INT;
                PlayerImpl player = ((PlayerComponentListener) dispatcher.listener).player;
                // The size is stored on the player before event 25 is sent, so listeners that read
                // the player see the new size.
                player.videoSize = videoSize;
                EventInvocation event = new EventInvocation(videoSize, 9);
                player.listeners.sendEvent(25, event);
                return;
            }
            case 16: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                String detail = (String) argument;
                dispatcher.getClass();
                int sdkInt = MediaUtil.SDK_INT;
                AnalyticsHub analytics = (AnalyticsHub) ((PlayerComponentListener) dispatcher.listener).player.analytics;
                AnalyticsEventTime eventTime = analytics.currentEventTime();
                // Same pattern as kind 8 but with event 1019 and 1 as the last StringEventDispatch
                // argument instead of 0.
                analytics.sendEvent(eventTime, 1019, new StringEventDispatch(eventTime, detail, 1));
                return;
            }
            case 17: {
                SurfaceTextureHost host = (SurfaceTextureHost) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                SurfaceTexture oldSurfaceTexture = host.surfaceTexture;
                Surface surface = host.surface;
                // A new Surface wraps the incoming texture, and the host fields are updated before
                // any listener is told.
                Surface newSurface = new Surface(surfaceTexture);
                host.surfaceTexture = surfaceTexture;
                host.surface = newSurface;
                // The CopyOnWriteArrayList iterator walks a snapshot, so listeners added or
                // removed during the loop do not disturb it.
                Iterator listeners = ((CopyOnWriteArrayList) host.videoSurfaceListeners).iterator();
                while (listeners.hasNext()) {
                    PlayerComponentListener listener = (PlayerComponentListener) listeners.next();
                    listener.player.setVideoOutput(newSurface);
                }
                // The old texture and surface are released only after every listener has been
                // given the new surface; either may be null on first use.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            }
            case 18: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) argument;
                profileInstallerInitializer.getClass();
                // From API 28 an asynchronous handler on the main looper is used; older versions
                // get a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // max is 1000, so nextInt yields 0 to 999 and the install task runs 5000 to 5999
                // ms after posting; e.g. a draw of 250 gives 5250 ms.
                int max = Math.max(1000, 1);
                Random random = new Random();
                handler.postDelayed(new ProfileInstallTask(context, 0), random.nextInt(max) + 5000);
                return;
            }
            case 19: {
                InvalidationClient client = (InvalidationClient) target;
                String[] tables = (String[]) argument;
                int mode = RemoteInvalidation.MODE;
                RuntimeChecks.requireParameter(client, "this$0");
                RuntimeChecks.requireParameter(tables, "$tables");
                TableInvalidationTracker tracker = client.tracker;
                // The observers are notified with a fresh copy of the table names rather than the
                // caller's array.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                RuntimeChecks.requireParameter(tableNames, "tables");
                // The whole walk over observerMap holds its lock; remote observers are skipped,
                // and the branch returns when the iterator is exhausted.
                synchronized (tracker.observerMap) {
                    Iterator iterator = tracker.observerMap.iterator();
                    while (true) {
                        SafeMapIterator mapIterator = (SafeMapIterator) iterator;
                        if (!mapIterator.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) mapIterator.next();
                        RuntimeChecks.requireValue(entry, "(observer, wrapper)");
                        TableObserver observer = (TableObserver) entry.getKey();
                        ObserverWrapper wrapper = (ObserverWrapper) entry.getValue();
                        if (!observer.isRemote()) {
                            wrapper.notifyByTableNames(tableNames);
                        }
                    }
                }
            }
            case 20: {
                // Same chaining as kind 0, but command and executor are first checked non-null;
                // the two-argument constructor builds this kind.
                Runnable command = (Runnable) argument;
                SerialExecutor executor = (SerialExecutor) target;
                RuntimeChecks.requireParameter(command, "$command");
                RuntimeChecks.requireParameter(executor, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 21: {
                // Launches a purchase flow for the given params; nothing happens at all when the
                // helper's activity or listener is null.
                PurchaseFlowHelper helper = (PurchaseFlowHelper) target;
                FlowParams flowParams = (FlowParams) argument;
                RuntimeChecks.requireParameter(helper, "this$0");
                RuntimeChecks.requireParameter(flowParams, "$billingFlowProduct");
                Activity activity = helper.activity;
                if (activity != null) {
                    BillingClientCore client = helper.listener;
                    if (client != null) {
                        // Without a connection and its service the branch goes to the
                        // not-connected failure at the end instead of trying to buy.
                        if (client.connection != null && client.connection.service != null) {
                            BillingEventSink eventSink;
                            zzgh failureEvent;
                            BillingOutcome outcome;
                            // A connected but not ready client fails with SERVICE_DISCONNECTED and
                            // failure code 2.
                            if (!client.isReady()) {
                                eventSink = client.eventSink;
                                outcome = BillingResults.SERVICE_DISCONNECTED;
                                failureEvent = BillingEventFactory.createFailure(2, 2, outcome);
                            } else {
                                // skuDetails are copied into a new list, whose size later decides
                                // the multi-item check and which bundle branch runs.
                                ArrayList skuDetailsList = new ArrayList<>();
                                skuDetailsList.addAll((ArrayList) flowParams.skuDetails);
                                List productParamsList = (zzai) flowParams.productParams;
                                TypeGuards.check(zzan.zza(skuDetailsList, null));
                                // firstProduct, returned by zzan.zza on the product params list,
                                // supplies the product id and type that both buy tasks receive.
                                ProductParams firstProduct = (ProductParams) zzan.zza(productParamsList, null);
                                ProductInfo product = firstProduct.product;
                                String productId = product.productId;
                                String productType = product.productType;
                                // Subscriptions on a client without subscription support fail with
                                // SUBSCRIPTIONS_NOT_SUPPORTED, code 9.
                                if (productType.equals("subs") && !client.subscriptionsSupported) {
                                    zzb.zzl("BillingClient", "Current client doesn't support subscriptions.");
                                    eventSink = client.eventSink;
                                    outcome = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                    failureEvent = BillingEventFactory.createFailure(9, 2, outcome);
                                } else {
                                    // Any account id, profile id, external transaction id,
                                    // non-zero replacement or proration mode, extraFlag or
                                    // personalizedOffer counts as an extra param.
                                    boolean hasExtraParams = flowParams.accountId != null || flowParams.profileId != null
                                            || (String) ((UpdateParams) flowParams.updateParams).externalTransactionId != null
                                            || ((UpdateParams) flowParams.updateParams).replacementMode != 0
                                            || ((UpdateParams) flowParams.updateParams).prorationMode != 0
                                            || flowParams.extraFlag || flowParams.personalizedOffer;
                                    if (hasExtraParams && !client.extraParamsSupported) {
                                        zzb.zzl("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        eventSink = client.eventSink;
                                        outcome = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                        failureEvent = BillingEventFactory.createFailure(18, 2, outcome);
                                    } else if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
                                        zzb.zzl("BillingClient", "Current client doesn't support multi-item purchases.");
                                        eventSink = client.eventSink;
                                        outcome = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                        failureEvent = BillingEventFactory.createFailure(19, 2, outcome);
                                    } else if (productParamsList.isEmpty() || client.productDetailsSupported) {
                                        int failureCode;
                                        launch:
                                        {
                                            Future future;
                                            int failureResponseCode;
                                            // Only clients supporting extra params get the full
                                            // Bundle and BuyIntentExtraParamsTask; others use the
                                            // plain BuyIntentTask.
                                            if (client.extraParamsSupported) {
                                                boolean pendingPurchases = client.pendingPurchasesEnabled;
                                                boolean alternativeBilling = client.alternativeBillingEnabled;
                                                String libraryVersion = client.libraryVersion;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                Object updateParams = flowParams.updateParams;
                                                // A non-zero prorationMode wins over
                                                // replacementMode; both are written under the
                                                // "prorationMode" key, and zero in both means the
                                                // key is left out.
                                                if (((UpdateParams) updateParams).prorationMode != 0) {
                                                    bundle.putInt("prorationMode", ((UpdateParams) updateParams).prorationMode);
                                                } else if (((UpdateParams) updateParams).replacementMode != 0) {
                                                    bundle.putInt("prorationMode", ((UpdateParams) updateParams).replacementMode);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.accountId)) {
                                                    bundle.putString("accountId", flowParams.accountId);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.profileId)) {
                                                    bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                                }
                                                if (flowParams.personalizedOffer) {
                                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty((String) ((UpdateParams) flowParams.updateParams).oldPurchaseToken)) {
                                                    bundle.putString("oldSkuPurchaseToken", (String) ((UpdateParams) flowParams.updateParams).oldPurchaseToken);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty((String) ((UpdateParams) flowParams.updateParams).externalTransactionId)) {
                                                    bundle.putString("originalExternalTransactionId", (String) ((UpdateParams) flowParams.updateParams).externalTransactionId);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsPurchaseParams", null);
                                                }
                                                // These two flags are added only when true; an
                                                // absent key is the false case.
                                                if (pendingPurchases) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (alternativeBilling) {
                                                    bundle.putBoolean("enableAlternativeBilling", true);
                                                }
                                                if (!skuDetailsList.isEmpty()) {
                                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    new ArrayList<>();
                                                    Iterator skuIterator = skuDetailsList.iterator();
                                                    if (skuIterator.hasNext()) {
                                                        TypeGuards.check(skuIterator.next());
                                                        throw null;
                                                    }
                                                    if (!skuDetailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                    }
                                                    if (skuDetailsList.size() > 1) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                        if (1 < skuDetailsList.size()) {
                                                            TypeGuards.check(skuDetailsList.get(1));
                                                            throw null;
                                                        }
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                } else {
                                                    // Every product contributes its offer token, and
                                                    // non-empty details tokens and doc ids; only
                                                    // products after the first go into additionalSkus.
                                                    // Example: three products give three offer tokens
                                                    // and two additional skus with their types.
                                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerTokens = new ArrayList<>();
                                                    ArrayList<String> docIds = new ArrayList<>();
                                                    for (int index = 0; index < productParamsList.size(); index++) {
                                                        ProductParams params = (ProductParams) productParamsList.get(index);
                                                        ProductInfo info = params.product;
                                                        if (!info.detailsToken.isEmpty()) {
                                                            detailsTokens.add(info.detailsToken);
                                                        }
                                                        offerTokens.add(params.offerToken);
                                                        if (!TextUtils.isEmpty(info.serializedDocId)) {
                                                            docIds.add(info.serializedDocId);
                                                        }
                                                        if (index > 0) {
                                                            additionalSkus.add(((ProductParams) productParamsList.get(index)).product.productId);
                                                            additionalSkuTypes.add(((ProductParams) productParamsList.get(index)).product.productType);
                                                        }
                                                    }
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                    if (!detailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (!docIds.isEmpty()) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                    }
                                                    if (!additionalSkus.isEmpty()) {
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }
                                                // The offer token list is always present on the
                                                // product params path, so a client without offer
                                                // token support fails here with code 21 through
                                                // break launch.
                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                                    eventSink = client.eventSink;
                                                    outcome = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
                                                    failureCode = 21;
                                                    break launch;
                                                }
                                                boolean hasSkuPackage = false;
                                                // The package name comes from the first product's
                                                // JSON; hasSkuPackage records whether one was set
                                                // for the API version choice.
                                                if (!TextUtils.isEmpty(firstProduct.product.json.optString("packageName"))) {
                                                    bundle.putString("skuPackageName", firstProduct.product.json.optString("packageName"));
                                                    hasSkuPackage = true;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("accountName", null);
                                                }
                                                // A PROXY_PACKAGE extra on the activity's intent is
                                                // forwarded with its installed version name, which
                                                // stays "package not found" if the lookup throws
                                                // NameNotFoundException.
                                                Intent intent = activity.getIntent();
                                                String proxyVersion = "package not found";
                                                if (intent == null) {
                                                    zzb.zzl("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                    bundle.putString("proxyPackage", stringExtra);
                                                    try {
                                                        proxyVersion = client.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName;
                                                    } catch (PackageManager.NameNotFoundException ignored) {
                                                    }
                                                    bundle.putString("proxyPackageVersion", proxyVersion);
                                                }
                                                // Picks 17 when product details are supported and
                                                // product params exist, else 15 when sku package
                                                // names are supported and one was set, else 9 with
                                                // pending purchases, else 6. Example: no product
                                                // params, no package name, pending purchases on
                                                // gives 9.
                                                int apiVersion = client.productDetailsSupported && !productParamsList.isEmpty() ? 17
                                                        : client.skuPackageNameSupported && hasSkuPackage ? 15 : client.pendingPurchasesEnabled ? 9 : 6;
                                                // The task is submitted with a 5000 ms limit and
                                                // reports through the client's callback handler.
                                                future = client.submitTask(new BuyIntentExtraParamsTask(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.callbackHandler);
                                                // failureResponseCode is used when the response
                                                // bundle is null: 78 on this path, 80 on the plain
                                                // path.
                                                failureResponseCode = 78;
                                            } else {
                                                future = client.submitTask(new BuyIntentTask(client, productId, productType, 2), 5000L, null, client.callbackHandler);
                                                failureResponseCode = 80;
                                            }
                                            Exception timeoutException;
                                            try {
                                                BillingOutcome result;
                                                // A null future means the task could not be
                                                // submitted, so SERVICE_DISCONNECTED is logged with
                                                // code 25 and passed to notifyResult.
                                                if (future == null) {
                                                    result = BillingResults.SERVICE_DISCONNECTED;
                                                    ((BillingEventLogger) client.eventSink).logFailure(BillingEventFactory.createFailure(25, 2, result));
                                                } else {
                                                    // Blocks the current thread for up to 5000 ms
                                                    // waiting for the response bundle.
                                                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    int responseCode = zzb.zzb(response, "BillingClient");
                                                    String debugMessage = zzb.zzh(response, "BillingClient");
                                                    // Response code 0 starts ProxyBillingActivity
                                                    // carrying BUY_INTENT from the response, and this
                                                    // path returns without logging a failure or calling
                                                    // notifyResult.
                                                    if (responseCode == 0) {
                                                        Activity launchingActivity = activity;
                                                        Intent buyIntent = new Intent(launchingActivity, ProxyBillingActivity.class);
                                                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                        launchingActivity.startActivity(buyIntent);
                                                        BillingOutcome success = BillingResults.OK;
                                                        return;
                                                    }
                                                    // Any other code is turned into a result from the
                                                    // code and debug message, logged with code 23 when a
                                                    // bundle came back, or with failureResponseCode when
                                                    // it is null.
                                                    zzb.zzl("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                    result = BillingResults.fromResponse(responseCode, debugMessage);
                                                    ((BillingEventLogger) client.eventSink).logFailure(BillingEventFactory.createFailure(response != null ? 23 : failureResponseCode, 2, result));
                                                }
                                                client.notifyResult(result);
                                                return;
                                            } catch (TimeoutException e) {
                                                timeoutException = e;
                                            } catch (CancellationException e) {
                                                timeoutException = e;
                                            } catch (Exception e) {
                                                zzb.zzm("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                eventSink = client.eventSink;
                                                outcome = BillingResults.SERVICE_DISCONNECTED;
                                                failureCode = 5;
                                                break launch;
                                            }
                                            zzb.zzm("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                            eventSink = client.eventSink;
                                            outcome = BillingResults.SERVICE_TIMEOUT;
                                            failureCode = 4;
                                        }
                                        // Every failure that left the labeled block arrives here
                                        // with its failure code and outcome.
                                        failureEvent = BillingEventFactory.createFailure(failureCode, 2, outcome);
                                    } else {
                                        zzb.zzl("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        eventSink = client.eventSink;
                                        outcome = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                        failureEvent = BillingEventFactory.createFailure(20, 2, outcome);
                                    }
                                }
                            }
                            ((BillingEventLogger) eventSink).logFailure(failureEvent);
                            // Each failure path except the missing connection both logs its event
                            // and reports the outcome through notifyResult.
                            client.notifyResult(outcome);
                        } else {
                            // A client without a connection or service only logs
                            // CLIENT_NOT_CONNECTED with code 12; notifyResult is not called.
                            BillingEventSink eventSink = client.eventSink;
                            zzgh failureEvent = BillingEventFactory.createFailure(12, 2, BillingResults.CLIENT_NOT_CONNECTED);
                            ((BillingEventLogger) eventSink).logFailure(failureEvent);
                        }
                    }
                }
                return;
            }
            case 22: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int schedulerState = JobInfoSchedulerService.u;
                // Passing false to jobFinished tells the job scheduler that the job needs no
                // rescheduling.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 23:
                deliverProvision();
                return;
            case 24:
                addValue();
                return;
            case 26: {
                CustomThreadFactory threadFactory = (CustomThreadFactory) target;
                Runnable runnable = (Runnable) argument;
                // Sets this thread's priority and, when one is configured, its StrictMode thread
                // policy before running the wrapped runnable, so the runnable runs under both.
                Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 27: {
                Callable callable = (Callable) target;
                FutureHolder holder = (FutureHolder) argument;
                try {
                    // The callable's result completes the holder's future; any Exception it throws
                    // completes the same future exceptionally, so the future is completed on both
                    // paths.
                    Object call = callable.call();
                    SettableResult future = (TaskFuture) holder.future;
                    int state = TaskFuture.STATE;
                    future.set(call);
                    return;
                } catch (Exception e) {
                    SettableResult future = (TaskFuture) holder.future;
                    int state = TaskFuture.STATE;
                    future.setException(e);
                    return;
                }
            }
            case 28: {
                ForcedEventSender sender = (ForcedEventSender) target;
                CountDownLatch latch = (CountDownLatch) argument;
                sender.getClass();
                try {
                    TransportHandle transport = sender.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    // transport is declared as TransportHandle, so this test is false only when
                    // transport is null, which takes the warning branch.
                    if (transport instanceof TransportHandle) {
                        // Asks the shared uploader to upload events for this transport's context
                        // at HIGHEST priority, passing 1 as the attempt count.
                        TransportRuntimeHolder.getInstance().uploader.upload(transport.context.withPriority(priority), 1);
                    } else {
                        String tag = RuntimeChecks.loggingTag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException ignored) {
                }
                // Counted down after an upload attempt even when an SQLException was swallowed, so
                // a thread waiting on the latch is released in that case too.
                latch.countDown();
                return;
            }
            default: {
                // Handles every kind without its own case by passing the intent to
                // IntentHandler.handleIntent.
                IntentHandler intentHandler = (IntentHandler) target;
                Intent intent = (Intent) argument;
                intentHandler.getClass();
                IntentHandler.handleIntent(intent);
                return;
            }
        }
    }

    /**
     * Builds the kind 20 form, which runs command and then calls scheduleNext on dispatcher.
     */
    public RunnableDispatcher(SerialExecutor dispatcher, Runnable command) {
        kind = 20;
        this.argument = command;
        this.target = dispatcher;
    }
}
