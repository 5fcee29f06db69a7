// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (renamed
// sqlitehelper.OpenHelperFactory); the generated database opens its NamedOpenHelper itself.
package sqlitehelper;

public class OpenHelperFactory {
    public final int kind;

    public OpenHelperFactory(int kind) {
        this.kind = kind;
    }
}
