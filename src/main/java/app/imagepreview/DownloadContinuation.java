/*
 * Holds the resume state for ImagesFragment.downloadImage: the fields keep the label, the
 * fragment, context, model, callback and last result across a suspension, and invokeSuspend
 * re-enters downloadImage with this object as its continuation.
 */
package app.imagepreview;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class DownloadContinuation extends ContinuationImpl {
    /**
     * Resume point for downloadImage; invokeSuspend sets its sign bit on every resume.
     */
    public int label;
    public ImagesFragment savedFragment;
    public Context ctx;
    public ImageDataModel model;
    public Function0 callback;
    /**
     * Receives the value the continuation was resumed with, before downloadImage is re-entered.
     */
    public Object result;
    public final ImagesFragment fragment;

    public DownloadContinuation(ImagesFragment imagesFragment, Continuation continuation) {
        super(continuation);
        this.fragment = imagesFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return ImagesFragment.downloadImage(this.fragment, null, null, null, null, this);
    }
}
