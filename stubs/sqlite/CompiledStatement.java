// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (renamed
// sqlite.CompiledStatement) over Android's SQLiteStatement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

/**
 * Binds only; the library class also has executeInsert and execute.
 */
public class CompiledStatement {
    public final SQLiteStatement delegate;

    public CompiledStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }
}
