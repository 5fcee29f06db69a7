// Stands in for androidx.room.RoomOpenHelper.ValidationResult (renamed schema.ValidationResult).
package schema;

public class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
