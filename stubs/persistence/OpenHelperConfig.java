// Stand-in for Room's RoomOpenHelper under another name.
package persistence;

import androidx.room.RoomOpenHelper;

public class OpenHelperConfig extends RoomOpenHelper {
    public OpenHelperConfig(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }
}
