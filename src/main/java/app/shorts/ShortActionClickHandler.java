/*
 * Click callback for a short's download or share action; which constructor built it decides the
 * action. Both paths take the Context from holder.source and consult the shared
 * ItemListAdapter.installHelper, and when the helper reports not installed they prompt for install
 * instead of acting. Download hands the item and the layout views to ShareHelper. Share either
 * sends an already saved file from the app directory or hands off to ShareHelper to download and
 * then share.
 */
package app.shorts;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ShareHelper;

import app.binding.LayoutViewsHolder;
import app.media.files.InstallHelper;
import app.ui.MultiAdapter;

import core.CoreUtils;

import com.altevel.delta.status.saver.R;

import strings.TextExtensionsKt;

import java.io.File;

import ads2.AdUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import paths.PathUtils;

import model.DownloadedMediaInfo;

import utils.AppUtils;

public final class ShortActionClickHandler extends Lambda implements Function1 {
    // 0: download click, otherwise share click
    public final int kind;
    public final MultiAdapter holder;
    public final DownloadedMediaInfo item;
    public final LayoutViewsHolder views;

    /**
     * Argument order alone selects the action: holder first gives kind 0 (download), while the
     * item-first constructor below gives kind 1 (share). Swapping the arguments at a call site
     * changes the action.
     */
    public ShortActionClickHandler(MultiAdapter holder, DownloadedMediaInfo item, LayoutViewsHolder views) {
        super(1);
        this.kind = 0;
        this.holder = holder;
        this.item = item;
        this.views = views;
    }

    public ShortActionClickHandler(DownloadedMediaInfo item, MultiAdapter holder, LayoutViewsHolder views) {
        super(1);
        this.kind = 1;
        this.item = item;
        this.holder = holder;
        this.views = views;
    }

    public final void handleClick(View it) {
        String shortName;
        File file;
        InstallHelper installHelper;
        switch (this.kind) {
            case 0:
                boolean installed = false;
                CoreUtils.checkNotNullParameter(it, "it");
                AppUtils.log("ShortAdapter", "download click");
                // With no network, a toast is shown and the click ends before any install check.
                if (!AdUtils.isNetworkAvailable((Context) this.holder.source)) {
                    final Context context = (Context) this.holder.source;
                    Toast.makeText(context, context.getString(R.string.check_your_network_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null installHelper counts as not installed, and because the prompt below needs
                // it too, the click then does nothing.
                installHelper = ItemListAdapter.installHelper;
                if (installHelper != null) {
                    installed = InstallHelper.isInstalled(installHelper, (Context) this.holder.source);
                }
                if (installed) {
                    new ShareHelper((Context) this.holder.source, item).start(item.title, item.modelName, "Download", (ImageView) this.views.imageTwo, (ImageView) this.views.imageOne, (ImageView) this.views.container, (TextView) this.views.footer, this.views.text);
                    return;
                }
                installHelper = ItemListAdapter.installHelper;
                if (installHelper != null) {
                    installHelper.promptInstall((Context) this.holder.source);
                    return;
                }
                return;

            default:
                CoreUtils.checkNotNullParameter(it, "it");
                AppUtils.log("ShortAdapter", "share click");
                // Derives the short file name: "clip.mp4" becomes "clip_short.mp4", while a name
                // that already ends in "_short.mp4" is kept as is.
                if (!TextExtensionsKt.endsWith(item.modelName, "_short.mp4")) {
                    shortName = TextExtensionsKt.replace(item.modelName, ".mp4", "_short.mp4");
                } else {
                    shortName = item.modelName;
                }
                boolean installed2 = false;
                // Offline, only an already downloaded item can be shared, straight from disk; any
                // other item is ignored without a message.
                if (!AdUtils.isNetworkAvailable((Context) this.holder.source)) {
                    if (!item.isDownloaded) {
                        return;
                    }
                    // The path is the app directory, then "/", then the short name, for example
                    // the app directory followed by "/clip_short.mp4".
                    file = new File(PathUtils.join(AppUtils.getAppDirectory((Context) this.holder.source), "/", shortName));
                    CoreUtils.shareFile((Context) this.holder.source, Uri.fromFile(file));
                    return;
                }
                installHelper = ItemListAdapter.installHelper;
                if (installHelper != null) {
                    installed2 = InstallHelper.isInstalled(installHelper, (Context) this.holder.source);
                }
                // When online but not installed, the helper prompts and the click stops; a null
                // helper makes this a no-op.
                if (!installed2) {
                    installHelper = ItemListAdapter.installHelper;
                    if (installHelper != null) {
                        installHelper.promptInstall((Context) this.holder.source);
                        return;
                    }
                    return;
                }
                // When online and installed, an item not yet downloaded goes to ShareHelper in
                // "DownloadAndShare" mode with the short name; a downloaded item is shared from
                // disk, as on the offline path.
                if (!item.isDownloaded) {
                    new ShareHelper((Context) this.holder.source, item).start(item.title, shortName, "DownloadAndShare", (ImageView) this.views.imageTwo, (ImageView) this.views.imageOne, (ImageView) this.views.container, (TextView) this.views.footer, this.views.text);
                    return;
                }
                Log.i("robin", "onBindViewHolder: modelName = " + item.modelName);
                Log.i("robin", "onBindViewHolder: Name = " + shortName);
                file = new File(PathUtils.join(AppUtils.getAppDirectory((Context) this.holder.source), "/", shortName));
                CoreUtils.shareFile((Context) this.holder.source, Uri.fromFile(file));
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        handleClick((View) o);
        return Unit.INSTANCE;
    }
}
