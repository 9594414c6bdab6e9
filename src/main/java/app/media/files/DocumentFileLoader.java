/*
 * Lists the direct children of a storage-access document tree and returns, wrapped in a
 * LoadResult, the URIs of those whose length is above zero. The URIs keep the order that listFiles
 * gives. call builds a fresh instance bound to the given completion and runs invokeSuspend at
 * once; the body has no suspension point, so it finishes within that call. Any exception becomes a
 * LoadResult holding the message text instead of a list.
 */
package app.media.files;

import android.content.Context;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import core.VoidResult;

import documents.StorageDocument;
import documents.TreeDocument;

import functions.TwoArgFunction;

import java.util.ArrayList;

import lambdas.SuspendBlock;

import loading.LoadResult;

import support.RuntimeChecks;

import suspension.SuspendState;

/**
 * Coroutine helper to load document files from a given URI.
 * <p>
 * Collects the URIs of the non-empty files in the document tree.
 */
public final class DocumentFileLoader extends SuspendBlock implements TwoArgFunction {
    public final Context context;
    public final Uri uri;

    public DocumentFileLoader(Context context, Uri uri, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DocumentFileLoader(this.context, this.uri, completion);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        SuspendState result = SuspendState.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(state);

        LoadResult errResult;
        try {
            ArrayList fileUris = new ArrayList();
            Context appCtx = this.context.getApplicationContext();
            Uri treeUri = this.uri;
            StorageDocument documentFile = StorageDocument.fromTreeUri(appCtx, treeUri);
            StorageDocument[] files = documentFile.listFiles();

            for (StorageDocument element : files) {
                long length = element.length();
                // Empty entries are skipped. For example, children of 0, 512 and 0 bytes yield one
                // URI.
                if (length > 0L) {
                    // The cast requires every non-empty child to be a TreeDocument. Any other
                    // subtype throws ClassCastException, which the catch turns into an error
                    // result.
                    fileUris.add(((TreeDocument) element).uri);
                }
            }
            return new LoadResult(fileUris);
        } catch (Exception e) {
            // String.valueOf keeps the message non-null, so an exception without a message yields
            // the text "null".
            errResult = new LoadResult(String.valueOf(e.getMessage()));
            return errResult;
        }
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((DocumentFileLoader) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(VoidResult.INSTANCE);
    }
}
