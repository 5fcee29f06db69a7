// Stands in for androidx.room.util.TableInfo.ForeignKey (renamed tableinfo.ForeignKey).
package tableinfo;

import java.util.List;

public record ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
}
