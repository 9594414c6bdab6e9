/*
 * A multi-purpose adapter whose single value field holds whatever collaborator the chosen
 * constructor stored, and each method casts value to the type it needs, so a method only works on
 * an instance built around that type. Given a context holder, it names, finds and writes files in
 * the network cache directory. Given a coded output stream, it writes protobuf fields by passing
 * them to that stream. Given a ten-byte buffer, it peeks ID3 tags, and given a task source, it
 * completes that task once. The remaining methods forward or adapt callbacks for billing, window
 * insets, crash reporting and image loading.
 */
package lottie.cache;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.z0_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.k1_2;

import dispatch.InsetsDispatcher;
import app.media.CodecRequestTracker;
import app.ui.adapter.MultiAdapter;
import guard.release.ValueSupplier;

import identity.IdentifierModel;

import binding.EditingFragmentBinding;

import com.android.billingclient.api.ProxyBillingActivity;
import com.bumptech.glide.load.data.e_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;

import crash.CrashHandler;

import result.OfferCallback;
import result.OfferDialogResult;

import task.TaskSource;

import graphics.FutureCallback;
import graphics.InsetsSnapshot;

import callbacks.CallbackHolder;

import failure.TaskError;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.TreeSet;
import java.util.concurrent.TimeoutException;

import listeners.ResultListener;

import digest.Sha256Digest;

import loading.DataSource;
import loading.LocalDataSource;
import loading.ModelLoaderFactory;
import loading.ResourceLoaderFactory;
import loading.SavedBinding;

import imaging.ImageState;

import view.InsetsCompat;
import view.InsetsHandler;
import view.ViewCompat;
import view.ViewStateListener;

import extractor.DataReader;

import media.Api29;
import media.Api32;
import media.Metadata;
import media.UsageAttributes;

import context.ContextHolder;

import common.ParsableByteArray;
import common.Util;

import observing.Observer;

import exceptions.DecoderException;
import exceptions.DrmException;
import exceptions.FormatException;
import exceptions.ParserException;
import exceptions.SubtitleException;
import exceptions.TrackException;

import output.ExtractorOutput;

import session.SessionData;
import session.SessionResult;

import crashreport.CrashlyticsCore;
import crashreport.UncaughtExceptionTask;
import crashreport.Utils;

import metadata.Id3Decoder;

import text.Strings;

