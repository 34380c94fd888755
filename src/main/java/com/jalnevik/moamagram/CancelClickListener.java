/*
 * Dialog button handler that calls cancel rather than dismiss, so any cancel listener on the
 * dialog also runs.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
