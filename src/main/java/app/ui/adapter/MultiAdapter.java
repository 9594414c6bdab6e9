/*
 * Bundles many unrelated callback roles into one object. Each constructor stores a numeric kind
 * and a target, and each method casts target to the type it needs, so only the methods that match
 * how an instance was built can run. The roles include parsing MP4-embedded WebVTT cue boxes,
 * reading bytes from a stream for an image decoder, choosing and loading typefaces, forwarding
 * analytics events as crash breadcrumbs, converting a performance trace to a metric, routing
 * toolbar menu events, handling pager and swipe-dismiss actions, and reporting image MIME support.
 * logAnalyticsEvent reads the receiver that setAnalyticsReceiver stores in target, and does
 * nothing while that is null.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.k1_2;
import androidx.fragment.app.t0_2;
import androidx.viewpager2.widget.ViewPager2;

import player.PlayerHolder;

import binding.EditingFragmentBinding;

import com.bumptech.glide.c_2;
import com.example.statussaver.fragments.dashboard.recover_chat.database.Database;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.perf.metrics.Trace;

import support.Dispatcher;
import support.ResourceHolder;
import support.ResultSink;
import support.WindowCallbackHolder;

import graphics.ScoreFunction;
import graphics.TypefaceCompat;

import imaging.ImageConfig;
import imaging.ImageKind;
import imaging.ImageSet;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import timing.Timer;

import menu.MenuBuilder;
import menu.MenuCallback;

import subtitle.DataSourceFactory;
import subtitle.SubtitleResult;
import subtitle.TimedCues;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.DataFetcher;
import loader.LoadParams;
import loader.LoaderProvider;

import fetcher.AssetUriFetcher;

import okio.x_2;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.EndOfStreamException;
import decoder.ImageDecoder;

import compat.ApiCompat29;
import compat.ApiCompat30;
import compat.ViewCompatHelper;
import compat.ViewCompatImplBase;
import compat.ViewCompatStore;
import compat.WindowInsetsCompat;
import compat.WindowInsetsHolder;

import access.ResourceFactory;

import format.ContentBinding;
import format.MediaFormat;

import cues.CueBuilder;
import cues.CueParser;

import text.DisplayCue;
import text.DisplayCueBuilder;

import media.CueConsumer;
import media.ParsableBytes;
import media.Util;

import holder.ContextHolder;

import crash.AnalyticsReceiver;
import crash.BreadcrumbEvent;
import crash.CrashlyticsReporter;
import crash.Session;

import metrics.Metric;
import metrics.MetricBuilder;
import metrics.PerfSession;

import counters.Counter;

import sessions.TraceSession;

import clock.TimeSource;
import clock.ViewCallback;

import items.ItemCallback;

import completion.CompletionListener;

import guard.release.ValueSupplier;

import kotlin.jvm.functions.Function1;

import listeners.Listener;

import capability.Capabilities;

import fonts.FontFile;

import fontfamilies.FontFamily;
import fontfamilies.FontVariation;

import textview.TextViewHelper;

import pool.ObjectPool;

import consumer.ResultConsumer;

import lottie.cache.CacheManager;

import pager.PagerState;

import dismiss.DismissListener;

import encoding.TextCharsets;

import options.ImageOptions;

import provider.DependencyProvider;

/**
 * One class serving many small roles; {@link #kind} selects the role and
 * {@link #target} holds the object that role works on.
 */
