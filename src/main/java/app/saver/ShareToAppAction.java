/*
 * Click action that shares a stored file to one specific messaging app. Kind 0 targets the first
 * package and any other kind targets the second. If that package is not installed, a short message
 * is shown instead. The two Block holders are read only at click time: one holds the BaseActivity
 * to dismiss, the other the content URI to send. invoke is the Function1 entry point that casts
 * its argument to View and runs shareTo.
 */
package app.saver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import checks.Intrinsics;

import kotlin.jvm.functions.Function1;

import lambdas.Block;

import lambdas.LambdaBase;

import messages.ActivityUtils;

import base.BaseActivity;

import helpers.AppUtils;

import core.Unit;

public final class ShareToAppAction extends LambdaBase implements Function1 {
    public final int kind;
    public final Activity activity;
    public final Block dialogHolder;
    public final Block fileHolder;

    public ShareToAppAction(final FragmentActivity activity, final Block block, final Block block2, final int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.dialogHolder = block;
        this.fileHolder = block2;
    }

    /**
     * Both branches follow the same steps and differ only in the package name and the
     * not-installed message.
     */
    public final void shareTo(View view) {
        final int i = this.kind;
        final Activity activity = this.activity;
        final Block block = this.dialogHolder;
        final Block block2 = this.fileHolder;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                Intrinsics.checkNotNullParameter(activity, "<this>");
                Context context = activity;
                String packageToCheck = "com.whatsapp";
                boolean result = false;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // reaching the next line means it is installed.
                    context.getPackageManager().getPackageInfo(packageToCheck, 1);
                    result = true;
                } catch (PackageManager.NameNotFoundException e) {
                    result = false;
                }
                if (result) {
                    ((BaseActivity) block.value).dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // Setting the package limits delivery of the send intent to that one app.
                    intent.setPackage("com.whatsapp");
                    // The same holder value is read twice, as a Parcelable extra and as a Uri for
                    // the type, so it must be a Uri or null.
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) block2.value);
                    Uri uri = (Uri) block2.value;
                    // A null URI leaves the type null; otherwise AppUtils.getMimeType derives the
                    // type from the activity and the URI.
                    intent.setType(uri != null ? AppUtils.getMimeType(activity, uri) : null);
                    // The receiving app may open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                } else {
                    ActivityUtils.showMessage(activity, "WhastApp is not installed");
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                Intrinsics.checkNotNullParameter(activity, "<this>");
                Context context = activity;
                String packageToCheck2 = "com.whatsapp.w4b";
                boolean result2 = false;
                try {
                    context.getPackageManager().getPackageInfo(packageToCheck2, 1);
                    result2 = true;
                } catch (PackageManager.NameNotFoundException e) {
                    result2 = false;
                }
                if (result2) {
                    ((BaseActivity) block.value).dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setPackage("com.whatsapp.w4b");
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) block2.value);
                    Uri uri = (Uri) block2.value;
                    intent.setType(uri != null ? AppUtils.getMimeType(activity, uri) : null);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                } else {
                    ActivityUtils.showMessage(activity, "WhastApp Business is not installed");
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(final Object view) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                shareTo((View) view);
                break;
            default:
                shareTo((View) view);
                break;
        }
        return unit;
    }
}
