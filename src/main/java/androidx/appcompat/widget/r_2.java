/*
 * A plain holder of four values set in the constructor, of which only g_3 can be replaced later.
 * The fields are typed Object, so readers cast them back, as ShareHelper does with g_3.
 */
package androidx.appcompat.widget;

import android.content.Context;

import app.dialog.DownloadDialog;

/**
 * State of one short's download: the context (c), the short being downloaded (d), the folder it
 * goes to (f) and the progress dialog shown meanwhile (g_3).
 */
public final class r_2 {
    public final Object c;
    public final Object d;
    public final Object f;
    public Object g_3;

    public r_2(Context context, Object media, String folder, DownloadDialog dialog) {
        this.c = context;
        this.d = media;
        this.f = folder;
        this.g_3 = dialog;
    }
}
