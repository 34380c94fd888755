/*
 * Opens the profile screen from the category screen without checking for a stored phone number, in
 * a new task.
 */
package com.jalnevik.moamagram;

import android.content.Intent;
import android.view.View;

public final class CatProfileClickListener implements View.OnClickListener {
    public final CatActivity.CatResponseListener owner;

    public CatProfileClickListener(CatActivity.CatResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(owner.activity, ProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.activity.startActivity(intent);
        // Passing 0 twice suppresses the transition animation.
        owner.activity.overridePendingTransition(0, 0);
    }
}
