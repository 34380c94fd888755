package com.jalnevik.moamagram;

import android.content.DialogInterface;

/**
 * Dismisses rather than cancels, so a cancel listener on the dialog does not run.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