public class CacheManager
        implements InsetsHandler,
                   z0_2,
                   FutureCallback,
                   ResultListener,
                   OfferCallback,
                   ValueSupplier,
                   ResourceLoaderFactory,
                   ModelLoaderFactory,
                   EditingFragmentBinding,
                   Observer {
    /**
     * Every method shares this field and casts it without checking, so a value of the wrong
     * runtime type fails with ClassCastException on first use.
     */
    public Object value;

    public CacheManager(int value) {
        // Picks the default collaborator: 10 gives the ten-byte header buffer that readId3Tag
        // peeks into, 22 gives the task source the try methods complete, 25 leaves value null, and
        // any other number gives an empty ArrayDeque.
        switch (value) {
            case 10: {
                this.value = new ParsableByteArray(10);
                break;
            }
            case 22: {
                this.value = new TaskSource();
                break;
            }
            case 25: {
                break;
            }
            default: {
                this.value = new ArrayDeque<>();
                break;
            }
        }
    }

    /**
     * Stores the collaborator as is, for methods that cast value to ContextHolder,
     * ContentResolver, InsetsDispatcher, CrashlyticsCore and the like.
     */
    public CacheManager(Object object) {
        this.value = object;
    }

    public CacheManager() {
        this.value = null;
    }

    public CacheManager(Field field) {
        // Null is rejected here rather than at first use of the field.
        if (field == null) {
            throw new NullPointerException();
        }
        this.value = field;
    }

    public CacheManager(androidx.datastore.preferences.protobuf.q_2 codedOutputStream) {
        Charset charset = androidx.datastore.preferences.protobuf.g0_2.a;
        if (codedOutputStream == null) {
            throw new NullPointerException("output");
        }
        this.value = codedOutputStream;
        // Links the stream back to this writer, and writeGroup later hands that link to the
        // schema, so the stream and this wrapper stay paired.
        codedOutputStream.c = this;
    }

    public CacheManager(UsageAttributes attrs) {
        final AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attrs.contentType).setFlags(attrs.flags).setUsage(attrs.usage);
        final int sdkInt = Util.sdkInt;
        // Capture policy is applied only on API 29 and newer, and spatialization behavior only on
        // 32 and newer, so older devices get attributes without them.
        if (sdkInt >= 29) {
            Api29.apply(builder, attrs.capturePolicy);
        }
        if (sdkInt >= 32) {
            Api32.apply(builder, attrs.spatializationBehavior);
        }
        this.value = builder.build();
    }

    public CacheManager(SwipeDismissBehavior swipeDismissBehavior) {
        if (swipeDismissBehavior == null) {
            throw null;
        }
        // Both fractions are clamped into 0..1 before being stored, and 0.1 and 0.6 are already in
        // range, so they pass unchanged.
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.e = 0;
    }

    public CacheManager(Application application) {
        this.value = application;
    }

    public static ByteArrayInputStream decodeDataUrl(String str) {
        // Only strings shaped as data:image...;base64,payload pass all three checks, so a data URL
        // whose header ends in ;utf8 is rejected by the third one.
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the text before the first comma must end in ;base64, so everything after it is
        // handed to the decoder.
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT, and a malformed payload makes Base64.decode throw
        // IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
    }

    /**
     * Builds the cache file name for a URL. Names that would be too long are replaced by the
     * MD5 hex digest of the sanitized URL, or truncated if MD5 is unavailable.
     */
    public static String cacheFileName(String str, FileExtension fileExtension, boolean z) {
        String str2 = fileExtension.suffix;
        // The temp flag puts .temp into the suffix, so a file written under that name never
        // matches the names findCachedFile builds.
        if (z) {
            str2 = Strings.concat(".temp", str2);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // The sanitized part may use 242 characters minus the suffix length, which is 237 for
        // .json, so a 300-character sanitized URL is replaced by its 32-character MD5 hex.
        int length = 242 - str2.length();
        if (replaceAll.length() > length) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // Because %02x keeps leading zeros and maps negative bytes to unsigned values,
                    // each byte yields exactly two hex digits.
                    sb.append(String.format("%02x", Byte.valueOf(digest[i])));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the name is cut to the allowed length, so long URLs that share their
                // first allowed characters share one name.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return Strings.concat("lottie_cache_", replaceAll, str2);
    }

    @Override
    public void onProgress(int status) {
    }

    public final void writeFixed64(int n, long n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).M(n, n2);
    }
    /**
     * Writes the float's raw IEEE bits through the same call that writeFixed32 uses, but here the
     * value comes before the field number, unlike the other writers.
     */
    public final void writeFloat(final float n, final int n2) throws IOException {
        final androidx.datastore.preferences.protobuf.q_2 codedOutputStream = (androidx.datastore.preferences.protobuf.q_2)this.value;
        codedOutputStream.getClass();
        codedOutputStream.K(n2, Float.floatToRawIntBits(n));
    }
    /**
     * The schema writes the body between two calls on the same field number, passing 3 before and
     * 4 after, and it receives the writer that the constructor linked to the stream.
     */
    public final void writeGroup(final int n, final k1_2 schema, final Object o) throws IOException {
        final androidx.datastore.preferences.protobuf.q_2 codedOutputStream = (androidx.datastore.preferences.protobuf.q_2)this.value;
        final androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2)o;
        codedOutputStream.U(n, 3);
        schema.i(message, codedOutputStream.c);
        codedOutputStream.U(n, 4);
    }
    public final void writeInt32(final int n, final int n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).O(n, n2);
    }
    public final void writeInt64(final int n, final long n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).X(n, n2);
    }
    /**
     * The object must be the message type it is cast to, and the schema is passed along with it.
     */
    public final void writeMessage(final int n, final k1_2 schema, final Object o) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).Q(n, (androidx.datastore.preferences.protobuf.b_2)o, schema);
    }
    public final void writeFixed32(final int n, final int n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).K(n, n2);
    }
    /**
     * Signed fixed values share the unsigned fixed call because only their bits are written.
     */
    public final void writeSFixed64(final int n, final long n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).M(n, n2);
    }

    /**
     * Scans consecutive ID3 tags at the peek position, decodes only the first one, then leaves the
     * peek position just after the whole block. It needs value to be the ten-byte buffer made by
     * the int constructor with 10.
     */
    public final Metadata readId3Tag(final DataReader dataReader, final ExtractorOutput extractorOutput) throws EOFException, InterruptedIOException, ParserException, DecoderException, DrmException, TrackException, SubtitleException, FormatException {
        int n = 0;
        Metadata metadata = null;
        while (true) {
            try {
                // Peeks the next ten-byte header without consuming input, and running out of data
                // ends the scan as if no tag followed.
                dataReader.peekFully(0, ((ParsableByteArray) this.value).data, 10);
            }
            catch (EOFException ex) {
                break;
            }
            ((ParsableByteArray) this.value).setPosition(0);
            // 4801587 is 0x494433, the "ID3" header tag
            if (((ParsableByteArray) this.value).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray) this.value).skipBytes(3);
            final int size = ((ParsableByteArray) this.value).readSynchSafeInt();
            final int n2 = size + 10;
            // Only the first tag is decoded, while later tags are skipped but still counted.
            if (metadata == null) {
                final byte[] array = new byte[n2];
                System.arraycopy(((ParsableByteArray) this.value).data, 0, array, 0, 10);
                dataReader.peekFully(10, array, size);
                metadata = new Id3Decoder(extractorOutput).decode(n2, array);
            }
            else {
                dataReader.advancePeekPosition(size);
            }
            // Keeps a running total of tag bytes, so two tags with sizes 100 and 50 give n = 110 +
            // 60 = 170.
            n += n2;
        }
        // Rewinds the peek and moves it past every tag found, so the caller's next peek starts
        // right after the ID3 block, and with no tag n stays 0.
        dataReader.resetPeekPosition();
        dataReader.advancePeekPosition(n);
        return metadata;
    }

    public final void writeEnum(final int n, final int n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).O(n, n2);
    }
    public final void writeBool(final int n, final boolean b) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).G(n, b);
    }
    public final void writeDouble(final int n, final double n2) throws IOException {
        final androidx.datastore.preferences.protobuf.q_2 codedOutputStream = (androidx.datastore.preferences.protobuf.q_2)this.value;
        codedOutputStream.getClass();
        codedOutputStream.M(n, Double.doubleToRawLongBits(n2));
    }
    public final void writeBytes(final int n, final j_2 byteString) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).I(n, byteString);
    }
    /**
     * Zigzag maps signed values to small unsigned ones: -1 becomes -1 ^ -2 = 1, 1 becomes 2, and
     * -2 becomes 3.
     */
    public final void writeSInt32(final int n, final int n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).V(n, n2 >> 31 ^ n2 << 1);
    }
    /**
     * The same zigzag mapping as writeSInt32, widened to 64 bits with a shift of 63.
     */
    public final void writeSInt64(final int n, final long n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).X(n, n2 >> 63 ^ n2 << 1);
    }
    public final void writeSFixed32(final int n, final int n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).K(n, n2);
    }
    public final void writeUInt32(final int n, final int n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).V(n, n2);
    }
    public final void writeUInt64(final int n, final long n2) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).X(n, n2);
    }

    public final File saveToCache(String fullUrl, InputStream fileInputStream, FileExtension ext) throws IOException {
        // The true flag gives the temp name, so the file returned is not one that findCachedFile
        // can return.
        final String d = cacheFileName(fullUrl, ext, true);
        final File file = new File(this.getCacheDirectory(), d);
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1.
                final byte[] buffer = new byte[1024];
                while (true) {
                    final int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                return file;
            }
            finally {
                // The output is closed even when a write fails, and the caller's input stream is
                // closed too, so callers must not reuse it.
                fileOutputStream.close();
            }
        }
        finally {
            fileInputStream.close();
        }
    }

    public final void trySetError(TaskError taskError) {
        // Unlike trySetException, completing an already finished task here throws
        // IllegalStateException instead of returning quietly.
        final TaskSource source = (TaskSource)this.value;
        // State changes happen under the source's lock, while pending listeners are dispatched
        // only after the lock is released.
        synchronized (source.lock) {
            if (!source.complete) {
                source.complete = true;
                source.exception = taskError;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        ((CodecRequestTracker) source.tracker).dispatchPending(source);
    }

    @Override
    public void onComplete(int status) {
    }

    @Override
    public final void onOfferResult(Object obj) {
        ProxyBillingActivity proxyBillingActivity = (ProxyBillingActivity) this.value;
        OfferDialogResult offerDialogResult = (OfferDialogResult) obj;
        proxyBillingActivity.getClass();
        Intent intent = offerDialogResult.data;
        // Extracts billing's response code from the returned intent, which is forwarded with the
        // intent's extras, or with null extras when no intent came back.
        int zzc = zzb.zzc(intent, "ProxyBillingActivity");
        ResultReceiver resultReceiver = proxyBillingActivity.S;
        if (resultReceiver != null) {
            resultReceiver.send(zzc, intent == null ? null : intent.getExtras());
        }
        int i = offerDialogResult.resultCode;
        // Logs only when the dialog did not end with RESULT_OK (-1) or when billing reported a
        // non-zero code.
        if (i != -1 || zzc != 0) {
            zzb.zzl("ProxyBillingActivity", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(i), Integer.valueOf(zzc)));
        }
        // The activity finishes in every case, whether or not a receiver was set.
        proxyBillingActivity.finish();
    }

    @Override
    public final Object get() {
        // Each call returns a new digest wrapper, and a platform without SHA-256 surfaces as an
        // unchecked RuntimeException.
        try {
            return new Sha256Digest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public final void trySetException(Exception exc) {
        TaskSource source = (TaskSource)this.value;
        synchronized (source.lock) {
            // A second completion is ignored, so the first result or exception wins.
            if (source.complete) {
                return;
            }
            source.complete = true;
            source.exception = exc;
        }
        ((CodecRequestTracker) source.tracker).dispatchPending(source);
    }

    /**
     * Follows the same once-only rule as trySetException, storing a result instead of an
     * exception.
     */
    public final void trySetResult(Object obj) {
        TaskSource source = (TaskSource)this.value;
        synchronized (source.lock) {
            if (source.complete) {
                return;
            }
            source.complete = true;
            source.result = obj;
        }
        ((CodecRequestTracker) source.tracker).dispatchPending(source);
    }

    public final IdentifierModel build() {
        // A null value produces the message Missing required properties: identifier, and any
        // non-null value must be a String.
        final String value = this.value == null ? " identifier" : "";

        if (value.isEmpty()) {
            return new IdentifierModel((String) this.value);
        } else {
            throw new IllegalStateException("Missing required properties:".concat(value));
        }
    }

    public final File findCachedFile(String url) {
        // Checks the finished names in the order JSON, ZIP, GZIP and returns the first that
        // exists, or null when none does.
        final File file = new File(this.getCacheDirectory(), cacheFileName(url, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        final File file2 = new File(this.getCacheDirectory(), cacheFileName(url, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        final File file3 = new File(this.getCacheDirectory(), cacheFileName(url, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    @Override
    public final DataSource newDataSource(final SavedBinding savedBinding) {
        return new LocalDataSource(this);
    }

    @Override
    public final e_2 createLocalUriFetcher(final Uri uri) {
        // Value must be a ContentResolver for this fetcher to be built.
        return new com.bumptech.glide.load.data.a_2((ContentResolver)this.value, uri, 1);
    }

    @Override
    public final int getPriority(final Object o) {
        // Reads straight from the object passed in, which must be an ImageState, as isEnabled also
        // requires.
        return ((ImageState)o).priority;
    }

    @Override
    public final void onFailure(Throwable th) {
        ((CallbackHolder) this.value).getClass();
        throw null;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CallbackHolder) this.value).getClass();
        throw null;
    }

    @Override
    public final InsetsCompat applyWindowInsets(View v, InsetsCompat insets) {
        int top = insets.getTopInset();
        // The dispatcher may change only the top inset, and when it returns the same value the
        // insets pass through untouched.
        int newTop = ((InsetsDispatcher) this.value).adjustTopInset(insets, null);
        if (top != newTop) {
            int left = insets.getLeftInset();
            int right = insets.getRightInset();
            int bottom = insets.getBottomInset();
            // Rebuilds the insets with the new top and the original left, right and bottom.
            MultiAdapter adapter = new MultiAdapter(insets);
            InsetsSnapshot snapshot = InsetsSnapshot.of(left, newTop, right, bottom);
            ((ViewStateListener) adapter.impl).setInsets(snapshot);
            insets = adapter.build();
        }
        // Always hands off to the default handling, with either the original or the rebuilt
        // insets.
        return ViewCompat.onApplyWindowInsets(v, insets);
    }

    public final void handleUncaughtException(CrashHandler settingsProvider, Thread thread, Throwable ex) {

        CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.value;
        // Holding the core's monitor serializes concurrent crashes, so only one is handled at a
        // time.
        synchronized (crashlyticsCore) {

            final String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            long currentTimeMillis = System.currentTimeMillis();

            Task task = crashlyticsCore.worker.submit(new UncaughtExceptionTask(crashlyticsCore, currentTimeMillis, ex, thread, settingsProvider));

            try {
                // Blocks the crashing thread until the worker finishes, and a timeout or any other
                // failure is logged and swallowed so the handler returns normally.
                Utils.await(task);
            } catch (TimeoutException exc) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exc) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exc);
            }
        }
    }

    @Override
    public final boolean isEnabled(final Object o) {
        return ((ImageState)o).enabled;
    }

    @Override
    public final Object createSet() {
        // Each call returns a new empty TreeSet, so the elements added must be mutually
        // comparable.
        return new TreeSet();
    }

    public final File getCacheDirectory() {
        // Value must be a ContextHolder, and the directory sits under the app cache dir, which the
        // system may clear.
        Context context = (Context) ((ContextHolder) this.value).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first, since mkdirs cannot create a
        // directory over it.
        if (file.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        return file;
    }

    @Override
    public final Object getSession() {
        // Wraps the session of the delegate stored in value in a new SessionResult.
        Object session = ((EditingFragmentBinding) this.value).getSession();
        return new SessionResult((SessionData)session);
    }
}
