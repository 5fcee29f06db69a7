// Stands in for androidx.room.DelegatingOpenHelper (renamed persistence.OpenHelperWrapper).
package persistence;

import helper.DatabaseHelper;

public interface OpenHelperWrapper extends DatabaseHelper {
    DatabaseHelper getDelegate();
}
