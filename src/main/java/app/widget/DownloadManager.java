/*
 * Bundles many unrelated helpers into one class whose role is chosen by the int `type` set in each
 * constructor, with two untyped slots, `primary` and `secondary`, holding that role's
 * collaborators. Roles include forwarding media-source events to a dispatcher, filtering a DASH
 * manifest down to chosen streams, reading transport-stream program tables, finding seek points in
 * a program stream, parsing WebVTT text with its CSS styles, serialising event messages, merging
 * window insets across ViewPager children and wrapping text-input objects. Each method casts the
 * slots to the types its role expects, so calling it on an instance built for another role
 * typically ends in a ClassCastException or NullPointerException. equals, hashCode and toString
 * switch on `type` and fall back to Object behaviour for roles they do not name.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.w0_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.t_2;
import androidx.work.v_2;

import audio.PostedTask;

import kotlin.jvm.functions.Function1;

import cancellation.Cancelable;

import checks.Intrinsics;

import common.BannerAdListener;
import common.BitArray;
import common.ColorParser;
import common.DispatchTask;
import common.EventDispatcher;
import common.EventHandler;
import common.Logger;
import common.ParsableByteArray;
import common.TimestampAdjuster;
import common.Util;

import app.ui.adapter.MultiAdapter;

import dash.AdaptationSet;
import dash.Manifest;
import dash.Period;
import dash.Representation;

import datasource.LoadOptions;

import dispatch.Dispatcher;
import dispatch.ResultSink;
import dispatch.SeekResult;

import drm.MenuHost;

import editing.EditDelegate;

import emoji.InputHelper;

import events.Style;

import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ResultCallback;
import extractor.TrackOutput;

import fontresults.FontResult;
import fontresults.StateTask;

import fonts.Listener;

import futures.ResultFuture;

import graphics.Insets;

import insets.InsetsCompat;
import insets.InsetsHolder;
import insets.ViewCompat;
import insets.ViewListener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import json.JsonEscapes;

import listeners.VideosAdapter;

import loader.Fetcher;

import media.Format;
import media.FormatBuilder;
import media.Marker;
import media.ParserException;
import media.TrackInfo;

import metadata.EventMessage;

import offline.FilterableManifest;

import operations.ActivityUtils;

import output.ConsentFlags;

import pairs.Holder;

import playback.DispatchDataTask;
import playback.DispatchHolder;
import playback.DispatchLoadDataTask;
import playback.DispatchLoadTask;
import playback.DispatchPairTask;
import playback.HandlerHolder;
import playback.Message;
import playback.WindowState;

import ps.PsUtil;

import runnables.ResultCodeTask;

import scheduling.ErrorTask;

import source.EventListener;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;

import storage.Store;

import strings.Ascii;

import styles.Styleable;

import subtitle.Subtitle;
import subtitle.SubtitleDecoder;

import ts.PayloadReader;
import ts.PesReader;
import ts.SavedBinding;
import ts.StreamParser;
import ts.TrackIdGenerator;
import ts.TsUtil;

import webvtt.CssParser;
import webvtt.CssStyle;
import webvtt.CueInfo;
import webvtt.CueList;
import webvtt.CueParser;

/**
 * Implements several listener and parser interfaces at once; which of their methods do anything
 * useful depends on `type`, and the empty overrides (onMetadataReady, onIdle, onStop) give no
 * behaviour for any role.
 */
public final class DownloadManager implements EventListener, MenuHost, Fetcher, SubtitleDecoder, ResultCallback, StreamParser, VideosAdapter, ViewListener, androidx.work.w {
    /**
     * Lazily created shared instance returned by getInstance; it is built in the default role, so
     * its slots hold a ConcurrentHashMap and an AtomicInteger.
     */
    public static DownloadManager instance;
    /**
     * Role selector read by equals, hashCode and toString; each constructor fixes it, and no
     * method in the class assigns it afterwards.
     */
    public int type;
    /**
     * First collaborator of the current role, for example a WindowState, a BitArray, a
     * ParsableByteArray, a TimestampAdjuster or a Handler; its real type is known only from the
     * constructor that ran.
     */
    public Object primary;
    /**
     * Second collaborator of the current role; clearReferences nulls it together with `primary`.
     */
    public Object secondary;

    // Constructor
    public DownloadManager() {
        // Sets only the role number; both slots stay null because this form assigns nothing else.
        this.type = 28;
    }

