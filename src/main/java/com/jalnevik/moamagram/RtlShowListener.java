/*
 * Holds either the dialog itself or a SliderAdapterExample.DialogCallback; each constructor sets
 * one of them and leaves the other null.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

// Lays the dialog out right-to-left once it is shown.
public final class RtlShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final SliderAdapterExample.DialogCallback owner;

    public RtlShowListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
        this.owner = null;
    }

    public RtlShowListener(SliderAdapterExample.DialogCallback owner) {
        this.dialog = null;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        try {
            // When an owner is set, the dialog is fetched through SliderAdapterExample.getDialog
            // with the owner's activity, and the stored dialog field is not used.
            if (this.owner != null) {
                SliderAdapterExample.getDialog(this.owner.activity).getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                return;
            }

            this.dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } catch (Exception e) {
            // Any failure, such as a missing window, is only printed, and the dialog keeps its
            // default direction.
            e.printStackTrace();
        }
    }
}
