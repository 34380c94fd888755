/*
 * On show, this sets the dialog to right-to-left layout and then disables its positive button, so
 * the button starts off until other code, such as ButtonEnablingTextWatcher, enables it. Any
 * exception is printed. If the layout step throws, the button is left enabled.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class SubmitDisablingShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public SubmitDisablingShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        try {
            this.dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            // The callback parameter is cast to AlertDialog; a failed cast ends up in the catch
            // below.
            final AlertDialog d = (AlertDialog) dialog;
            Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
