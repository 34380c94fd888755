// Stand-in for the Tapsell ad SDK, which no registry serves: what the SDK tells the ad server about the device.
package ir.tapsell.sdk.utils;

import android.os.Build;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 a() {
        return INSTANCE;
    }

    public String b() {
        return "sdk=" + Build.VERSION.SDK_INT + ";model=" + Build.MODEL;
    }
}
