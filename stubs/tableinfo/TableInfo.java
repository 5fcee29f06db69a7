// Stands in for androidx.room.util.TableInfo (renamed tableinfo.TableInfo): a table's columns,
// foreign keys and indices, and the readers of the PRAGMA rows behind them. Indices are compared
// only when both sides could read them.
package tableinfo;

import android.database.Cursor;

import sqlite.SupportDatabase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(Map columns, Set foreignKeys, Set indices) {
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** The rows of PRAGMA foreign_key_list, ordered by key id and then by position in the key. */
    public static ArrayList readForeignKeyRows(Cursor cursor) {
        ArrayList<ForeignKeyRow> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(new ForeignKeyRow(cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("seq")),
                    cursor.getString(cursor.getColumnIndex("from")), cursor.getString(cursor.getColumnIndex("to"))));
        }
        rows.sort(Comparator.comparingInt((ForeignKeyRow row) -> row.id).thenComparingInt(row -> row.sequence));
        return rows;
    }

    /** The key columns of an index in their order, or null when its PRAGMA rows can't be read. */
    public static Index readIndex(SupportDatabase database, String name, boolean unique) {
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            int descIndex = cursor.getColumnIndex("desc");
            if (seqIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (cursor.moveToNext()) {
                // cid -1 is the row id that every index carries
                if (cursor.getInt(cidIndex) >= 0) {
                    columns.put(cursor.getInt(seqIndex), cursor.getString(nameIndex));
                    orders.put(cursor.getInt(seqIndex), cursor.getInt(descIndex) > 0 ? "DESC" : "ASC");
                }
            }
            return new Index(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
