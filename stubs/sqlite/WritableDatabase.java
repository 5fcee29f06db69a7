// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (renamed
// sqlite.WritableDatabase): queries with bound arguments, statements and transactions.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import helper.Query;

public class WritableDatabase extends SupportDatabase {
    public WritableDatabase(SQLiteDatabase delegate) {
        super(delegate);
    }

    public Cursor query(Query query) {
        return delegate.rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.getSql(), new String[0], null);
    }

    public CompiledStatement compileStatement(String sql) {
        return new CompiledStatement(delegate.compileStatement(sql));
    }

    public boolean isWriteAheadLoggingEnabled() {
        return delegate.isWriteAheadLoggingEnabled();
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        delegate.beginTransactionNonExclusive();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }
}
