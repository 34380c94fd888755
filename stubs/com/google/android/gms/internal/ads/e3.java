// Stand-in for the Tapsell Plus ad SDK, which no registry serves: its logger (placed in this package by the shrinker).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class e3 {
    private e3() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
