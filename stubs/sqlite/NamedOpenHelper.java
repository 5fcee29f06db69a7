// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (renamed
// sqlite.NamedOpenHelper): a named database file opened by Android's SQLiteOpenHelper, which
// hands creation and opening to the schema callback.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import helper.DatabaseHelper;
import schema.OpenHelper;

public class NamedOpenHelper implements DatabaseHelper {
    public final SQLiteOpenHelper delegate;

    public NamedOpenHelper(Context context, String name, OpenHelper callback) {
        delegate = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new WritableDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // the schema has a single version, so there is nothing to migrate
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new WritableDatabase(db));
            }
        };
    }

    @Override
    public WritableDatabase getWritableDatabase() {
        return new WritableDatabase(delegate.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }
}
