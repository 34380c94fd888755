/*
 * View click handler that passes three things to the owner's Insert_delete_f: the holder's
 * friendId, and the MaterialButton and ProgressBar this listener was built with. That method
 * therefore gets the views tied to this particular click.
 */
package com.jalnevik.moamagram;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

public final class InsertDeleteClickListener implements View.OnClickListener {
    public final ProfileActionHolder holder;
    public final MaterialButton button;
    public final ProgressBar progressBar;

    public InsertDeleteClickListener(
            ProfileActionHolder holder,
            MaterialButton button,
            ProgressBar progressBar
    ) {
        this.holder = holder;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View v) {
        holder.owner.Insert_delete_f(holder.friendId, button, progressBar);
    }
}
