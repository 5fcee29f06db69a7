package util;

import android.database.Cursor;

public final class CursorHelper {
    /**
     * Throws IllegalArgumentException when the cursor has no column of that name.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
