/*
 * Lazily builds one PreferencesStore per delegate on the first getValue call and returns that
 * cached store on every later call. Creation uses double-checked locking: the volatile cachedStore
 * is read without the lock, and only a miss enters the lock and checks again, so concurrent first
 * calls build one store. The store's file comes from a TaskLambda using name, and its migrations
 * from produceMigrations.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.x1_2;

import app.handlers.MigrationCollector;
import app.handlers.MigrationRunner;

import runtime.Intrinsics;

import corruption.CorruptionHandler;

import kotlin.reflect.KProperty;

import prefstore.PreferencesCorruptionSource;
import prefstore.PreferencesStore;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import utils.AppUtils;

public final class PreferencesDelegate {
    public final CorruptionHandler corruptionHandler;
    /**
     * Null until the first successful getValue. Volatile so that a store published inside the lock
     * is seen on the unlocked fast path.
     */
    public volatile PreferencesStore cachedStore;
    public final Object lock;
    public final String name;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;

    public PreferencesDelegate(String name, CorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    /** Returns the store, creating it once on first access. */
    public final PreferencesStore getValue(Object thisRef, KProperty kProperty) {
        // Only the first call's context matters: its application context builds the store, and
        // later calls with other contexts get the cached store.
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        PreferencesStore preferencesStore = this.cachedStore;
        if (preferencesStore == null) {
            synchronized (this.lock) {
                if (this.cachedStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    androidx.datastore.core.CorruptionHandler handler = this.corruptionHandler;
                    Function1 migrationsProducer = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Runs under the lock, so produceMigrations is called once per created store.
                    // If it throws, cachedStore stays null and the next call retries.
                    List migrations = (List) migrationsProducer.invoke(applicationContext);
                    CoroutineScope coroutineScope = this.scope;
                    TaskLambda fileProducer = new TaskLambda(0, applicationContext, this);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                    PreferencesCorruptionSource preferencesCorruptionSource = new PreferencesCorruptionSource(fileProducer, 0);
                    // A null corruptionHandler falls back to a new x1_2 instance.
                    androidx.datastore.core.CorruptionHandler corruptionPolicy = handler == null ? new x1_2() : handler;
                    // All migrations are wrapped together in a single MigrationCollector, forming
                    // a one-element list.
                    List migrationList = AppUtils.listOf(new MigrationCollector(migrations, null));
                    MigrationRunner migrationRunner = new MigrationRunner(preferencesCorruptionSource, migrationList, corruptionPolicy, coroutineScope);
                    this.cachedStore = new PreferencesStore(migrationRunner);
                }
                preferencesStore = this.cachedStore;
                Intrinsics.checkNotNull(preferencesStore);
            }
        }
        return preferencesStore;
    }
}
