// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper (renamed helper.DatabaseHelper).
package helper;

import sqlite.WritableDatabase;

public interface DatabaseHelper {
    WritableDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
