// Stand-in: androidx.datastore.core.SingleProcessDataStore (final) for Preferences under the name the code
// calls; hands on to a real one that reads and writes with the Preferences serializer.
package app.handlers;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class MigrationRunner implements DataStore<Preferences> {
    public final SingleProcessDataStore<Preferences> store;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MigrationRunner(Function0<? extends File> produceFile, List initTasks,
            CorruptionHandler corruptionHandler, CoroutineScope scope) {
        this.store = new SingleProcessDataStore<>(produceFile, PreferencesSerializer.INSTANCE, initTasks,
                corruptionHandler, scope);
    }

    @Override
    public Flow<Preferences> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> continuation) {
        return store.updateData(transform, continuation);
    }
}
