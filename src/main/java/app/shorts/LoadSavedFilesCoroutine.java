/*
 * Coroutine body that fills the fragment's savedItems with one DownloadedMediaInfo for each file
 * returned by CoreUtils.loadSavedFiles. create builds a fresh instance bound to the same fragment,
 * and invoke runs it at once by calling invokeSuspend with Unit.
 */
package app.shorts;

import com.altevel.delta.status.saver.R;

import core.CoreUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.DownloadedMediaInfo;

public final class LoadSavedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemListAdapter fragment;

    public LoadSavedFilesCoroutine(ItemListAdapter fragment, Continuation dest) {
        super(2, dest);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadSavedFilesCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadSavedFilesCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwOnFailure(result);
        // A null context ends the coroutine with savedItems unchanged.
        if (this.fragment.getContext() == null) {
            return Unit.INSTANCE;
        }
        for (SavedFile saved : CoreUtils.loadSavedFiles()) {
            // Items are appended to whatever savedItems already holds, so running this twice
            // without clearing would list each file twice. Only the absolute path, the file name
            // and the downloaded flag carry data; the text fields are left empty.
            this.fragment.savedItems.add(new DownloadedMediaInfo(
                    "",
                    "",
                    "",
                    "",
                    "",
                    saved.file.getAbsolutePath(),
                    "",
                    saved.fileName,
                    true,
                    8,
                    R.drawable.after_short_share));
        }
        return Unit.INSTANCE;
    }
}
