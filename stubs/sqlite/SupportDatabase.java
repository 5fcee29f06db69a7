// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (renamed sqlite.SupportDatabase): the
// raw-SQL part, here a class over Android's own SQLiteDatabase.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SupportDatabase {
    public final SQLiteDatabase delegate;

    public SupportDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public Cursor query(String sql) {
        return delegate.rawQuery(sql, null);
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }
}
