// Stand-in for an unidentified library's debug logger (renamed f.q_2), which LogUtil calls.
package f;

import android.util.Log;

public final class q_2 {
    private q_2() {
    }

    public static void k(String message) {
        Log.d("debug", message);
    }
}
