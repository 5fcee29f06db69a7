// Stands in for androidx.room.SQLiteCopyOpenHelper (renamed roomdb.CopyOpenHelper); only looked
// for when unwrapping, never made here.
package roomdb;

import persistence.OpenHelperWrapper;

public abstract class CopyOpenHelper implements OpenHelperWrapper {
}
