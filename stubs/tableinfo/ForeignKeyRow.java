// Stands in for androidx.room.util.TableInfo's foreign key row (renamed tableinfo.ForeignKeyRow):
// one row of PRAGMA foreign_key_list.
package tableinfo;

public class ForeignKeyRow {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKeyRow(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }
}
