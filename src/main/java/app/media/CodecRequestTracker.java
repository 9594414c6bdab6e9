/*
 * Tracker object that takes one of several roles, fixed by the constructor through kind, and
 * reuses the same three fields for each role. Kind 0 holds a set and a network monitor picked by
 * SDK level. Kind 1 owns a ConnectivityReceiver and its context. Kind 2 acts as a codec factory
 * with two handler-thread providers. Kind 6 appends ints to a StringBuilder. The (int, int)
 * constructor builds a lock plus a pending-entry queue for kind 4, or a request tracker with weak
 * and strong sets for other kinds. The meaning of paused differs per role, so check kind before
 * reading any field.
 */
package app.media;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.bumptech.glide.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import values.ValueAppender;
import values.ValueSink;
import values.ValueSource;

import util.CollectionUtil;

import monitor.MonitorFactory;

import network.DefaultNetworkMonitor;

import pending.PendingEntry;
import pending.PendingListener;

import codec.AsyncCallback;
import codec.AsyncCodec;
import codec.CodecCallback;
import codec.CodecConfig;
import codec.CodecFactory;
import codec.HandlerThreadFactory;

import provider.Provider;

import result.Result;

import legacy.LegacyCallback;

import format.CodecSupport;

import common.Util;

import request.Request;

import connectivity.ConnectivityListener;
import connectivity.ConnectivityReceiver;

public final class CodecRequestTracker implements CodecFactory, ValueAppender {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile CodecRequestTracker instance;
    // Role of this instance, chosen by the constructor; the fields below are read according to it.
    public int kind;
    /**
     * Meaning depends on kind: the first-value flag when appending, the drain-in-progress flag in
     * dispatchPending, the paused state for requests, the registered flag for the receiver, and
     * the gate for the secure path in createCodec.
     */
    public boolean paused;
    /**
     * Holds a HashSet, ConnectivityReceiver, Provider, ValueSource, Queue or weak request set,
     * depending on the constructor used.
     */
    public Object primary;
    public final Object secondary;

    /**
     * Kind 0: primary starts as an empty HashSet, and the network callbacks receive this instance.
     */
    public CodecRequestTracker(Context context) {
        this.kind = 0;
        this.primary = new HashSet();
        NetworkEvents networkEvents = new NetworkEvents(this, context);
        MonitorFactory monitorFactory = new MonitorFactory(networkEvents);
        NetworkEventsCallback networkEventsCallback = new NetworkEventsCallback(this);
        // On SDK 24 and later the DefaultNetworkMonitor is used; older devices use a
        // BroadcastMonitor built from the context.
        this.secondary = Build.VERSION.SDK_INT >= 24 ? new DefaultNetworkMonitor(monitorFactory, networkEventsCallback) : new BroadcastMonitor(context, monitorFactory, networkEventsCallback);
    }

    /**
     * Kind 2: createCodec takes the AsyncCodec thread from the first factory and the AsyncCallback
     * thread from the second; paused starts true so the secure branch can be chosen.
     */
    public CodecRequestTracker(HandlerThreadFactory handlerThreadFactory, HandlerThreadFactory handlerThreadFactory2) {
        this.kind = 2;
        this.secondary = handlerThreadFactory;
        this.primary = handlerThreadFactory2;
        this.paused = true;
    }

