/*
 * Permission helpers built on Dexter and a dialog builder. requestPermissions starts a Dexter
 * request whose results go to MultiplePermissionsHandler and whose errors go to
 * PermissionErrorHandler, both with kind 0. That handler in turn calls showSettingsDialog here.
 * hasAllPermissions checks grants directly without asking the user.
 */
package app.saver;

import android.content.Context;
import android.content.ContextWrapper;

import checks.Intrinsics;

import com.karumi.dexter.Dexter;
import com.altevel.delta.status.saver.R;

import compat.PermissionCompat;

import ef.HiltContextWrapper;

import dialog.DialogBuilder;

import dialog.DialogParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public abstract class PermissionUtils {
    public static final void requestPermissions(final ContextWrapper wrapper, final List arrayList, final Function0 allPermissionGranted, final Function0 anyPermissionDenied, final Function1 onError) {
        Intrinsics.checkNotNullParameter(wrapper, "<this>");
        Intrinsics.checkNotNullParameter(arrayList, "permissionArray");
        final ContextWrapper context = wrapper;
        // check() starts the request and the callbacks arrive later, so nothing here reports the
        // outcome.
        Dexter.withContext(context).withPermissions((Collection) arrayList).withListener(new MultiplePermissionsHandler(allPermissionGranted, anyPermissionDenied, context, 0)).withErrorListener(new PermissionErrorHandler(0, onError)).check();
        return;
    }

    public static final boolean hasAllPermissions(final HiltContextWrapper context, final List list) {
        Intrinsics.checkNotNullParameter(list, "permissionArray");
        // Collects each permission whose check result is not 0 and returns true only when none are
        // collected. An empty input list therefore yields true, and every element must be a String
        // or the cast fails.
        final ArrayList list2 = new ArrayList();
        for (final Object next : list) {
            if (PermissionCompat.checkSelfPermission(context, (String) next) != 0)
                list2.add(next);
        }
        return list2.isEmpty();
    }

    public static final void showSettingsDialog(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        final DialogBuilder activityBuilder = new DialogBuilder(context);
        String message = context.getString(R.string.rating_text);
        // The builder's params object is filled field by field before create() builds the dialog
        // and show() displays it. The positive button opens settings and the negative one
        // dismisses.
        DialogParams arr = activityBuilder.params;
        arr.message = message;
        OpenSettingsListener literalListener = new OpenSettingsListener(context);
        String rateText = context.getString(R.string.go_to_settings);
        arr.positiveText = rateText;
        arr.positiveListener = literalListener;
        DismissDialogListener literalListener2 = new DismissDialogListener();
        String rateText2 = context.getString(R.string.cancel);
        arr.negativeText = rateText2;
        arr.negativeListener = literalListener2;
        activityBuilder.create().show();
    }
}
