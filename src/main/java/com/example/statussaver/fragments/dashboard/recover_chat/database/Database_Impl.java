/*
 * Concrete Database that connects the "Chat" table to its base class hooks. It builds the
 * invalidation tracker over "Chat" with no shadow or view tables and creates the open helper from
 * the supplied config. It reports no auto-migrations and no migration specs, lists ChatDao with an
 * empty type-converter list, and hands out a single lazily created ChatDao.
 */
package com.example.statussaver.fragments.dashboard.recover_chat.database;

import android.content.Context;

import bc.Intrinsics;

import app.alronex.ChatDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k4.b0_2;
import k4.d_2;
import k4.o_2;

import o4.c_2;
import o4.e_2;

import schema.ChatOpenDelegate;

public final class Database_Impl extends Database {
    public volatile ChatDao chatDaoInstance;

    @Override
    public final o_2 createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new o_2(this, shadowTablesMap, viewTables, "Chat");
    }

    @Override
    public final e_2 createOpenHelper(final d_2 config) {
        // The two fixed hash strings and ChatOpenDelegate(this, 1, 1) go into the open callback
        // unchanged, and the helper config then wraps that callback.
        final b0_2 _openCallback = new b0_2(config, new ChatOpenDelegate(this, 1, 1), "d93b475081d4a498c3da4cd68faa9aa2", "f0690d8fa76bc2006b9d52bd700cde2c");
        // The context comes from config.a and is null-checked before the helper config is built.
        // The final helper is produced by config.c from that config.
        Context context = config.a;
        Intrinsics.n(context, "context");
        final c_2 _sqliteConfig = new c_2(context, config.b, _openCallback, false);
        return config.c.c(_sqliteConfig);
    }

    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map getTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ChatDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ChatDao chatDao() {
        // Double-checked locking: the volatile read skips the lock once the field is set. The
        // second check inside the lock stops two racing threads from each creating a ChatDao, so
        // every caller shares one instance.
        if (chatDaoInstance != null) {
            return chatDaoInstance;
        } else {
            synchronized(this) {
                if(chatDaoInstance == null) {
                    chatDaoInstance = new ChatDao(this);
                }
                return chatDaoInstance;
            }
        }
    }
}
