// Stands in for androidx.room.DatabaseConfiguration as the database builder fills it (renamed
// roomdb.DatabaseConfiguration): the builder sets no auto-migration spec or type converter.
package roomdb;

import android.content.Context;

import persistence.DatabaseConfig;

import sqlitehelper.OpenHelperFactory;

import java.util.Collections;
import java.util.List;

public class DatabaseConfiguration extends DatabaseConfig {
    public final OpenHelperFactory factory;
    public final Object migrationContainer;
    public final int journalMode;
    public final List autoMigrationSpecs = Collections.emptyList();
    public final List typeConverters = Collections.emptyList();

    public DatabaseConfiguration(Context context, OpenHelperFactory factory, Object migrationContainer, int journalMode) {
        super(context);
        this.factory = factory;
        this.migrationContainer = migrationContainer;
        this.journalMode = journalMode;
    }
}
