/*
 * Resolves each input URI to a file path with UriPaths.getPath, orders the files by the ordinal of
 * sortOrder, and returns them as a plain ArrayList of file: URIs, not a LoadResult. URIs with no
 * resolvable path are dropped, so the output can be shorter than the input. Inputs of any scheme
 * come back as file URIs. Sorting and conversion sit inside the try, while path resolution does
 * not. The body never suspends, so invoke and call both complete it in one step.
 */
package app.media.files;

import android.content.Context;
import android.net.Uri;

import app.handlers.SharedFunctions;

import com.bumptech.glide.UriPaths;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import core.VoidResult;

import dashboard.SwitchComparator;

import enums.EnumOrdinals;

import functions.TwoArgFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import lambdas.SuspendBlock;

import lists.ListHelpers;
import lists.SortHelpers;

import sorting.FileComparator;

import support.RuntimeChecks;

import suspension.SuspendState;

/**
 * Coroutine helper that sorts a list of files based on the given order.
 */
public final class FileSortingTask extends SuspendBlock implements TwoArgFunction {
    public final ArrayList<Uri> files;
    public final int sortOrder;
    public final Context context;

    public FileSortingTask(Context context, int sortOrder, ArrayList<Uri> files, Continuation completion) {
        super(2, completion);
        this.files = files;
        this.sortOrder = sortOrder;
        this.context = context;
    }

    /** The Kotlin filter's form: no completion; invoke() runs the sort at once, as its body never suspends. */
    public FileSortingTask(Context context, int sortOrder, ArrayList<Uri> files) {
        this(context, sortOrder, files, null);
    }

    public final Object invoke() {
        return invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Context ctx = this.context;
        ArrayList uris = this.files;
        return new FileSortingTask(ctx, sortOrder, uris, completion);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        SuspendState result = SuspendState.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(state);

        ArrayList<Uri> sortedUris = new ArrayList();
        ArrayList<File> fileList = new ArrayList();

        for (Uri u : files) {
            Uri fileUri = u;
            String filePath = UriPaths.getPath(this.context, fileUri);
            // Unresolvable URIs are skipped. For example, three inputs where one path comes back
            // null leave two files to sort.
            if (filePath == null) continue;
            File file = new File(filePath);
            fileList.add(file);
        }

        try {
            if (!fileList.isEmpty()) {
                // Ordinals 0 to 3 each pick a comparator. Any other ordinal leaves the files in
                // input order.
                int order = EnumOrdinals.ordinal(sortOrder);
                if (order != 0) {
                    if (order == 1) {
                        SharedFunctions timeOrder = SharedFunctions.TIME_ORDER_REVERSED;
                        SortHelpers.sortWith(fileList, new SwitchComparator(timeOrder, 1));
                    } else if (order == 2) {
                        // The size guard skips the sort call when there is a single file.
                        if (fileList.size() > 1) {
                            ListHelpers.sortList(fileList, new FileComparator(10));
                        }
                    } else if (order == 3) {
                        if (fileList.size() > 1) {
                            ListHelpers.sortList(fileList, new FileComparator(11));
                        }
                        // The reversal runs after the sort and also for a single file, where it
                        // changes nothing.
                        Collections.reverse(fileList);
                    }
                } else {
                    SharedFunctions foldOrder = SharedFunctions.FOLD_BOOLEAN;
                    SortHelpers.sortWith(fileList, new SwitchComparator(foldOrder, 2));
                    // Ordinal 0 reverses after sorting, so the result is that comparator's order
                    // back to front.
                    Collections.reverse(fileList);
                }

                if (!fileList.isEmpty()) {
                    for (File sortedFile : fileList) {
                        // Each file becomes a file: URI built from its path, whatever scheme the
                        // matching input had.
                        Uri uri = Uri.fromFile(sortedFile);
                        sortedUris.add(uri);
                    }
                }
            }

        } catch (Exception e) {
            // A sort failure is only printed. Conversion happens after sorting in the same block,
            // so sortedUris is then returned empty.
            e.printStackTrace();
        }

        return sortedUris;
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((FileSortingTask) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(VoidResult.INSTANCE);
    }

}
