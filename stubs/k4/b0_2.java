// Stand-in: androidx.room.RoomOpenHelper under the name the code calls.
package k4;

import androidx.room.RoomOpenHelper;

public class b0_2 extends RoomOpenHelper {
    public b0_2(d_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
