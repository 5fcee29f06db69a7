/*
 * Base database type that owns the open helper, the table-change tracker and the thread checks
 * that run before every query. Subclasses supply the DAO, the tracker and the open helper through
 * the abstract methods. query runs both checks before reading. endTransaction hands off to the
 * tracker once the outermost transaction has closed.
 */
package com.valtaza.weather.lib.model.db;

import persistence.DatabaseConfig;
import persistence.OpenHelperWrapper;
import persistence.TableChangeTracker;

import helper.DatabaseHelper;
import helper.Query;

import sqlite.WritableDatabase;

import weather.CityDao;

import android.database.Cursor;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class WeatherDatabase {
    public volatile WritableDatabase database;
    public Executor queryExecutor;
    public DatabaseHelper openHelper;
    public boolean allowMainThreadQueries;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    public final TableChangeTracker invalidationTracker;
    public final HashMap autoMigrationSpecs;
    public final HashMap typeConverters;

    public WeatherDatabase() {
        Collections.synchronizedMap(new HashMap<>());
        // The subclass override runs during base construction, before subclass field initializers,
        // so it must not read subclass fields.
        invalidationTracker = createInvalidationTracker();
        autoMigrationSpecs = new HashMap<>();
        typeConverters = new HashMap<>();
    }

    // 逐层解开包装，找到指定类型的 helper
    public static Object unwrapOpenHelper(Class clazz, DatabaseHelper helper) {
        // Walks delegate chains recursively. A wrapper around a wrapper around the wanted helper
        // is unwrapped twice. A chain that ends in a non-wrapper of another type returns null.
        if (clazz.isInstance(helper)) {
            return helper;
        }
        if (helper instanceof OpenHelperWrapper) {
            return unwrapOpenHelper(clazz, ((OpenHelperWrapper) helper).getDelegate());
        }
        return null;
    }

    public final void assertNotMainThread() {
        // Throws only on the main thread, and only when allowMainThreadQueries is false.
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Throws when this thread carries a suspending-transaction id but the writable database
        // has no open transaction.
        if (!openHelper.getWritableDatabase().inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    /**
     * These defaults return immutable empty collections; WeatherDatabase_Impl overrides all three.
     */
    public List getAutoMigrations() {
        return Collections.EMPTY_LIST;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return Collections.EMPTY_SET;
    }

    public Map getRequiredTypeConverters() {
        return Collections.EMPTY_MAP;
    }

    public final void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
        // Nested transactions skip this step. Only the caller whose compareAndSet flips
        // pendingRefresh from false to true submits refreshRunnable, so repeated ends do not queue
        // duplicate refreshes while one is pending.
        if (!openHelper.getWritableDatabase().inTransaction()) {
            TableChangeTracker tracker = invalidationTracker;
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                tracker.database.queryExecutor.execute(tracker.refreshRunnable);
            }
        }
    }

    public final Cursor query(Query query) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return openHelper.getWritableDatabase().query(query);
    }

    public abstract CityDao getCityDao();

    public abstract TableChangeTracker createInvalidationTracker();

    public abstract DatabaseHelper createOpenHelper(DatabaseConfig config);
}
