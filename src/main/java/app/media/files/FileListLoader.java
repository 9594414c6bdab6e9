/*
 * Lists a local directory and returns, in a LoadResult, a file: URI for each entry whose length is
 * above zero. The array is first ordered by ArrayHelpers.sortInPlace, so the URIs follow that
 * order. A path that does not exist, or one listFiles cannot read, gives an empty list rather than
 * an error. Only a thrown exception yields a LoadResult carrying its message. call creates a fresh
 * instance for the completion and runs the whole body in one step.
 */
package app.media.files;

import android.net.Uri;

import arrays.ArrayHelpers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import core.VoidResult;

import functions.TwoArgFunction;

import java.io.File;
import java.util.ArrayList;

import lambdas.SuspendBlock;

import loading.LoadResult;

import support.RuntimeChecks;

import suspension.SuspendState;

/**
 * Coroutine helper to load file URIs from a local file path.
 */
public final class FileListLoader extends SuspendBlock implements TwoArgFunction {
    public final InstallHelper owner;

    public final String path;

    public FileListLoader(InstallHelper owner, String path, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileListLoader(this.owner, this.path, completion);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        SuspendState result = SuspendState.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(state);

        LoadResult errResult;
        try {
            InstallHelper loader = this.owner;
            String dirPath = this.path;
            // This dereferences owner, so a null owner throws here and is reported through the
            // catch as an error result.
            loader.getClass();

            ArrayList fileUris = new ArrayList();
            File dir = new File(dirPath);
            if (dir.exists()) {
                // listFiles returns null when the path is not a directory or cannot be read. Both
                // null checks below rely on that.
                File[] files = dir.listFiles();
                if (files != null) {
                    ArrayHelpers.sortInPlace(files);
                }

                if (files != null) {
                    for (File file : files) {
                        long length = file.length();
                        // Zero-length entries are left out. For example, entries of 0, 40 and 900
                        // bytes give two URIs.
                        if (length > 0L) {
                            fileUris.add(Uri.fromFile(file));
                        }
                    }
                }
            }

            return new LoadResult(fileUris);
        } catch (Exception e) {
            String errorMessage = String.valueOf(e.getMessage());
            errResult = new LoadResult(errorMessage);
            return errResult;
        }
    }

    @Override
    public final Object call(Object scope, Object continuation) {
        return ((FileListLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }
}
