/*
 * Dialog button handler that closes the owner's activity whichever button it is attached to.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;

public final class RiddleFinishClickListener implements DialogInterface.OnClickListener {
    public final RiddleActivity.ExitDialogCallback owner;

    public RiddleFinishClickListener(RiddleActivity.ExitDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // finish() removes the activity from the back stack.
        owner.activity.finish();
    }
}
