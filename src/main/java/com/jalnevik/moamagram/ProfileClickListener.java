/*
 * Click handler that sends the user to ProfileActivity when a phone number is stored in
 * preferences, and to RegisterActivity otherwise.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final BestActivity.ProfileCallback owner;

    public ProfileClickListener(BestActivity.ProfileCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // A missing "phone" key reads as the text "null", the same as a stored "null", so both
        // count as not registered.
        if (!this.owner.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("phone", "null").equals("null")) {
            Intent intent = new Intent(this.owner.activity, ProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.owner.activity.startActivity(intent);
            // A transition of 0, 0 switches screens without any animation.
            this.owner.activity.overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(this.owner.activity, RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.owner.activity.startActivity(intent);
            this.owner.activity.overridePendingTransition(0, 0);
        }
    }
}
