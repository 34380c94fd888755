/*
 * Opens the profile screen when a phone number is stored in the private "preferences" file, and
 * the registration screen otherwise.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class BestProfileClickListener implements View.OnClickListener {
    public final BestActivity.BestResponseListener owner;

    public BestProfileClickListener(BestActivity.BestResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The default "null" text stands for a missing key, so a stored value of "null" is also
        // treated as not registered.
        if (!owner.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("phone", "null")
                .equals("null")) {
            Intent intent = new Intent(owner.activity, ProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
            // Zero for both animations turns off the screen switch animation.
            owner.activity.overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(owner.activity, RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
            owner.activity.overridePendingTransition(0, 0);
        }
    }
}
