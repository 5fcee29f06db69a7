// Stands in for androidx.sqlite.db.SupportSQLiteQuery (renamed helper.Query): SQL plus the
// arguments it binds to Android's compiled program.
package helper;

import android.database.sqlite.SQLiteProgram;

public interface Query {
    String getSql();

    void bindTo(SQLiteProgram program);
}