    // Encodes each string as an escaped JSON literal, without its opening quote.
    public static DownloadManager fromStrings(String... listOrArray) {
        try {
            // nothing below declares IOException; this keeps the handler legal
            if (false) {
                throw (IOException) null;
            }
            // One encoded result per input string, in input order; an empty argument array
            // produces an empty result array and no buffer writes.
            okio.j_2[] byteStrings = new okio.j_2[listOrArray.length];
            okio.g_2 buffer = new okio.g_2();
            for (int index = 0; index < listOrArray.length; index++) {
                String str = listOrArray[index];
                // Characters below 128 are looked up in this table; a null entry means the
                // character needs no replacement and stays in the current run.
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                // 34 is the code of the double-quote character, written once before and once after
                // the escaped body of each string.
                buffer.u0(34);
                int length = str.length();
                // `last` marks the start of the run of characters not yet handed to B0, so
                // unchanged stretches are passed as index ranges of `str` rather than one
                // character at a time.
                int last = 0;
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    String str2 = null;
                    // Picks a replacement: the table entry for ASCII, fixed escapes for U+2028 and
                    // U+2029, and none for every other character of 128 or above, which stays in
                    // the pending run.
                    if (charAt < 128) {
                        str2 = replacements[charAt];
                        if (str2 == null) continue;
                    } else if (charAt == 8232) {
                        str2 = "\\u2028";
                    } else if (charAt != 8233) {
                        continue;
                    } else {
                        str2 = "\\u2029";
                    }
                    if (last < i) buffer.B0(last, i, str);
                    buffer.B0(0, str2.length(), str2);
                    last = i + 1;
                }
                // Trailing run after the last replacement; for the example above this covers index
                // 2 to 3, and for a string with no escapes this single call covers the whole
                // string.
                if (last < length) buffer.B0(last, length, str);
                buffer.u0(34);
                // Takes one byte off the front, the opening quote written above, before the
                // remainder is captured for this index.
                buffer.readByte();
                byteStrings[index] = buffer.e0();
            }
            // The input array is cloned so later changes to the caller's array do not alter the
            // stored strings; role 27 and the encoded array go through the (int, Object, Object)
            // constructor.
            DownloadManager options = new DownloadManager(27, (String[]) listOrArray.clone(), okio.s_2.d(byteStrings));
            return options;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static DownloadManager getInstance() {
        // Double-checked creation: the unlocked first test skips locking once the instance exists,
        // and the second test inside the lock stops two racing threads from both building one.
        if (DownloadManager.instance == null) {
            synchronized (DownloadManager.class) {
                if (DownloadManager.instance == null) {
                    // Type 0 falls to the default branch of the second constructor, so the shared
                    // instance holds a ConcurrentHashMap and an AtomicInteger; the null Dispatcher
                    // argument is not read there.
                    DownloadManager.instance = new DownloadManager(0, (Dispatcher) null);
                }
            }
        }
        return DownloadManager.instance;
    }

    // Constructor 2
    public DownloadManager(int type, Dispatcher dispatcher) {
        this.type = type;
        // Allocates slot objects for roles 16, 18 and 25; every other number, including 0 from
        // getInstance, gets a fresh ConcurrentHashMap and AtomicInteger.
        switch (type) {
            case 16: {
                // Role 16 backs serializeEventMessage: the DataOutputStream writes into this byte
                // stream, and 512 is only its starting capacity since the stream grows as needed.
                this.primary = new ByteArrayOutputStream(512);
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                break;
            }
            case 18: {
                // Role 18 backs parseWebvttCues: an input buffer reset on every call plus the CSS
                // parser used for STYLE blocks.
                this.primary = new ParsableByteArray();
                this.secondary = new CssParser();
                break;
            }
            case 25: {
                this.primary = new w0_2();
                this.secondary = new ResultFuture();
                // Routes the initial state through handleMetadata so the w0_2 slot and the future
                // see it the same way as any later update; both slots must already be assigned, or
                // that call would dereference null.
                handleMetadata(androidx.work.w.b);
                break;
            }
            default: {
                this.primary = new ConcurrentHashMap();
                this.secondary = new AtomicInteger();
                break;
            }
        }
    }

    @Override
    public final void dispatchEvent(int windowIndex, MediaPeriodId id, int what) {
        // Like every notify method below, this maps the window and period first and silently drops
        // the event when getWindowAndPeriodId returns null; otherwise it posts a task built from
        // this object and the mapped pair to the EventHandler held by the DispatchHolder slot, so
        // delivery happens when that handler runs the task, not inside this call.
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            DispatchTask chr = new DispatchTask(this, mediaKeys, what, 1);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyStart(int windowIndex, MediaPeriodId id) {
        // DispatchPairTask carries an int variant: 0 for this start event, 1 for
        // notifyDrmKeysRestored, 2 for notifyCancel and 3 for notifyDrmKeysRemoved.
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            DispatchPairTask chr = new DispatchPairTask(this, mediaKeys, 0);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyCancel(int windowIndex, MediaPeriodId id) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            DispatchPairTask chr = new DispatchPairTask(this, mediaKeys, 2);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyLoadStarted(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            // DispatchLoadDataTask variants used here: 0 for load start, 1 for notifyLoadCompleted
            // and 2 for notifyLoadFinished.
            DispatchLoadDataTask chr = new DispatchLoadDataTask(this, mediaKeys, info, data, 0);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyLoadFinished(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            DispatchLoadDataTask chr = new DispatchLoadDataTask(this, mediaKeys, info, data, 2);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyUpstreamDiscarded(int windowIndex, MediaPeriodId id, MediaLoadData data) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            // DispatchDataTask variant 0 is used for upstream discards and 1 for
            // notifyLoadCanceled.
            DispatchDataTask chr = new DispatchDataTask(this, mediaKeys, data, 0);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyLoadError(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data, IOException e, boolean lastBlock) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            // The exception and the `lastBlock` flag travel inside the task unchanged; nothing in
            // this method rethrows or logs the error.
            DispatchLoadTask chr = new DispatchLoadTask(this, mediaKeys, info, data, e, lastBlock, 0);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyLoadCanceled(int windowIndex, MediaPeriodId id, MediaLoadData data) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            DispatchDataTask chr = new DispatchDataTask(this, mediaKeys, data, 1);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyLoadCompleted(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            DispatchLoadDataTask chr = new DispatchLoadDataTask(this, mediaKeys, info, data, 1);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyDrmKeysRestored(int windowIndex, MediaPeriodId id) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            DispatchPairTask chr = new DispatchPairTask(this, mediaKeys, 1);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyDrmError(int windowIndex, MediaPeriodId id, Exception e) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            // DRM errors use ErrorTask with variant 5 instead of a pair task, so the exception can
            // be carried to the listener along with the mapped ids.
            ErrorTask chr = new ErrorTask(this, mediaKeys, e, 5);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    @Override
    public final void notifyDrmKeysRemoved(int windowIndex, MediaPeriodId id) {
        Pair mediaKeys = getWindowAndPeriodId(windowIndex, id);
        if (mediaKeys != null) {
            EventDispatcher prov = ((DispatchHolder) this.secondary).eventDispatcher;
            DispatchPairTask chr = new DispatchPairTask(this, mediaKeys, 3);
            EventHandler bin = (EventHandler) prov;
            bin.post(chr);
        }
    }

    /**
     * Translates a child window index and period id into the parent's numbering: the index is
     * shifted by the WindowState's indexOffset, and a matching period id is rebuilt with a period
     * uid of Pair(window uid, child period uid). A null id is accepted and maps to a null period;
     * a non-null id whose windowSequenceNumber is absent from mediaPeriodIds yields null, and
     * every caller then drops the event. Example: windowIndex 2 with indexOffset 3 gives a first
     * element of 5.
     */
    public final Pair getWindowAndPeriodId(int windowIndex, MediaPeriodId id) {
        MediaPeriodId mediaPeriodId = null;
        if (id != null) {
            WindowState windowContainer = (WindowState) this.primary;
            // Linear search by windowSequenceNumber only; the first match wins and the period uids
            // of the listed ids are not compared.
            for (int i2 = 0; i2 < windowContainer.mediaPeriodIds.size(); i2++) {
                if (((MediaPeriodId) windowContainer.mediaPeriodIds.get(i2)).windowSequenceNumber == id.windowSequenceNumber) {
                    Object uid = windowContainer.uid;
                    // The new period uid is a Pair, so the same child uid under two different
                    // window uids yields two different period ids.
                    mediaPeriodId = id.copyWithPeriodUid(Pair.create(uid, id.periodUid));
                    break;
                }
            }
            if (mediaPeriodId == null) {
                return null;
            }
        }
        return Pair.create(windowIndex + ((WindowState) this.primary).indexOffset, mediaPeriodId);
    }

    /**
     * Stores the four values through x.set, then calls CardView.a with each value plus the
     * matching side of w; for example, left padding 4 with w.left 2 passes 6 as the left argument.
     */
    public final void setContentPadding(int i, int i2, int i3, int i4) {
        ((CardView) this.secondary).x.set(i, i2, i3, i4);
        Object card = this.secondary;
        CardView.a((CardView) card, i + ((CardView) card).w.left, i2 + ((CardView) card).w.top, i3 + ((CardView) card).w.right, i4 + ((CardView) card).w.bottom);
    }

    /**
     * Reads the flag straight from the wrapped CardView; nothing is cached in this object.
     */
    public final boolean isCornerOverlapPrevented() {
        return ((CardView) this.secondary).getPreventCornerOverlap();
    }

    /**
     * Posts the outcome to the Handler slot instead of calling the listener directly: result 0
     * sends the typeface through a StateTask, any other result sends the code through a
     * ResultCodeTask with variant 5.
     */
    public final void onStateChanged(FontResult adapter) {
        int result = adapter.result;
        // The ternary comparison is equivalent to `result == 0`.
        if ((result == 0 ? 1 : 0) != 0) {
            Listener listener = (Listener) this.primary;
            ((Handler) this.secondary).post(new StateTask(this, listener, adapter.typeface, 0));
        } else {
            Listener listener = (Listener) this.primary;
            ((Handler) this.secondary).post(new ResultCodeTask(this, listener, result, 5));
        }
    }

    /**
     * Publishes every state through w0_2.i first, then settles the future: a v_2 state completes
     * it with that state, a t_2 state fails it with failure.h, and any other state leaves the
     * future pending so a later call can still settle it.
     */
    public final void handleMetadata(ActivityUtils state) {
        ((w0_2) this.primary).i(state);
        if (state instanceof v_2) {
            ((ResultFuture) this.secondary).complete((v_2) state);
        } else if (state instanceof t_2) {
            t_2 failure = (t_2) state;
            ((ResultFuture) this.secondary).fail(failure.h);
        }
    }

    @Override
    public final void onMetadataReady(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    // Registers a section reader for every program listed in the table.
    @Override
    public final void consumePat(ParsableByteArray parsableByteArray) {
        // A first byte other than 0 makes the whole section ignored.
        if (parsableByteArray.readUnsignedByte() != 0) {
            return;
        }
        // The top bit of the next byte must be set as well, otherwise the section is ignored.
        if (((parsableByteArray.readUnsignedByte() & 128) == 0)) {
            return;
        }
        parsableByteArray.skipBytes(6);
        // After skipping six header bytes, every remaining byte is read as part of a 4-byte
        // program entry, counted in whole entries; a tail shorter than 4 bytes is left unread.
        // Example: 14 remaining bytes give 3 entries and 2 unread bytes.
        int i = (parsableByteArray.limit - parsableByteArray.position) / 4;
        for (int i2 = 0; i2 < i; ++i2) {
            // Each entry is copied into the 4-byte BitArray and read from bit 0: 16 bits of
            // program number, 3 skipped bits, then a 13-bit PID.
            parsableByteArray.readBytes(0, ((BitArray) this.primary).data, 4);
            ((BitArray) this.primary).setPosition(0);
            int programNumber = ((BitArray) this.primary).readBits(16);
            ((BitArray) this.primary).skipBits(3);
            // Program number 0 gets no reader; its 13 PID bits are skipped and the loop moves to
            // the next entry.
            if (programNumber == 0) {
                ((BitArray) this.primary).skipBits(13);
                continue;
            }
            int pid = ((BitArray) this.primary).readBits(13);
            // A PID that already has a reader keeps it, and remainingPmts is not incremented again
            // for it.
            if (((SavedBinding) this.secondary).payloadReaders.get(pid) != null) continue;
            PesReader reader = new PesReader(new PayloadReader((SavedBinding) this.secondary, pid));
            ((SavedBinding) this.secondary).payloadReaders.put(pid, reader);
            // remainingPmts grows by one for each new reader added here.
            ++((SavedBinding) this.secondary).remainingPmts;
        }
        ((SavedBinding) this.secondary).payloadReaders.remove(0);
    }

    @Override
    public final Object loadPlaylist(Uri uri, LoadOptions options) throws IOException {
        // Loads through the wrapped Fetcher first; filtering below happens only when the Marker
        // list slot is non-null and non-empty, otherwise the loaded object is returned unchanged.
        FilterableManifest object = (FilterableManifest) ((Fetcher) this.primary).loadPlaylist(uri, options);
        if (((List) this.secondary) != null && !((List) this.secondary).isEmpty()) {
            List list = (List) this.secondary;
            Manifest manifest = (Manifest) object;
            manifest.getClass();
            // Works on a sorted copy so the caller's list is untouched; the grouping loops below
            // rely on entries of the same period and the same adaptation set being adjacent after
            // sorting by Marker's natural order.
            LinkedList<Marker> removedTracks = new LinkedList<Marker>(list);
            Collections.sort(removedTracks);
            // A trailing default Marker is appended so the look-ahead poll inside the inner loop
            // still finds an element after the last real entry.
            removedTracks.add(new Marker());
            int i = 0;
            ArrayList<Period> periods = new ArrayList<Period>();
            // `l` sums the durations of periods that no Marker names and that are therefore
            // dropped; a duration equal to the -0x7FFFFFFFFFFFFFFF sentinel is not added.
            long l = 0;
            while (i < manifest.getPeriodCount()) {
                // Only a period named by the next Marker is rebuilt; every other period is left
                // out of `periods` entirely.
                if (removedTracks.peek().periodIndex != i) {
                    long l2 = manifest.getPeriodDurationMs(i);
                    if (l2 != -0x7FFFFFFFFFFFFFFFL) {
                        l += l2;
                    }
                } else {
                    // Example with Markers written as (period, group, stream): (0,0,1), (0,0,2),
                    // (0,1,0), (2,0,0) give period 0 two adaptation sets, group 0 with streams 1
                    // and 2 and group 1 with stream 0; period 1 is dropped and its duration added
                    // to l; period 2 keeps stream 0 of group 0 and its start moves back by period
                    // 1's duration.
                    Period period = manifest.getPeriod(i);
                    List list2 = period.adaptationSets;
                    Marker line = removedTracks.poll();
                    int trackIndex = line.periodIndex;
                    ArrayList<AdaptationSet> filteredAdaptationSets = new ArrayList<AdaptationSet>();
                    do {
                        int groupIndex = line.groupIndex;
                        AdaptationSet adaptationSet = (AdaptationSet) list2.get(groupIndex);
                        List list3 = adaptationSet.representations;
                        ArrayList<Representation> filteredRepresentations = new ArrayList<Representation>();
                        // The inner do-while keeps adding representations while the next Marker
                        // has the same period and group, so it always polls one Marker past the
                        // current group.
                        do {
                            filteredRepresentations.add((Representation) list3.get(line.streamIndex));
                        } while ((line = removedTracks.poll()).periodIndex == trackIndex && line.groupIndex == groupIndex);
                        filteredAdaptationSets.add(new AdaptationSet(adaptationSet.id, adaptationSet.type, filteredRepresentations, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
                        // A Marker from another period is pushed back to the front for the period
                        // loop to peek; a Marker from the same period but a new group starts the
                        // next adaptation set on the following pass.
                        if (line.periodIndex != trackIndex) {
                            removedTracks.addFirst(line);
                            break;
                        }
                    } while (true);
                    // Start times shift back by the total duration of the dropped periods that
                    // came before this one.
                    periods.add(new Period(period.id, period.startMs - l, filteredAdaptationSets, period.eventStreams));
                }
                ++i;
            }
            // The manifest duration also loses the dropped durations, unless it equals the
            // sentinel.
            long l3 = manifest.durationMs;
            if (l3 != -0x7FFFFFFFFFFFFFFFL) {
                l3 -= l;
            }
            // A new Manifest is built with every other field copied from the loaded one; only the
            // duration and the period list change.
            object = new Manifest(manifest.availabilityStartTimeMs, l3, manifest.minBufferTimeMs, manifest.dynamic, manifest.minUpdatePeriodMs, manifest.timeShiftBufferDepthMs, manifest.suggestedPresentationDelayMs, manifest.publishTimeMs, manifest.programInformation, manifest.utcTiming, manifest.serviceDescription, manifest.location, periods);
        }
        return object;
    }

    @Override
    public final void resetBuffer() {
        // Points the buffer slot at the shared empty array with limit 0, so the next read finds no
        // data.
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        byte[] byArray = Util.EMPTY_BYTE_ARRAY;
        // getClass() only forces a NullPointerException when the slot is null.
        buffer.getClass();
        buffer.reset(byArray.length, byArray);
    }

    /**
     * A null connection returns null without touching the helper, and the getClass() call there
     * only makes a null delegate fail; otherwise the helper wraps the given connection using the
     * editor info.
     */
    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        InputConnection inputConnection2 = null;
        if (inputConnection == null) {
            ((EditDelegate) this.secondary).getClass();
        } else {
            inputConnection2 = ((InputHelper) ((EditDelegate) this.secondary).helper).createInputConnection(inputConnection, editorInfo);
        }
        return inputConnection2;
    }

    /**
     * Reads the boolean at index 14 of the appCompatTextView attributes, defaulting to true when
     * it is absent, and passes the result to the helper's setEnabled.
     */
    public final void applyStyleAttributes(AttributeSet attributeSet, int n) {
        Context context = ((EditText) this.primary).getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.appCompatTextView, n, 0);
        boolean bl = true;
        try {
            if (typedArray.hasValue(14)) {
                bl = typedArray.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even when reading throws, as Android
            // expects after obtainStyledAttributes.
            typedArray.recycle();
        }
        ((InputHelper) ((EditDelegate) this.secondary).helper).setEnabled(bl);
    }

    /**
     * NumberKeyListener instances pass through untouched; every other listener, null included,
     * goes to the helper, whose return value becomes the listener to use.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            keyListener = ((InputHelper) ((EditDelegate) this.secondary).helper).getKeyListener(keyListener);
        }
        return keyListener;
    }

    // Equality override
    @Override
    public final boolean equals(Object object) {
        // Only role 26 has value equality, and the other object must be a Holder, not another
        // instance of this class; every other role keeps Object identity.
        switch (this.type) {
            case 26: {
                if (!(object instanceof Holder)) {
                    return false;
                }
                Holder holder = (Holder) object;
                // Each side matches when both references are the same, including both null, or
                // when the Holder side's equals accepts this slot.
                if (!((holder.first == this.primary) || ((holder.first != null) && (holder.first.equals(this.primary)))) ||
                        !((holder.second == this.secondary) || ((holder.second != null) && (holder.second.equals(this.secondary))))) {
                    return false;
                }
                return true;
            }
            default: {
                return super.equals(object);
            }
        }
    }

    // Hash code override
    @Override
    public final int hashCode() {
        switch (this.type) {
            case 26: {
                Object first = this.primary;
                // Null slots hash as 0 and the two hashes are XORed; for example, hashes 6 and 3
                // give 5.
                int firstHash = (first == null) ? 0 : first.hashCode();
                Object second = this.secondary;
                return firstHash ^ ((second != null) ? second.hashCode() : 0);
            }
            default: {
                return super.hashCode();
            }
        }
    }

    @Override
    public final String toString() {
        // Role 7 prints the two Insets built by the Bounds constructor; role 26 prints both slots
        // in pair form; other roles use Object's text.
        switch (this.type) {
            case 7:
                return "Bounds{lower=" + (Insets) this.primary + " upper=" + (Insets) this.secondary + "}";
            case 26:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final int getRank() {
        // Reports rank 1 regardless of role.
        return 1;
    }

    public final void clearReferences() {
        // Drops both collaborators while keeping `type`, so role methods that dereference a slot
        // fail if called afterwards.
        this.primary = null;
        this.secondary = null;
    }

    public final boolean isSelected(int trackIndex) {
        // Looks up the flag for this track index in the TrackInfo slot's flags.
        return ((TrackInfo) this.primary).flags.get(trackIndex);
    }

    public final void initClosedCaptionTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        // Creates one output track per entry of the Format list, in list order, each with a fresh
        // id from the generator and track type 3, and stores it in the matching cell of the
        // TrackOutput array that the List constructor sized to the list.
        int i = 0;
        while (i < ((TrackOutput[]) this.secondary).length) {
            Format closedCaptionFormat;
            trackIdGenerator.generateNewId();
            // ensureInitialized runs before trackId is read, right after a new id is generated for
            // this track.
            trackIdGenerator.ensureInitialized();
            TrackOutput trackOutput = extractorOutput.track(trackIdGenerator.trackId, 3);
            Format format = (Format) ((List) this.primary).get(i);
            String str = format.sampleMimeType;
            boolean bl = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            okio.x_2.j(bl, "Invalid closed caption MIME type provided: " + str);
            String string = format.id;
            // A format without an id falls back to the generator's formatId for the current track.
            if (string == null) {
                trackIdGenerator.ensureInitialized();
                string = trackIdGenerator.formatId;
            }
            // Copies only id, MIME type, selection flags, language, accessibility channel and
            // initialization data; other fields of the source format are not carried over.
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = string;
            formatBuilder.setSampleMimeType(str);
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.language = format.language;
            formatBuilder.accessibilityChannel = format.accessibilityChannel;
            formatBuilder.initializationData = format.initializationData;
            closedCaptionFormat = new Format(formatBuilder);
            trackOutput.format(closedCaptionFormat);
            ((TrackOutput[]) this.secondary)[i] = trackOutput;
            ++i;
        }
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void cancel2() {
        ((Cancelable) this.primary).cancel();
    }

    // Scans pack headers (0x1BA) for the clock reference nearest to the target time.
    @Override
    public final SeekResult readSeekPosition(ExtractorInput extractorInput, long l) throws IOException {
        long l2 = extractorInput.getPosition();
        // At most 20000 bytes from the current position are examined, fewer near the end of the
        // input; for example, 5000 bytes left gives a window of 5000.
        int n = (int) Math.min(20000L, extractorInput.getLength() - l2);
        ((ParsableByteArray) this.secondary).reset(n);
        extractorInput.peekFully(0, ((ParsableByteArray) this.secondary).data, n);
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.secondary;
        // n2 is the window offset just past the last pack scanned, n3 the offset recorded with l3,
        // the last timestamp found at or below the target minus the margin; the
        // -9223372036854775807 sentinel means none yet.
        int n2 = -1;
        int n3 = -1;
        long l3 = -9223372036854775807L;
        while (true) {
            // Window exhausted: if some pack was earlier than the target, the result has type -2,
            // that timestamp and the offset after the last pack; otherwise NO_RESULT.
            if (parsableByteArray.limit - parsableByteArray.position < 4) {
                if (l3 != -9223372036854775807L) {
                    return new SeekResult(-2, l3, l2 + (long) n2);
                }
                return SeekResult.NO_RESULT;
            }
            // Any position that does not start with the pack code 442 is skipped one byte at a
            // time.
            if (PsUtil.peekInt(parsableByteArray.position, parsableByteArray.data) != 442) {
                parsableByteArray.skipBytes(1);
                continue;
            }
            parsableByteArray.skipBytes(4);
            long l4 = TsUtil.readScrValue(parsableByteArray);
            if (l4 != -9223372036854775807L) {
                long l5 = ((TimestampAdjuster) this.primary).adjustTsTimestamp(l4);
                // First timestamp past the target: with no earlier pack the result is -1 with this
                // timestamp at the window start; otherwise the seek lands at the offset stored for
                // the previous pack.
                if (l5 > l) {
                    if (l3 == -9223372036854775807L) {
                        return new SeekResult(-1, l5, l2);
                    }
                    return SeekResult.targetFound(l2 + ((long) n3));
                }
                // A pack less than 100000 below the target is close enough to seek to directly.
                // Example: target 500000 with packs at 300000 then 450000; 300000 is recorded, and
                // 450000 + 100000 > 500000 returns the position reached in the second pack.
                if (100000L + l5 > l) {
                    return SeekResult.targetFound(l2 + ((long) parsableByteArray.position));
                }
                l3 = l5;
                n3 = parsableByteArray.position;
            }
            // n4 keeps the window limit so a truncated or inconsistent pack can jump straight to
            // the end.
            int n4 = parsableByteArray.limit;
            packEnd:
            {
                // Pack body: skip nine bytes, then the low 3 bits of the tenth give the stuffing
                // count; a tenth byte of 0xF9 means 1 stuffing byte.
                if (n4 - parsableByteArray.position >= 10) {
                    parsableByteArray.skipBytes(9);
                    int stuffing = parsableByteArray.readUnsignedByte() & 7;
                    if (parsableByteArray.limit - parsableByteArray.position >= stuffing) {
                        parsableByteArray.skipBytes(stuffing);
                        if (parsableByteArray.limit - parsableByteArray.position >= 4) {
                            // An optional block starting with 443 is skipped by its 2-byte length;
                            // a length past the window moves to the limit and ends the scan of
                            // this window.
                            if (PsUtil.peekInt(parsableByteArray.position, parsableByteArray.data) == 443) {
                                parsableByteArray.skipBytes(4);
                                int i = parsableByteArray.readUnsignedShort();
                                if (parsableByteArray.limit - parsableByteArray.position < i) {
                                    parsableByteArray.setPosition(n4);
                                    break packEnd;
                                }
                                parsableByteArray.skipBytes(i);
                            }
                            // Skips following packets while the next 4 bytes start with 00 00 01
                            // and are neither 442 nor 441; each packet's 2-byte length is clamped
                            // to the window limit.
                            for (;;) {
                                if (parsableByteArray.limit - parsableByteArray.position < 4) break packEnd;
                                int i = PsUtil.peekInt(parsableByteArray.position, parsableByteArray.data);
                                // Stopping on 442 leaves the position at the next pack, so the
                                // outer loop finds it on its next check.
                                if (i == 442 || i == 441 || i >>> 8 != 1) break packEnd;
                                parsableByteArray.skipBytes(4);
                                // With fewer than 2 bytes left, the plain break leaves the packet
                                // loop and falls through to the jump to the window limit.
                                if (parsableByteArray.limit - parsableByteArray.position < 2) break;
                                i = parsableByteArray.readUnsignedShort();
                                parsableByteArray.setPosition(Math.min(parsableByteArray.limit, parsableByteArray.position + i));
                            }
                        }
                    }
                }
                parsableByteArray.setPosition(n4);
            }
            // Records where this pack ended, used for the -2 result.
            n2 = parsableByteArray.position;
        }
    }

    @Override
    public final void parseBytes(byte[] byArray, ResultSink sink, Function1 callback) {
        // Delegates to Dispatcher.parseAll with this instance as the parser.
        Dispatcher.parseAll(this, byArray, sink, callback);
    }

    @Override
    public final Subtitle createSegmentData(int n, byte[] byArray, int n2) {
        // Passes the array first and the two ints in their original order to
        // Dispatcher.parseToSubtitle.
        return Dispatcher.parseToSubtitle(this, byArray, n, n2);
    }

    @Override
    public final void parseWebvttCues(byte[] byArray, int n, int n2, ResultSink sink, BannerAdListener output) {
        ((ParsableByteArray) this.primary).reset(n + n2, byArray);
        ((ParsableByteArray) this.primary).setPosition(n);
        // The reset above confines parsing to bytes n through n + n2 of the array; styles from
        // every STYLE block accumulate here and are handed to each cue parsed afterwards.
        ArrayList<CssStyle> arrayList = new ArrayList<CssStyle>();
        try {
            ParsableByteArray header = (ParsableByteArray) this.primary;
            int start = header.position;
            String firstLine = header.readLine();
            if (firstLine == null || !firstLine.startsWith("WEBVTT")) {
                // Rewinds so the exception message quotes the offending first line; the
                // ParserException is then rethrown as an IllegalArgumentException, so callers only
                // see unchecked errors.
                header.setPosition(start);
                throw ParserException.malformed("Expected WEBVTT. Got " + header.readLine(), null);
            }
        } catch (ParserException e) {
            throw new IllegalArgumentException(e);
        }
        // Skips the rest of the header block up to the first blank line or the end of input.
        while (!TextUtils.isEmpty(((ParsableByteArray) this.primary).readLine())) {
        }
        ArrayList<CueInfo> arrayList2 = new ArrayList<CueInfo>();
        while (true) {
            // 0 = end of input, 1 = note, 2 = style block, 3 = cue
            ParsableByteArray input = (ParsableByteArray) this.primary;
            // The inner loop always decides on the first line it reads; the block is then rewound
            // to blockStart so each branch rereads its own first line.
            int blockType = -1;
            int blockStart = 0;
            while (blockType == -1) {
                blockStart = input.position;
                String string = input.readLine();
                if (string == null) {
                    blockType = 0;
                } else if ("STYLE".equals(string)) {
                    blockType = 2;
                } else if (string.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }
            input.setPosition(blockStart);
            if (blockType == 0) {
                // Cues are emitted only here, all at once, when the input ends.
                ConsentFlags.emitCues(new CueList(arrayList2), sink, output);
                return;
            }
            if (blockType == 1) {
                ParsableByteArray note = (ParsableByteArray) this.primary;
                // A NOTE block is skipped through its first blank line.
                while (!TextUtils.isEmpty(note.readLine())) {
                }
                continue;
            }
            if (blockType == 2) {
                // STYLE is only allowed before any cue has been collected; a later one aborts the
                // whole parse.
                if (!arrayList2.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                ((ParsableByteArray) this.primary).readLine();
                CssParser cssParser = (CssParser) this.secondary;
                ParsableByteArray styleInput = (ParsableByteArray) this.primary;
                StringBuilder builder = cssParser.builder;
                builder.setLength(0);
                // The CSS parser gets its own view over the same array, bounded by this block:
                // from the line after STYLE to just past the blank line that ends it.
                int styleStart = styleInput.position;
                while (!TextUtils.isEmpty(styleInput.readLine())) {
                }
                byte[] data = styleInput.data;
                int styleEnd = styleInput.position;
                ParsableByteArray css = cssParser.input;
                css.reset(styleEnd, data);
                css.setPosition(styleStart);
                ArrayList<CssStyle> styles = new ArrayList<CssStyle>();
                while (true) {
                    CssParser.skipWhitespaceAndComments(css);
                    String selector;
                    // Every rule must start with ::cue; any other text ends style parsing for this
                    // block while keeping the rules already read.
                    if (css.limit - css.position >= 5 && "::cue".equals(css.readString(5))) {
                        int selectorStart = css.position;
                        String selectorToken = CssParser.parseNextToken(css, builder);
                        if (selectorToken != null) {
                            // `::cue {` gives the empty selector and is rewound so the brace is
                            // read again below; `::cue(...)` gives the trimmed text before the
                            // first ')'; anything else gives null and stops.
                            if ("{".equals(selectorToken)) {
                                css.setPosition(selectorStart);
                                selector = "";
                            } else {
                                if ("(".equals(selectorToken)) {
                                    int end = css.position;
                                    int limit = css.limit;
                                    boolean closed = false;
                                    // Scans for the first ')' within the limit; `end` stops just
                                    // after it, so end-- points at the ')' and readString stops
                                    // before it.
                                    while (end < limit && !closed) {
                                        closed = (char) css.data[end++] == ')';
                                    }
                                    end--;
                                    selector = css.readString(end - css.position).trim();
                                } else {
                                    selector = null;
                                }
                                // The closing parenthesis must come next, or the selector is
                                // rejected.
                                if (!")".equals(CssParser.parseNextToken(css, builder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A rule also needs an opening brace after its selector; otherwise style
                    // parsing ends.
                    if (selector == null || !"{".equals(CssParser.parseNextToken(css, builder))) {
                        break;
                    }
                    CssStyle style = new CssStyle();
                    // An optional [...] suffix is tested against VOICE_PATTERN for a voice and
                    // removed either way; the rest splits on '.' into tag and classes, and '#' in
                    // the tag splits off an id. Example: b#id.c1.c2 gives tag b, id id and classes
                    // c1 and c2.
                    if (!"".equals(selector)) {
                        int bracket = selector.indexOf(91);
                        if (bracket != -1) {
                            Matcher voiceMatcher = CssParser.VOICE_PATTERN.matcher(selector.substring(bracket));
                            if (voiceMatcher.matches()) {
                                String voice = voiceMatcher.group(1);
                                voice.getClass();
                                style.targetVoice = voice;
                            }
                            selector = selector.substring(0, bracket);
                        }
                        String[] parts = selector.split("\\.", -1);
                        String tag = parts[0];
                        int hash = tag.indexOf(35);
                        if (hash != -1) {
                            style.targetTag = tag.substring(0, hash);
                            hash++;
                            style.targetId = tag.substring(hash);
                        } else {
                            style.targetTag = tag;
                        }
                        if (parts.length > 1) {
                            int length = parts.length;
                            okio.x_2.i(length <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, length);
                            style.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    boolean blockDone = false;
                    String declarationToken = null;
                    while (!blockDone) {
                        int declarationStart = css.position;
                        declarationToken = CssParser.parseNextToken(css, builder);
                        // Declarations are read until a '}' token or end of input; each one is
                        // rewound to its start so parseIdentifier reads the property name.
                        blockDone = declarationToken == null || "}".equals(declarationToken);
                        if (!blockDone) {
                            css.setPosition(declarationStart);
                            CssParser.skipWhitespaceAndComments(css);
                            String property = CssParser.parseIdentifier(css, builder);
                            if (!"".equals(property) && ":".equals(CssParser.parseNextToken(css, builder))) {
                                CssParser.skipWhitespaceAndComments(css);
                                StringBuilder valueBuilder = new StringBuilder();
                                boolean valueDone = false;
                                // Value tokens are concatenated until ';' or '}', which is rewound
                                // so the check below sees it; end of input gives a null value and
                                // the declaration is not applied.
                                while (true) {
                                    String value;
                                    if (!valueDone) {
                                        int valuePosition = css.position;
                                        String part = CssParser.parseNextToken(css, builder);
                                        if (part != null) {
                                            if (!"}".equals(part) && !";".equals(part)) {
                                                valueBuilder.append(part);
                                                continue;
                                            }
                                            css.setPosition(valuePosition);
                                            valueDone = true;
                                            continue;
                                        }
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    if (value != null && !"".equals(value)) {
                                        int endPosition = css.position;
                                        String end = CssParser.parseNextToken(css, builder);
                                        // ';' is consumed, '}' is rewound so the declaration loop
                                        // closes the rule, and any other token drops the
                                        // declaration unapplied.
                                        if (!";".equals(end)) {
                                            if (!"}".equals(end)) {
                                                break;
                                            }
                                            css.setPosition(endPosition);
                                        }
                                        // Known properties set fields on the style; unknown
                                        // properties and unrecognised values such as font-weight
                                        // normal leave the style unchanged.
                                        if ("color".equals(property)) {
                                            style.fontColor = ColorParser.parse(value, true);
                                            style.hasFontColor = true;
                                        } else if ("background-color".equals(property)) {
                                            style.backgroundColor = ColorParser.parse(value, true);
                                            style.hasBackgroundColor = true;
                                        } else if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                style.rubyPosition = 1;
                                            } else if ("under".equals(value)) {
                                                style.rubyPosition = 2;
                                            }
                                        } else if ("text-combine-upright".equals(property)) {
                                            // text-combine-upright becomes true for all or any
                                            // value beginning with digits, false for everything
                                            // else.
                                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                        } else if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                style.underline = 1;
                                            }
                                        } else if ("font-family".equals(property)) {
                                            // font-family is stored lower-cased with no further
                                            // parsing.
                                            style.fontFamily = Ascii.toLowerCase(value);
                                        } else if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.bold = 1;
                                            }
                                        } else if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.italic = 1;
                                            }
                                        } else if ("font-size".equals(property)) {
                                            // If FONT_SIZE_PATTERN matches with group 1 "120" and
                                            // group 2 "%", the unit becomes 3 and the size 120.0;
                                            // a value the pattern rejects is only logged as a
                                            // warning.
                                            String lower = Ascii.toLowerCase(value);
                                            Matcher sizeMatcher = CssParser.FONT_SIZE_PATTERN.matcher(lower);
                                            if (!sizeMatcher.matches()) {
                                                Logger.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                            } else {
                                                String unit = sizeMatcher.group(2);
                                                unit.getClass();
                                                switch (unit) {
                                                    case "%":
                                                        style.fontSizeUnit = 3;
                                                        break;
                                                    case "em":
                                                        style.fontSizeUnit = 2;
                                                        break;
                                                    case "px":
                                                        style.fontSizeUnit = 1;
                                                        break;
                                                    default:
                                                        throw new IllegalStateException();
                                                }
                                                String size = sizeMatcher.group(1);
                                                size.getClass();
                                                style.fontSize = Float.parseFloat(size);
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Only rules closed by '}' are kept; a rule cut off by the end of input is
                    // dropped.
                    if ("}".equals(declarationToken)) {
                        styles.add(style);
                    }
                }
                // Styles of this block join those of earlier blocks and apply to every cue parsed
                // afterwards.
                arrayList.addAll(styles);
                continue;
            }
            if (blockType == 3) {
                ParsableByteArray cueInput = (ParsableByteArray) this.primary;
                // A cue's first line is either its timing line, giving no id, or an id followed by
                // the timing line; the id is trimmed.
                String line = cueInput.readLine();
                CueInfo cueInfo;
                if (line != null) {
                    Pattern pattern = CueParser.CUE_HEADER_PATTERN;
                    Matcher matcher = pattern.matcher(line);
                    if (matcher.matches()) {
                        cueInfo = CueParser.parseCue(null, matcher, cueInput, arrayList);
                    } else {
                        String line2 = cueInput.readLine();
                        if (line2 != null) {
                            Matcher matcher2 = pattern.matcher(line2);
                            if (matcher2.matches()) {
                                cueInfo = CueParser.parseCue(line.trim(), matcher2, cueInput, arrayList);
                            } else {
                                cueInfo = null;
                            }
                        } else {
                            cueInfo = null;
                        }
                    }
                } else {
                    cueInfo = null;
                }
                // When neither line matches the header pattern, the cue is dropped but the lines
                // read stay consumed.
                if (cueInfo != null) {
                    arrayList2.add(cueInfo);
                }
            }
        }
    }

    public final void postToHandler(Message counters) {
        // waits for any pending update of the counters
        synchronized (counters) {
        }
        // With a null Handler slot nothing is posted; otherwise the counters go inside a
        // PostedTask with variant 0.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new PostedTask(this, counters, 0));
        }
    }

    /**
     * Each call rewinds the shared byte stream, so the returned array holds only this message; two
     * calls on one instance running at once would write into the same stream.
     */
    public final byte[] serializeEventMessage(EventMessage eventMessage) {
        ((ByteArrayOutputStream) this.primary).reset();
        try {
            ((DataOutputStream) this.secondary).writeBytes(eventMessage.schemeIdUri);
            ((DataOutputStream) this.secondary).writeByte(0);
            // Layout: scheme bytes, 0, value bytes, 0, 8-byte duration, 8-byte id, message data; a
            // scheme of "ab" with a null value starts with 'a', 'b', 0, 0. writeBytes keeps only
            // the low byte of each char.
            String string = eventMessage.value;
            if (string == null) {
                string = "";
            }
            ((DataOutputStream) this.secondary).writeBytes(string);
            ((DataOutputStream) this.secondary).writeByte(0);
            ((DataOutputStream) this.secondary).writeLong(eventMessage.durationMs);
            ((DataOutputStream) this.secondary).writeLong(eventMessage.id);
            ((DataOutputStream) this.secondary).write(eventMessage.messageData);
            ((DataOutputStream) this.secondary).flush();
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException iOException) {
            // The streams write to memory; any IOException is rethrown unchecked.
            throw new RuntimeException(iOException);
        }
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // The pager's own handling runs first; if it consumed the insets they are returned
        // unchanged and the children are not visited.
        InsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The Rect slot is reused as scratch on every call and starts from the applied insets.
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        // Every child receives the same applied insets rather than what the previous child
        // returned, and each side keeps the smallest value seen; a left inset of 24 with children
        // reporting 24 and 0 yields 0.
        int childCount = ((ViewPager) this.secondary).getChildCount();
        for (int i = 0; i < childCount; i++) {
            InsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.secondary).getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // The result copies the applied insets with only the system-window insets replaced by the
        // per-side minimums.
        MultiAdapter multiAdapter = new MultiAdapter(applied);
        Insets systemInsets = Insets.of(left, top, right, bottom);
        ((InsetsHolder) multiAdapter.impl).setSystemWindowInsets(systemInsets);
        return multiAdapter.build();
    }

    /**
     * Role 5 with two ints at positions 0 and 1, stored as parallel arrays.
     */
    public DownloadManager(int i, int i2) {
        this.type = 5;
        this.primary = new int[] { i, i2 };
        this.secondary = new float[] { 0.0f, 1.0f };
    }

    /**
     * Role 5 with three ints at positions 0, 0.5 and 1.
     */
    public DownloadManager(int i, int i2, int i3) {
        this.type = 5;
        this.primary = new int[] { i, i2, i3 };
        this.secondary = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Sets only the role; `kind` is not stored and both slots stay null.
     */
    public DownloadManager(int type, Kind kind) {
        this.type = type;
    }

    /**
     * Stores both objects in argument order; fromStrings uses this for role 27.
     */
    public DownloadManager(int i, Object object, Object object2) {
        this.type = i;
        this.primary = object;
        this.secondary = object2;
    }

    /**
     * Same as the previous form but with the order swapped: the first object goes to `secondary`
     * and the second to `primary`.
     */
    public DownloadManager(Object object, Object object2, int i) {
        this.type = i;
        this.secondary = object;
        this.primary = object2;
    }

    /**
     * Role 12: the Handler read by postToHandler and a HandlerHolder.
     */
    public DownloadManager(Handler handler, HandlerHolder listener) {
        this.type = 12;
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * Builds role 5's parallel arrays from two lists; the size comes from the first list, so the
     * second needs at least as many entries, and a null element fails on unboxing.
     */
    public DownloadManager(ArrayList arrayList, ArrayList arrayList2) {
        this.type = 5;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Role 19 backs readSeekPosition: the adjuster converts raw clock values and the buffer holds
     * each seek window.
     */
    public DownloadManager(TimestampAdjuster adjuster) {
        this.type = 19;
        this.primary = adjuster;
        this.secondary = new ParsableByteArray();
    }

    /**
     * The int is ignored; this behaves exactly like the one-argument form.
     */
    public DownloadManager(TimestampAdjuster adjuster, int i) {
        this(adjuster);
    }

    /**
     * Role 7 keeps both animation bounds converted to compat Insets, printed by toString.
     */
    public DownloadManager(WindowInsetsAnimation.Bounds bounds) {
        this.type = 7;
        this.primary = Insets.toCompatInsets(bounds.getLowerBound());
        this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Role 20 backs initClosedCaptionTracks: one TrackOutput cell per Format in the list, all null
     * until that method fills them.
     */
    public DownloadManager(List list) {
        this.type = 20;
        this.primary = list;
        this.secondary = new TrackOutput[list.size()];
    }

    /**
     * Role 22: the set compares by identity, so two equal but distinct objects are both kept; a
     * null store is rejected by the check.
     */
    public DownloadManager(Store dao) {
        this.type = 22;
        Intrinsics.checkNotNullParameter(dao, "database");
        this.primary = dao;
        Object object = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(object, "newSetFromMap(IdentityHashMap())");
        this.secondary = object;
    }

    /**
     * Role 11 copies, in the order of the TrackInfo keys, only the Styles for those keys; a key
     * missing from sparseArray makes getClass() throw.
     */
    public DownloadManager(TrackInfo trackInfo, SparseArray sparseArray) {
        this.type = 11;
        this.primary = trackInfo;
        SparseArray sparseArray2 = new SparseArray(trackInfo.size());
        for (int i = 0; i < trackInfo.size(); i++) {
            int key = trackInfo.get(i);
            Style style = (Style) sparseArray.get(key);
            style.getClass();
            sparseArray2.append(key, style);
        }
        this.secondary = sparseArray2;
    }

    /**
     * Role 21 backs consumePat with a 4-byte scratch BitArray, exactly one program entry wide.
     */
    public DownloadManager(SavedBinding binding) {
        this.type = 21;
        this.secondary = binding;
        this.primary = new BitArray(new byte[4], 0, null);
    }

    /**
     * Role 24 backs onApplyWindowInsets with a scratch Rect.
     */
    public DownloadManager(ViewPager viewPager) {
        this.type = 24;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Role 1: the EditDelegate wraps the same EditText and provides the helper used by the input
     * and key-listener methods.
     */
    public DownloadManager(EditText editText) {
        this.type = 1;
        this.primary = editText;
        this.secondary = new EditDelegate(editText);
    }

    /**
     * Role 2: getClass() rejects a null view, and the secondary slot stays null.
     */
    public DownloadManager(TextView textView) {
        this.type = 2;
        textView.getClass();
        this.primary = textView;
    }

    /**
     * Role 4 stores only the card, in the secondary slot that setContentPadding and
     * isCornerOverlapPrevented read.
     */
    public DownloadManager(CardView cardView) {
        this.type = 4;
        this.secondary = cardView;
    }
}
