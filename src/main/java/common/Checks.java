/*
 * Static helpers in two groups. One group is thin delegates to Kotlin's Intrinsics, ResultKt and
 * CoroutineScope functions. The other is sharing helpers that turn file Uris into FileProvider
 * Uris before they leave the app. shareFile and showAudioPlayerDialog both need a FileProvider
 * registered under the package name plus ".provider".
 */
package common;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import app.dialog.MusicPreviewDialog;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kotlin's Intrinsics, Result and CoroutineScope helpers merged with the app's share and
 * audio-preview statics.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * checkParameter and checkNotNullParameter are identical; both throw from Intrinsics when
     * value is null, naming the parameter.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Both expression checks throw when a platform call returned null, naming the expression.
     */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Rethrows the exception held by a failed Kotlin Result; a successful value passes silently.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The scope gets a Job added by CoroutineScope when the context lacks one, so cancelling the
     * scope cancels its children.
     */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** A file:// uri as the app's FileProvider uri (authority: package name + ".provider"); any other as given. */
    public static Uri contentUri(Context context, Uri uri) {
        // Only file Uris are wrapped: on Android 7 and later, handing a file Uri to another app
        // throws FileUriExposedException. Null and content Uris return as given.
        if (uri == null || !"file".equals(uri.getScheme())) {
            return uri;
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(uri.getPath()));
    }

    /**
     * Opens the share sheet for one file. A file:// uri goes out as the app's FileProvider uri; the
     * type comes from the content resolver, else from the file extension, else any type.
     */
    public static void shareFile(Context context, Uri uri) {
        uri = contentUri(context, uri);
        // After contentUri, a former file Uri is a content Uri, so its type comes from the
        // FileProvider. Other schemes skip the resolver.
        String type = "content".equals(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the chosen app open the content Uri without a permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        // Starting an activity from a non-activity context requires NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Shows the audio preview dialog for a saved file on the activity behind the context. */
    public static void showAudioPlayerDialog(Context context, File file) {
        // The Uri is built before the activity search, so getUriForFile can throw even when no
        // dialog would be shown.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Context base = context;
        // Unwraps ContextWrapper layers, such as a themed context, until a FragmentActivity is
        // found. If there is none, nothing is shown.
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof FragmentActivity) {
            new MusicPreviewDialog(uri.toString()).show(((FragmentActivity) base).getSupportFragmentManager(), null);
        }
    }
}
