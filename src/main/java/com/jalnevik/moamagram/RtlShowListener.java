package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Lays the dialog out right-to-left once it is shown.
public final class RtlShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public RtlShowListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Runs once the dialog is shown, so its window exists; a failure is printed and the
        // default direction is kept.
        try {

            this.dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
