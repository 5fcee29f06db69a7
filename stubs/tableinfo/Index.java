// Stands in for androidx.room.util.TableInfo.Index (renamed tableinfo.Index).
package tableinfo;

import java.util.List;

public record Index(String name, boolean unique, List<String> columns, List<String> orders) {
}
