// Stand-in for the Tapsell ad SDK, which no registry serves: its logger (placed in this package by the shrinker).
package com.takusemba.multisnaprecyclerview;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void e(String tag, String message, boolean verbose) {
        Log.d(tag, message);
    }

    public static void j(String tag, String message, boolean verbose) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static String k(String tag) {
        return tag.isEmpty() ? "Tapsell" : tag;
    }

    public static void g(boolean verbose, int level, String tag, String message, Throwable error) {
        Log.println(level, tag, message);
    }
}
