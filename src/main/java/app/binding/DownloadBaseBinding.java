/*
 * Holds the download row's views in final fields, filled once by a subclass through the
 * constructor after the root and binding component go to f_2.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import a1.f_2;

public abstract class DownloadBaseBinding extends f_2 {
    public static final int DEFAULT_VALUE;

    public final CircularProgressIndicator progressIndicator;

    public final TextView fileNameText;

    public final TextView sizeText;

    public final View waitView;

    public final ProgressBar waitDownload;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subtitleText argument is stored in fileNameText, and the three TextView parameters share
     * a type, so their order is checked only by position.
     */
    public DownloadBaseBinding(
        Object _bindingComponent,
        View _root,
        CircularProgressIndicator progressIndicator,
        TextView titleText,
        TextView subtitleText,
        TextView sizeText,
        View waitView,
        ProgressBar progressBar) {
        super(0, _root, _bindingComponent);
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.fileNameText = subtitleText;
        this.sizeText = sizeText;
        this.waitView = waitView;
        this.waitDownload = progressBar;
    }
}
