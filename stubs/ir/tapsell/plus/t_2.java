// Stand-in for the Tapsell Plus ad SDK, which no registry serves: its main-thread runner (an obfuscated name of its own).
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

public final class t_2 {
    public static Handler b;

    private t_2() {
    }

    public static void a(Runnable task) {
        if (b == null) {
            b = new Handler(Looper.getMainLooper());
        }
        b.post(task);
    }
}
