/*
 * When the dialog appears, this sets its window's decor view to right-to-left layout. It uses the
 * stored dialog, not the callback parameter. Any exception, such as a missing window, is printed
 * and the dialog shows unchanged.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class LayoutDirectionShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public LayoutDirectionShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        try {
            this.dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
