// Stand-in for Media3's Util (library not served) under the name the code calls: sdkInt = Util.SDK_INT,
// the device's API level.
package app.device;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
