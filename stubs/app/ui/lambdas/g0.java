// Stands in for androidx.room.RoomOpenHelper (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package app.ui.lambdas;

import androidx.room.RoomOpenHelper;

import p3.d0_2;

/** Stands in for androidx.room.RoomOpenHelper, built from the obfuscated configuration. */
public class g0 extends RoomOpenHelper {
    public g0(i_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.config, delegate, identityHash, legacyHash);
    }
}
