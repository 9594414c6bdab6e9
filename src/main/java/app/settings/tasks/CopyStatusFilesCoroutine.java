/*
 * Copies each status file listed in StatusPaths.savedStatuses into the directory
 * StatusPaths.waStatusDir, skipping any status whose same-named target already exists there. Each
 * copy runs its checks in order: source present, target directory usable, not the same file,
 * target writable. It then copies with replacement and carries over the source's timestamps. A
 * failed check or I/O error ends the whole loop, so statuses earlier in the list stay copied and
 * later ones are not attempted, and checked exceptions leave invokeSuspend unwrapped through
 * rethrow.
 */
package app.settings.tasks;

import app.saver.CompatUtils;
import app.saver.StatusPaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.status.Status;

import paths.PathUtils;

/**
 * Two-argument suspend lambda whose first argument is only cast to CoroutineScope; no step
 * suspends, so one run does all the copying.
 */
public final class CopyStatusFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public CopyStatusFilesCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation task = new CopyStatusFilesCoroutine(completion);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException unless p1 is a CoroutineScope; on success the result is Unit.
        return ((CopyStatusFilesCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws at once if the incoming result carries a failure, before any file is touched.
            ResultKt.throwOnFailure(result);
            for (Status element : (ArrayList<Status>) StatusPaths.savedStatuses) {
                File destination = StatusPaths.waStatusDir;
                File elementFile = element.file;
                // Used only for the existence check; for a status file named a.jpg it is the
                // waStatusDir path, a separator and "a.jpg", the same place destFile later names.
                File file = new File(PathUtils.join(destination.getPath(), File.separator, elementFile != null ? elementFile.getName() : null));

                if (!file.exists())
                {
                    File source = element.file;
                    // Reached only when the target is missing; a status with no file fails here
                    // with a NullPointerException naming "sourceFile".
                    Objects.requireNonNull(source, "sourceFile");
                    // A plain file sitting at the destination path is rejected; an absent
                    // destination passes and is created below.
                    if (destination.exists() && !destination.isDirectory()) {
                        throw new IllegalArgumentException("Parameter 'destinationDir' is not a directory: '" + destination + "'");
                    }
                    // Copy into the saved-status directory, keeping the source timestamps
                    File destFile = new File(destination, source.getName());
                    // Stays true unless the fallback timestamp call reports failure.
                    boolean timesSet = true;
                    CopyOption[] options = {StandardCopyOption.REPLACE_EXISTING};
                    if (!source.exists()) {
                        throw new FileNotFoundException("File system element for parameter 'source' does not exist: '"
                                + source + "'");
                    }
                    pg.b_2.a(source, "srcFile");
                    String canonicalPath = source.getCanonicalPath();
                    // Canonical paths resolve links and relative parts, so copying a file onto
                    // itself is refused even when the two File objects look different.
                    if (canonicalPath.equals(destFile.getCanonicalPath())) {
                        throw new IllegalArgumentException(String.format("File canonical paths are equal: '%s' (file1='%s', file2='%s')",
                                canonicalPath, source, destFile));
                    }
                    File parentFile = destFile.getParentFile();
                    // mkdirs returns false when the directory already exists, so the isDirectory
                    // check lets an existing directory pass and fails only when creation did not
                    // happen.
                    if (parentFile != null && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                        throw new IOException("Cannot create directory '" + parentFile + "'.");
                    }
                    if (destFile.exists()) {
                        pg.b_2.a(destFile, "destFile");
                    }
                    // Only an existing target must be writable; a new target is created by the
                    // copy.
                    if (destFile.exists() && !destFile.canWrite()) {
                        throw new IllegalArgumentException("File parameter 'destFile is not writable: '" + destFile + "'");
                    }
                    CompatUtils.copyFile(source.toPath(), destFile.toPath(), options);
                    try {
                        // Copies modified, access and creation times together; if reading or
                        // writing them throws IOException, only the modified time is copied.
                        BasicFileAttributes attributes = Files.readAttributes(source.toPath(), BasicFileAttributes.class);
                        Files.getFileAttributeView(destFile.toPath(), BasicFileAttributeView.class)
                                .setTimes(attributes.lastModifiedTime(), attributes.lastAccessTime(),
                                attributes.creationTime());
                    } catch (IOException e) {
                        timesSet = destFile.setLastModified(source.lastModified());
                    }
                    // Fails after the file is already copied, so the copy stays in place with its
                    // new times.
                    if (!timesSet) {
                        throw new IOException("Cannot set the file time.");
                    }
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only tells the compiler this branch ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, and T is inferred as RuntimeException at the call, so
        // checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
