/*
 * Opens a ProfileDialog on the activity it was built with. AppState.setUser attaches it to the
 * negative button of the news dialog.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public NegativeClickListener(AppCompatActivity appCompatActivity) {
        this.context = appCompatActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        new ProfileDialog(this.context).show();
    }
}