    /**
     * Lazily creates a single shared instance under a class lock and keeps the application context
     * rather than the caller's context.
     */
    public static CodecRequestTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (CodecRequestTracker.class) {
                if (instance == null) {
                    instance = new CodecRequestTracker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // Here "paused" marks that no value has been appended yet.
    public CodecRequestTracker(ValueSource valueSource, StringBuilder sb) {
        // Kind 6: values passed to appendValue are written into the given StringBuilder.
        this.kind = 6;
        this.primary = valueSource;
        this.secondary = sb;
        this.paused = true;
    }

    /**
     * Writes ", " before every value except the first, so appending 3, 7 and 9 leaves "3, 7, 9".
     */
    @Override
    public final void appendValue(ValueSink valueSink, int i) {
        if (this.paused) {
            this.paused = false;
        } else {
            ((StringBuilder) this.secondary).append(", ");
        }
        ((StringBuilder) this.secondary).append(i);
    }

    /**
     * Drains the queue, guarded by the lock in secondary; paused marks a drain in progress, so a
     * concurrent or nested call returns at once and the running loop also delivers entries queued
     * meanwhile.
     */
    public final void dispatchPending(Result result) {
        synchronized (this.secondary) {
            // A missing queue means there is nothing to deliver.
            if (((Queue) this.primary) == null || this.paused) {
                return;
            }
            this.paused = true;
        }
        while (true) {
            PendingEntry pendingEntry;
            synchronized (this.secondary) {
                pendingEntry = (PendingEntry) ((Queue) this.primary).poll();
                if (pendingEntry == null) {
                    // The flag is cleared only after the queue is seen empty under the lock, so an
                    // entry added just before this point is still delivered by this loop.
                    this.paused = false;
                    return;
                }
            }
            ((PendingListener) pendingEntry).onResult(result);
        }
    }

    /**
     * A null request counts as removed; otherwise the request is taken out of both the tracked and
     * the pending sets, and it is cleared only if it was in either set.
     */
    public final boolean removeRequest(Request request) {
        if (request == null) {
            return true;
        }
        boolean remove = ((Set) this.primary).remove(request);
        boolean remove2 = ((Set) this.secondary).remove(request);
        // The result is remove || remove2: true if the request was in at least one set.
        boolean z = true;
        if (!remove2 && !remove) {
            z = false;
        }
        if (z) {
            request.clear();
        }
        return z;
    }

    /**
     * Creates the MediaCodec by name, picks a callback, wraps both in an AsyncCodec and configures
     * it; on any exception it releases the wrapper if it was built, or else the raw codec, then
     * rethrows.
     */
    @Override
    public final AsyncCodec createCodec(CodecConfig codecConfig) throws IOException {
        String str = codecConfig.codecInfo.name;
        AsyncCodec asyncCodec = null;
        MediaCodec mediaCodec = null;
        try {
            d_2.a("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            int i = 0;
            CodecCallback asyncCallback;
            // The LegacyCallback path with configure flags 4 is taken only when paused is set,
            // SDK_INT is at least 34 and CodecSupport accepts the format's DRM init data;
            // otherwise an AsyncCallback is used with the primary provider's thread and flags 0.
            if (this.paused && Util.SDK_INT >= 34 && CodecSupport.supportsSecureDecode(codecConfig.format.drmInitData)) {
                asyncCallback = new LegacyCallback(mediaCodec, 9);
                i = 4;
            } else {
                asyncCallback = new AsyncCallback(mediaCodec, (HandlerThread) ((Provider) this.primary).get());
            }
            asyncCodec = new AsyncCodec(mediaCodec, (HandlerThread) ((Provider) this.secondary).get(), asyncCallback);
            d_2.j();
            AsyncCodec.configure(asyncCodec, codecConfig.mediaFormat, codecConfig.surface, codecConfig.crypto, i);
            return asyncCodec;
        } catch (Exception e) {
            // Once built, the AsyncCodec owns the MediaCodec, so only one of the two is released.
            if (asyncCodec == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                asyncCodec.release();
            }
            throw e;
        }
    }

    /**
     * For every tracked request that is neither cancelled nor complete, calls clear; it then calls
     * begin again at once when not paused, or adds the request to the pending set for
     * resumeRequests.
     */
    public final void pauseRequests() {
        Iterator it = ((ArrayList) CollectionUtil.snapshot((Set) this.primary)).iterator();
        while (it.hasNext()) {
            Request request = (Request) it.next();
            if (!request.isCancelled() && !request.isComplete()) {
                request.clear();
                if (!this.paused) {
                    request.begin();
                } else {
                    ((Set) this.secondary).add(request);
                }
            }
        }
    }

    /**
     * Clears paused and begins every tracked request that is neither cancelled nor running;
     * pending entries came from the tracked set, so the pending set can then be emptied.
     */
    public final void resumeRequests() {
        this.paused = false;
        Iterator it = ((ArrayList) CollectionUtil.snapshot((Set) this.primary)).iterator();
        while (it.hasNext()) {
            Request request = (Request) it.next();
            if (!request.isCancelled() && !request.isRunning()) {
                request.begin();
            }
        }
        ((Set) this.secondary).clear();
    }

    /**
     * Only kind 3 adds its state, e.g. "...{numRequests=2, isPaused=false}"; every other kind uses
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return super.toString() + "{numRequests=" + ((Set) this.primary).size() + ", isPaused=" + this.paused + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Here paused means the receiver is registered; the guard makes repeat calls do nothing, since
     * Android rejects unregistering a receiver that is not registered.
     */
    public final void unregisterReceiver(boolean z) {
        if (this.paused) {
            ((Context) this.secondary).unregisterReceiver((ConnectivityReceiver) this.primary);
            this.paused = false;
        }
    }

    /**
     * Kind 1 keeps the application context, which is used later to unregister the receiver.
     */
    public CodecRequestTracker(Context context, Handler handler, ConnectivityListener connectivityListener) {
        this.kind = 1;
        this.secondary = context.getApplicationContext();
        this.primary = new ConnectivityReceiver(this, handler, connectivityListener);
    }

    /**
     * Builds a kind-2 codec factory from two HandlerThreadFactory instances that share i and
     * differ in their second argument, 0 and 1.
     */
    public CodecRequestTracker(int i) {
        this(new HandlerThreadFactory(i, 0), new HandlerThreadFactory(i, 1));
    }

    /**
     * Kind 4 gets only the lock object and leaves primary null; kind 5 leaves both fields null;
     * any other kind tracks requests in a weak-keyed set, so unreferenced requests can be
     * collected, plus a strong HashSet for pending ones.
     */
    public CodecRequestTracker(int i, int i2) {
        this.kind = i;
        if (i != 4) {
            if (i != 5) {
                this.primary = Collections.newSetFromMap(new WeakHashMap());
                this.secondary = new HashSet();
                return;
            }
            this.secondary = null;
            return;
        }
        // lock object for dispatchPending
        this.secondary = new Object();
    }
}
