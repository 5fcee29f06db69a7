/*
 * Inserts DbWeatherCity rows into the city table with INSERT OR REPLACE, binding each row's fields
 * in column order through one compiled statement. A single cached statement is shared and guarded
 * by the running flag. The caller that claims the flag compiles or reuses it, while a concurrent
 * caller compiles a fresh statement of its own. All work must run off the main thread, as the
 * database assertions require.
 */
package app.weather;

import sqlite.CompiledStatement;

import com.valtaza.weather.lib.model.bean.DbWeatherCity;
import com.valtaza.weather.lib.model.db.WeatherDatabase;
import com.valtaza.weather.lib.model.db.WeatherDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CityInserter {
    public final WeatherDatabase_Impl database;
    /**
     * Compiled lazily on first use and kept for later calls. It is volatile so that other threads
     * see the assigned statement.
     */
    public volatile CompiledStatement insertStatement;
    /**
     * True while an insertAll call owns insertStatement.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    public CityInserter(WeatherDatabase_Impl database) {
        this.database = database;
    }

    /**
     * Binds parameters 1 to 5 in the column order of the INSERT, and null strings become SQL NULL.
     * An _id of 0 is turned into NULL by nullif(?, 0) in the SQL.
     */
    public static void bindCity(CompiledStatement statement, Object object) {
        DbWeatherCity city = (DbWeatherCity) object;
        statement.bindLong(1, city._id);
        String id = city.id;
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        String province = city.province;
        if (province == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, province);
        }
        String cityName = city.city;
        if (cityName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, cityName);
        }
        String district = city.district;
        if (district == null) {
            statement.bindNull(5);
            return;
        }
        statement.bindString(5, district);
    }

    public final void insertAll(List list) {
        this.database.assertNotMainThread();
        CompiledStatement statement;
        // The shared statement is reused unless another insert currently holds it.
        if (this.running.compareAndSet(false, true)) {
            if (this.insertStatement == null) {
                WeatherDatabase db = this.database;
                db.assertNotMainThread();
                db.assertNotSuspendingTransaction();
                this.insertStatement = db.openHelper.getWritableDatabase().compileStatement(
                        "INSERT OR REPLACE INTO `city` (`_id`,`id`,`province`,`city`,`district`) VALUES (nullif(?, 0),?,?,?,?)");
            }
            statement = this.insertStatement;
        } else {
            WeatherDatabase db = this.database;
            db.assertNotMainThread();
            db.assertNotSuspendingTransaction();
            statement = db.openHelper.getWritableDatabase()
                    .compileStatement("INSERT OR REPLACE INTO `city` (`_id`,`id`,`province`,`city`,`district`) VALUES (nullif(?, 0),?,?,?,?)");
        }
        try {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // All five parameters are rebound for each item before it runs, so no bindings
                // carry over from the previous row.
                bindCity(statement, iterator.next());
                statement.delegate.executeInsert();
            }
        } finally {
            // Only the owner of the shared statement releases the flag; a privately compiled
            // statement leaves it untouched. The release also happens when an insert throws.
            if (statement == this.insertStatement) {
                this.running.set(false);
            }
        }
    }
}
