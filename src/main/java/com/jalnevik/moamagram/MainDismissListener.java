/*
 * Runs MainActivity.handleCancel however the dialog is dismissed, but only while the owner's value
 * is 0. Otherwise dismissal does nothing here.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity.ConfirmCallback owner;

    public MainDismissListener(MainActivity.ConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.owner.value == 0) {
            MainActivity.handleCancel(this.owner.activity);
        }
    }
}
