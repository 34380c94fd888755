/*
 * Forces the shown alert dialog's window into right-to-left layout once it is displayed.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog1) {
        try {
            // The decor view exists once the dialog is shown.
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } catch (Exception e) {
            // A failure is only printed; the dialog stays in its default direction.
            e.printStackTrace();
        }
    }
}
