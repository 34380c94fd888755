/*
 * Dialog button handler that finishes the activity held by the given MainActionHolder, whatever
 * button index is passed.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;

public final class ExitAppClickListener implements DialogInterface.OnClickListener {
    public final MainActionHolder holder;

    public ExitAppClickListener(MainActionHolder holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int id) {
        holder.owner.finish();
    }
}
