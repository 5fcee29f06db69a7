// Stands in for androidx.room.util.TableInfo.Column (renamed tableinfo.Column). Two columns match
// on name, not-null, being in the primary key and type affinity; default values are compared only
// when both sides give one.
package tableinfo;

import java.util.Locale;
import java.util.Objects;

public class Column {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final String affinity;

    public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        affinity = affinityOf(type == null ? "" : type.toUpperCase(Locale.US));
    }

    // SQLite's rules for the affinity of a declared type
    private static String affinityOf(String type) {
        if (type.contains("INT")) {
            return "INTEGER";
        }
        if (type.contains("CHAR") || type.contains("CLOB") || type.contains("TEXT")) {
            return "TEXT";
        }
        if (type.contains("BLOB") || type.isEmpty()) {
            return "BLOB";
        }
        if (type.contains("REAL") || type.contains("FLOA") || type.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Column)) {
            return false;
        }
        Column other = (Column) o;
        // The primary key is matched only on being in it or not, and createdFrom is never read, so
        // default values count only when both are given; Room's Column compares the exact key
        // position on API 20 and up and uses createdFrom when comparing default values.
        return name.equals(other.name) && notNull == other.notNull && (primaryKeyPosition > 0) == (other.primaryKeyPosition > 0)
                && affinity.equals(other.affinity) && (defaultValue == null || other.defaultValue == null || defaultValue.equals(other.defaultValue));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, notNull, primaryKeyPosition > 0, affinity);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
