/*
 * Singleton flow collector that appends each emitted ArrayList to StatusPaths.savedStatuses, the
 * list CopyStatusFilesCoroutine iterates.
 */
package app.settings.tasks;

import app.saver.StatusPaths;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StatusListCollector implements FlowCollector {
    public static final StatusListCollector INSTANCE = new StatusListCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ArrayList it = (ArrayList)value;
        // Entries are appended, never replaced, so emitting the same list twice duplicates its
        // items; a value that is not an ArrayList throws ClassCastException.
        StatusPaths.savedStatuses.addAll(it);
        return Unit.INSTANCE;
    }
}
