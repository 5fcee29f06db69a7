// Stands in for androidx.room.RoomSQLiteQuery (renamed persistence.SqlQuery): a query with
// string or null arguments (not pooled here, so release keeps nothing).
package persistence;

import android.database.sqlite.SQLiteProgram;

import helper.Query;

public class SqlQuery implements Query {
    public final String sql;
    public final String[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /**
     * Room's acquire reuses a pooled query when one fits; this stub always builds a new one.
     */
    public static SqlQuery obtain(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SQLiteProgram program) {
        for (int i = 1; i <= args.length; i++) {
            if (args[i - 1] == null) {
                program.bindNull(i);
            } else {
                program.bindString(i, args[i - 1]);
            }
        }
    }
}
