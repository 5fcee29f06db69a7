// Stands in for androidx.room.AutoClosingRoomOpenHelper (renamed roomdb.AutoClosingOpenHelper);
// only looked for when unwrapping, never made here.
package roomdb;

import persistence.OpenHelperWrapper;

public abstract class AutoClosingOpenHelper implements OpenHelperWrapper {
}
