/*
 * Dialog button listener that forwards any click, whichever button was pressed, to
 * MainActivity.handleConfirm with the activity and value held by its ConfirmCallback.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;

public final class MainClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.ConfirmCallback owner;

    public MainClickListener(MainActivity.ConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MainActivity.handleConfirm(this.owner.activity, this.owner.value);
    }
}