public class MultiAdapter implements
        k1_2, MenuCallback, ViewCallback,
        ItemCallback, CompletionListener, DataSourceFactory, ResourceFactory,
        ValueSupplier, LoaderProvider, AssetFetcherFactory, ImageDecoder, EditingFragmentBinding, Function1, Listener {

    /**
     * Set by each constructor. The methods that switch on it are createLoader (16),
     * onMenuItemSelected and onMenuChanged (2), and handleViewAction (13); each falls back to a
     * second role for any other value.
     */
    public int kind;
    /**
     * Must hold the type the running method casts it to, or a ClassCastException follows. The
     * no-argument and (int, int) constructors leave it null, and setAnalyticsReceiver overwrites
     * it.
     */
    public Object target;

    /**
     * Builds kind 19 through the two-int constructor, so target stays null.
     */
    public MultiAdapter() {
        this(19, 0);
    }

    public MultiAdapter(Object target) {
        this.kind = 23;
        this.target = target;
    }

    public MultiAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Derives target from kind alone: 6 picks a window-insets implementation by SDK level, 17 gets
     * a ResourceHolder, 10 an ObjectPool of size 8, 11 a p_2 built with 0, and 12 the
     * ParsableBytes that parseWebvtt needs. Any other kind gets the ConcurrentHashMap that
     * createFromFontInfo writes to.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
        if (kind != 6) {
            // Kind 17 skips the switch and falls through to the ResourceHolder assignment below.
            if (kind != 17) {
                switch (kind) {
                    case 10:
                        target = new ObjectPool(8);
                        return;
                    case 11:
                        target = new androidx.work.p_2(0);
                        return;
                    case 12:
                        target = new ParsableBytes();
                        return;
                    default:
                        target = new ConcurrentHashMap();
                        return;
                }
            }
            target = new ResourceHolder();
            return;
        }

        // Checked newest first: SDK 30 or later gets ApiCompat30, exactly 29 gets ApiCompat29, and
        // anything older gets the base implementation.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            target = new ApiCompat30();
        } else if (sdkInt >= 29) {
            target = new ApiCompat29();
        } else {
            target = new ViewCompatImplBase();
        }
    }

    /**
     * The second argument is ignored and target is left null.
     */
    public MultiAdapter(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Rejects a null view with NullPointerException before the helper is built.
     */
    public MultiAdapter(TextView textView) {
        this.kind = 8;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        target = new TextViewHelper(textView);
    }

    public MultiAdapter(Database database) {
        this.kind = 20;
        this.target = database;
    }

    /**
     * Uses the same SDK selection as the kind 6 int constructor, but each implementation is seeded
     * from the given insets.
     */
    public MultiAdapter(WindowInsetsCompat insets) {
        this.kind = 6;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            target = new ApiCompat30(insets);
        } else if (sdkInt >= 29) {
            target = new ApiCompat29(insets);
        } else {
            target = new ViewCompatImplBase(insets);
        }
    }

    /**
     * Whole-buffer parsing is handled by Dispatcher.parseAll, which receives this adapter together
     * with the sink and the consumer.
     */
    @Override
    public final void extractCues(byte[] data, ResultSink sink, ResultConsumer resultConsumer) {
        Dispatcher.parseAll(this, data, sink, resultConsumer);
    }

    /**
     * The argument order changes here: offset comes first in this signature, but
     * Dispatcher.parseLegacy takes data, offset, length.
     */
    @Override
    public final SubtitleResult parseSample(int offset, byte[] data, int length) {
        return Dispatcher.parseLegacy(this, data, offset, length);
    }

    /**
     * Kind 16 needs an AssetManager target and passes this adapter into AssetLoader. Every other
     * kind needs a ResourceHolder target, such as the one built by the kind 17 constructor.
     */
    @Override
    public final DataFetcher createLoader(LoadParams params) {
        switch (this.kind) {
            case 16:
                return new AssetLoader((AssetManager) target, this);
            default:
                return new AssetUriFetcher((ResourceHolder) this.target);
        }
    }

    /**
     * Replaces whatever target held. The debug message is written only when the
     * FirebaseCrashlytics tag is loggable at level 3, which is Log.DEBUG.
     */
    @Override
    public final void setAnalyticsReceiver(AnalyticsReceiver receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * The breadcrumb is the $A$: prefix followed by the event's JSON, stamped with the
     * milliseconds since the session started, and submitted to the reporter's worker. A
     * JSONException drops the event after a warning.
     */
    @Override
    public final void logAnalyticsEvent(Bundle event, String origin) {
        AnalyticsReceiver receiver = (AnalyticsReceiver) this.target;
        if (receiver != null) {
            try {
                String breadcrumb = "$A$:" + bundleToJson(event, origin);
                Session session = receiver.session;
                // For example, a session that started at 1000 ms and an event at 4500 ms give an
                // elapsed value of 3500.
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsReporter reporter = session.reporter;
                BreadcrumbEvent breadcrumbEvent = new BreadcrumbEvent(reporter, elapsed, breadcrumb);
                reporter.worker.submit(breadcrumbEvent);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Produces an object with a name and a parameters object holding one entry per bundle key. For
     * example, a bundle {item=5} named view gives {"name":"view","parameters":{"item":5}}.
     * JSONObject.put throws JSONException for non-finite doubles, and logAnalyticsEvent catches
     * it.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 createFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    /**
     * Reads top-level boxes from data between offset and offset + length, using the ParsableBytes
     * target built by the kind 12 constructor. Each vttc box becomes one cue, other boxes are
     * skipped, and all cues reach the consumer in a single TimedCues.
     */
    @Override
    public final void parseWebvtt(byte[] data, int offset, int length, ResultSink sink, CueConsumer cueConsumer) {
        ((ParsableBytes) target).reset(length + offset, data);
        ((ParsableBytes) target).setPosition(offset);
        // The reset above makes offset + length the limit, so parsing runs from offset up to that
        // end. For example, offset 16 and length 40 read bytes 16 through 55.
        ArrayList cues = new ArrayList<>();
        while (true) {
            ParsableBytes bytes = (ParsableBytes) target;
            int limit = bytes.limit;
            int position = bytes.position;
            // The loop ends once no bytes remain between position and limit.
            if (limit - position <= 0) {
                break;
            }
            // Every box header is a 4-byte size followed by a 4-byte type, so fewer than 8
            // remaining bytes fails this check.
            x_2.j(limit - position >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = ((ParsableBytes) target).readInt();
            // 0x76747463 is the "vttc" cue box
            if (((ParsableBytes) target).readInt() == 1987343459) {
                ParsableBytes box = (ParsableBytes) target;
                // The size counts the 8 header bytes just read, so only the rest is child content.
                boxSize -= 8;
                CharSequence cueText = null;
                DisplayCueBuilder cueBuilder = null;
                while (boxSize > 0) {
                    // Each child box also starts with an 8-byte header, and childSize includes it,
                    // hence payloadLength = childSize - 8.
                    x_2.j(boxSize >= 8, "Incomplete vtt cue box header found.");
                    int childSize = box.readInt();
                    int childType = box.readInt();
                    boxSize -= 8;
                    int payloadLength = childSize - 8;
                    byte[] boxData = box.data;
                    int boxPosition = box.position;
                    int sdkInt = Util.sdkInt;
                    // The payload is decoded before skipBytes moves past it. Every child type,
                    // recognised or not, is consumed, so boxSize stays in step with the read
                    // position.
                    String payload = new String(boxData, boxPosition, payloadLength, TextCharsets.charset);
                    box.skipBytes(payloadLength);
                    boxSize -= payloadLength;
                    // 0x73747467 is the "sttg" settings box
                    if (childType == 1937011815) {
                        CueBuilder settings = new CueBuilder();
                        CueParser.parseSettings(payload, settings);
                        cueBuilder = settings.toDisplayBuilder();
                        // When several settings or payload children appear, the last one of each
                        // kind wins.
                        continue;
                    }
                    // 0x7061796C is the "payl" payload box
                    if (childType == 1885436268) {
                        cueText = CueParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue box without a payload child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                DisplayCue cue;
                // A builder made from settings keeps those settings; otherwise a default
                // CueBuilder supplies the display builder.
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cue = cueBuilder.build();
                } else {
                    Pattern headerPattern = CueParser.headerPattern;
                    CueBuilder defaultBuilder = new CueBuilder();
                    defaultBuilder.text = cueText;
                    cue = defaultBuilder.toDisplayBuilder().build();
                }
                cues.add(cue);
                continue;
            }
            // For a box that is not a cue, skips the remaining boxSize - 8 bytes; a 24-byte box,
            // for example, skips 16.
            ParsableBytes skipped = (ParsableBytes) target;
            boxSize -= 8;
            skipped.skipBytes(boxSize);
        }
        // Both time arguments get the same constant, -9223372036854775807. The list is empty when
        // no vttc box was found.
        cueConsumer.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public final Object get() {
        // Builds an ImageSet from the seven fields of the f4_2 target, a through g in order,
        // casting each to the type the constructor expects.
        f4_2 holder = (f4_2) target;
        return new ImageSet((DependencyProvider) holder.a, (DependencyProvider) holder.b, (DependencyProvider) holder.c,
                (DependencyProvider) holder.d, (ImageKind) holder.e, (ImageConfig) holder.f, (ImageOptions) holder.g);
    }

    @Override
    public final Object obtain() {
        Context context = ((ContextHolder) target).obtain();
        BaseBundle metaData;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
            // The result is null when the package lookup fails, when the app declares no metadata,
            // or when the local_testing_dir key is absent.
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData == null) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return metaData.getString("local_testing_dir");
    }

    @Override
    public final void release() {
    }

    @Override
    public final short readByte() throws IOException {
        // read() returns 0 to 255, or -1 at the end, so the short is never negative. End of stream
        // is raised as EndOfStreamException rather than returned as -1.
        int readByte = ((InputStream) target).read();
        if (readByte != -1) {
            return (short) readByte;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Big-endian: the first byte read is shifted into the high half, so bytes 0x12 then 0x34
        // give 0x1234 (4660). Java evaluates the left operand first, which fixes that order.
        return readByte() << 8 | readByte();
    }

    @Override
    public final int readFully(int length, byte[] buffer) throws IOException {
        // Reads until length bytes have arrived or the stream ends, and returns the count, which
        // may be short. Only a stream already at its end on the first read throws; a zero length
        // returns 0 without reading.
        int offset = 0;
        int read = 0;
        while (offset < length) {
            read = ((InputStream) target).read(buffer, offset, length - offset);
            if (read == -1) {
                break;
            }
            offset += read;
        }
        // read is -1 here only when the stream ended, so an offset of 0 together with it means
        // nothing was read at all.
        if (offset != 0 || read != -1) {
            return offset;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final long skipBytes(long count) throws IOException {
        long step;
        // A negative count skips nothing.
        if (count < 0) {
            return 0L;
        }
        long skip = count;
        while (skip > 0) {
            long skipped = ((InputStream) target).skip(skip);
            if (skipped > 0) {
                step = skipped;
            } else {
                if (((InputStream) target).read() == -1) {
                    break;
                }
                step = 1L;
            }
            skip = skip - step;
        }
        // Returns the number of bytes actually skipped; asking for 100 on a stream with 30 left,
        // for example, returns 30.
        return count - skip;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        switch (this.kind) {
            case 2:
                return false;
            default:
                MenuCallback callback = ((Toolbar) target).l0;
                return callback != null && callback.onMenuItemSelected(menu, menuItem);
        }
    }

    @Override
    public final void onMenuChanged(MenuBuilder menu) {
        // Kind 2 works on a WindowCallbackHolder target; the default path works on a Toolbar
        // target.
        switch (this.kind) {
            case 2: {
                boolean overflowShowing = false;
                ActionMenuView actionMenuView = ((WindowCallbackHolder) target).decorToolbar.a.u;
                if (actionMenuView != null) {
                    androidx.appcompat.widget.m_2 actionMenuPresenter = actionMenuView.N;
                    if (actionMenuPresenter != null && actionMenuPresenter.i()) {
                        overflowShowing = true;
                    }
                }
                // When the presenter's i() returned true the panel is closed. Otherwise it is
                // opened only if onPreparePanel accepts the menu, and both calls pass feature id
                // 108.
                if (overflowShowing) {
                    ((WindowCallbackHolder) target).windowCallback.onPanelClosed(108, menu);
                    return;
                } else if (((WindowCallbackHolder) target).windowCallback.onPreparePanel(0, null, menu)) {
                    ((WindowCallbackHolder) target).windowCallback.onMenuOpened(108, menu);
                    return;
                } else {
                    return;
                }
            }
            default:
                androidx.appcompat.widget.m_2 actionMenuPresenter2 = ((Toolbar) target).u.N;
                boolean overflowShowing2 = actionMenuPresenter2 != null && actionMenuPresenter2.i();
                // Menu providers are applied to the menu only when the presenter is absent or its
                // i() is false. The l0 callback, if set, is notified in both cases.
                if (!overflowShowing2) {
                    for (t0_2 entry : (CopyOnWriteArrayList<t0_2>) ((Toolbar) target).d0.menuProviders) {
                        entry.a.t(menu);
                    }
                }
                MenuCallback callback = ((Toolbar) target).l0;
                if (callback != null) {
                    callback.onMenuChanged(menu);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final boolean handleViewAction(View view) {
        // Kind 13 drives a ViewPager2 through a PagerState target; any other kind treats target as
        // a SwipeDismissBehavior.
        switch (this.kind) {
            case 13:
                ViewPager2 pager = (ViewPager2) view;
                PagerState pagerState = (PagerState) target;
                // The step back is computed from the passed view's current item but applied to the
                // pager held in the state, and only while that pager's L flag is set. True is
                // returned either way.
                int previousItem = pager.getCurrentItem() - 1;
                ViewPager2 statePager = pagerState.pager;
                if (statePager.L) {
                    statePager.d(previousItem, true);
                }
                return true;
            default:
                // When w(view) is false the action is refused and the view is left untouched.
                if (!((SwipeDismissBehavior) target).w(view)) {
                    return false;
                }
                WeakHashMap viewMap = ViewCompatStore.viewMap;
                int width = view.getWidth();
                boolean toLeft = true;
                boolean rtl = ViewCompatHelper.getLayoutDirection(view) == 1;
                int swipeDirection = ((SwipeDismissBehavior) target).e;
                // The view slides left when direction 0 meets a right-to-left layout or direction
                // 1 meets a left-to-right one. Every other combination, including other direction
                // values, slides right. For example, width 300 with direction 1 in LTR offsets by
                // -300.
                if (!(swipeDirection == 0 && rtl) && !(swipeDirection == 1 && !rtl)) {
                    toLeft = false;
                }
                view.offsetLeftAndRight(toLeft ? -width : width);
                // The view is made fully transparent and shifted a full width aside before the
                // listener is told.
                view.setAlpha(0.0f);
                DismissListener listener = ((SwipeDismissBehavior) target).b;
                if (listener != null) {
                    listener.onDismiss(view);
                }
                return true;
        }
    }

    /**
     * Picks the closest variation for style, creates the typeface and caches it under its resource
     * key, then records the family against the typeface's native handle in the ConcurrentHashMap
     * target. Returns null when pickClosest finds no variation.
     */
    public Typeface createFromFontInfo(Context context, FontFamily family, Resources resources, int style) {
        ResourceHolder comparator = new ResourceHolder(this, 4);
        FontVariation variation = (FontVariation) pickClosest(family.entries, style, comparator);
        if (variation == null) {
            return null;
        }
        int resourceId = variation.resourceId;
        String fileName = variation.fileName;
        Typeface typeface = TypefaceCompat.impl.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            String key = TypefaceCompat.createResourceKey(resources, resourceId, fileName, 0, style);
            TypefaceCompat.typefaceCache.put(key, typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // native_instance is a hidden Typeface field read by reflection. If it is missing
                // or inaccessible the handle stays 0 and the family is not recorded.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) target).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    public Typeface createFromFontUris(Context context, FontFile[] fonts, int style) {
        // An empty array returns null here, so findBestFont below always has a candidate.
        if (fonts.length < 1) {
            return null;
        }
        FontFile font = findBestFont(style, fonts);
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(font.uri);
            try {
                Typeface typeface = createFromStream(context, inputStream);
                // c_2.k is applied to the stream on both the success and the failure path. Other
                // throwables are rethrown, while an IOException, including one from
                // openInputStream, yields null.
                c_2.k(inputStream);
                return typeface;
            } catch (Throwable th) {
                c_2.k(inputStream);
                throw th;
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Scores the candidates through a CacheManager wrapping this adapter, and returns null only
     * for an empty array.
     */
    public FontFile findBestFont(int style, FontFile[] fonts) {
        return (FontFile) pickClosest(fonts, style, new CacheManager(this));
    }

    // Picks the candidate whose weight and italic flag best match the requested style.
    public static Object pickClosest(Object[] candidates, int style, ScoreFunction scoreFunction) {
        // Bit 1 of style selects weight 700 over 400, and bit 2 requests italic. Weight distance
        // counts double while an italic mismatch adds 1, so italic only separates candidates of
        // equal weight distance. For example, style 3 targets 700 italic: weight 700 upright
        // scores 1, and weight 600 italic scores 200.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score = Math.abs(scoreFunction.getWeight(candidate) - targetWeight) * 2
                    + (scoreFunction.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate on a tie; an empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Gets a temp file from c_2.w and, when c_2.n(tempFile, inputStream) returns true, creates the
     * typeface from that file's path. Null is returned when no file is available, when c_2.n
     * returns false, or on a RuntimeException. The file is deleted on every path once obtained.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFile = c_2.w(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (c_2.n(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Follows the same temp-file pattern as createFromStream, except that c_2.m receives the
     * resources and the resource id.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
        File tempFile = c_2.w(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (c_2.m(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Converts the Trace target into a Metric, recursing into each subtrace through a new kind 27
     * adapter so that nested traces become nested metrics.
     */
    public final Metric toProto() {
        MetricBuilder builder = Metric.newBuilder();
        Trace trace = (Trace) target;
        builder.setName(trace.x);
        builder.setStartTime(((Trace) target).E.wallClockMicros);
        Trace timedTrace = (Trace) target;
        Timer startTimer = timedTrace.E;
        Timer endTimer = timedTrace.F;
        // Duration is the end timer's elapsed micros minus the start timer's, so 1000 and 4500
        // give 3500. The start time uses the start timer's wall-clock reading instead.
        builder.setDuration(endTimer.elapsedMicros - startTimer.elapsedMicros);
        // Each counter contributes its name and its current count.
        for (Counter counter : (Collection<Counter>) ((Trace) target).y.values()) {
            builder.putCounter(counter.name, counter.count.get());
        }
        ArrayList list = ((Trace) target).B;
        if (!list.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) list) {
                builder.addSubtrace(new MultiAdapter(subtrace, 27).toProto());
            }
        }
        Map<String, String> attributes = ((Trace) target).getAttributes();
        builder.copyOnWrite();
        Metric.getMutableAttributes((Metric) builder.instance).putAll(attributes);
        Trace sessionTrace = (Trace) target;
        List sessions;
        // The session list is copied while holding the lock on the list itself, with null entries
        // dropped, so toProtos gets an unmodifiable, null-free snapshot.
        synchronized (sessionTrace.A) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (TraceSession session : (List<TraceSession>) sessionTrace.A) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        PerfSession[] perfSessions = TraceSession.toProtos(sessions);
        // Perf sessions are added only when toProtos returns a non-null array.
        if (perfSessions != null) {
            List asList = Arrays.asList(perfSessions);
            builder.copyOnWrite();
            Metric.addAllPerfSessions((Metric) builder.instance, (List) asList);
        }
        return (Metric) builder.build();
    }

    @Override
    public final int getType() {
        return 2;
    }

    /**
     * Uses the shared TimeSource timestamp, read under its lock, when it is available, or the
     * constant -9223372036854775807 otherwise. The value is stored as the holder's pendingTime
     * before refresh(true) is called.
     */
    public final void syncPosition() {
        PlayerHolder playerHolder = (PlayerHolder) target;
        long time;
        synchronized (TimeSource.lock) {
            time = TimeSource.available ? TimeSource.timestamp : -9223372036854775807L;
        }
        int mode = PlayerHolder.mode;
        playerHolder.pendingTime = time;
        playerHolder.refresh(true);
    }

    /**
     * Builds new insets from the WindowInsetsHolder target on each call.
     */
    public final WindowInsetsCompat getRecordAccessor() {
        return ((WindowInsetsHolder) target).build();
    }

    /**
     * Non-image or null MIME types get capability code 0. Among images, HEIF counts as supported
     * only on SDK 26 or later, while JPEG, WebP, BMP and PNG always do; supported images get 4 and
     * others 1. For example, image/gif maps to index -1 and returns code 1.
     */
    public final int getImageCompatFlags(MediaFormat format) {
        String mimeType = format.mimeType;
        if (mimeType != null && ContentBinding.isImage(mimeType)) {
            int sdkInt = Util.sdkInt;
            String imageType = format.mimeType;
            int index = -1;
            switch (imageType) {
                case "image/heif":
                    index = 0;
                    break;
                case "image/jpeg":
                    index = 1;
                    break;
                case "image/webp":
                    index = 2;
                    break;
                case "image/bmp":
                    index = 3;
                    break;
                case "image/png":
                    index = 4;
                    break;
                default:
                    break;
            }
            boolean supported;
            switch (index) {
                case 0:
                    // HEIF decoding needs API 26
                    supported = Util.sdkInt >= 26;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    supported = true;
                    break;
                default:
                    supported = false;
                    break;
            }
            return supported ? Capabilities.create(4, 0, 0, 0) : Capabilities.create(1, 0, 0, 0);
        }
        return Capabilities.create(0, 0, 0, 0);
    }
}
