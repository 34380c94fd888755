/*
 * Button listener that calls MainActivity.handleCancel on click only when the owner's value is 0,
 * the same check MainDismissListener makes for its callback.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;

public final class MainOkClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.ConfirmCallback owner;

    public MainOkClickListener(MainActivity.ConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        if (this.owner.value == 0) {
            MainActivity.handleCancel(this.owner.activity);
        }
    }
}
