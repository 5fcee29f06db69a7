// Stands in for androidx.room.migration.Migration (renamed migration.SchemaMigration); the
// database declares none.
package migration;

public abstract class SchemaMigration {
}
