// Stands in for androidx.room.DatabaseConfiguration as the generated database sees it (renamed
// persistence.DatabaseConfig); the builder's full form is roomdb.DatabaseConfiguration.
package persistence;

import android.content.Context;

public class DatabaseConfig {
    public final Context context;

    public DatabaseConfig(Context context) {
        this.context = context;
    }
}
