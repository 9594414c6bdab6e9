// Stand-in: the DataStore initializer lambda made by DataMigrationInitializer.getInitializer(migrations)
// under the name the code calls; hands on to the real one.
package app.handlers;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MigrationCollector<T> implements Function2<InitializerApi<T>, Continuation<? super Unit>, Object> {
    public final List<? extends DataMigration<T>> migrations;
    private final Function2<InitializerApi<T>, Continuation<? super Unit>, Object> initializer;

    public MigrationCollector(List<? extends DataMigration<T>> migrations, Continuation<?> continuation) {
        this.migrations = migrations;
        this.initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(InitializerApi<T> api, Continuation<? super Unit> continuation) {
        return initializer.invoke(api, continuation);
    }
}
