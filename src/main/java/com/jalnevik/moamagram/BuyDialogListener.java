/*
 * Opens the purchase screen when the buy button of the low-points dialog is pressed, using the
 * activity held by the owning click listener.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.content.Intent;

public final class BuyDialogListener implements DialogInterface.OnClickListener {
    private final QuizStartClickListener owner;

    public BuyDialogListener(QuizStartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(owner.activity, BuyActivity.class);
        // The pressed button index is ignored, since this listener is attached only to the
        // positive button.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Passing 0, 0 to overridePendingTransition right after the start suppresses the switch
        // animation.
        owner.activity.startActivity(intent);
        owner.activity.overridePendingTransition(0, 0);
    }
}
