// Stands in for androidx.room.RoomOpenHelper (renamed schema.OpenHelper): has the app's
// ViewStateHolder create the tables of a new file and validate them (validateCityTable) on every
// open. Its delegate is a ViewStateHolder whose target is the database, which receives the opened
// connection.
package schema;

import app.weather.ViewStateHolder;

import com.valtaza.weather.lib.model.db.WeatherDatabase;

import persistence.DatabaseConfig;

import sqlite.WritableDatabase;

public class OpenHelper {
    public final DatabaseConfig config;
    public final ViewStateHolder delegate;

    public OpenHelper(DatabaseConfig config, ViewStateHolder delegate) {
        this.config = config;
        this.delegate = delegate;
    }

    public void onCreate(WritableDatabase db) {
        delegate.createAllTables(db);
    }

    public void onOpen(WritableDatabase db) {
        ValidationResult result = ViewStateHolder.validateCityTable(db);
        if (!result.isValid) {
            throw new IllegalStateException("Invalid schema of " + result.expectedFoundMsg);
        }
        ((WeatherDatabase) delegate.target).database = db;
    }
}
