/*
 * Holds one static Dialog shared by every caller, plus a callback type that passes an activity to
 * the dialog's show listener.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.app.Dialog;

/**
 * The dialog that an image slider shows over an activity, which RtlShowListener lays out right to
 * left once shown.
 */
public final class SliderAdapterExample {
    static Dialog dialog;

    private SliderAdapterExample() {
    }

    /** Hands the activity of the slider's dialog to its show listener. */
    public static final class DialogCallback {
        public final Activity activity;

        public DialogCallback(Activity activity) {
            this.activity = activity;
        }
    }

    public static Dialog getDialog(Activity activity) {
        // Returns the shared dialog whatever activity is passed. It is null until something
        // assigns the field.
        return dialog;
    }
}
