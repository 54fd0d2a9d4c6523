// Stand-in for Room's RoomOpenHelper.ValidationResult under its obfuscated name (message first).
package y0;

import androidx.room.RoomOpenHelper;

public class b0_2 extends RoomOpenHelper.ValidationResult {
    public b0_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
