// Stands in for androidx.room.InvalidationTracker (renamed persistence.TableChangeTracker). The
// app registers no observer, so there are no triggers to keep and a refresh only clears the
// pending flag.
package persistence;

import com.valtaza.weather.lib.model.db.WeatherDatabase;

import sqlite.WritableDatabase;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class TableChangeTracker {
    public final WeatherDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Runnable refreshRunnable = () -> pendingRefresh.set(false);

    public TableChangeTracker(WeatherDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
    }

    public void syncTriggers(WritableDatabase db) {
        // triggers exist only for observed tables, and none is observed
    }
}
