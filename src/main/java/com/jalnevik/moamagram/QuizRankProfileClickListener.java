/*
 * Opens the profile screen from the ranking screen when a phone number is stored in the private
 * "preferences" file, and the registration screen otherwise.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class QuizRankProfileClickListener implements View.OnClickListener {
    public final RankResponseListener owner;

    public QuizRankProfileClickListener(RankResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Absence of the key gives the default "null", so the stored text "null" also counts as no
        // phone.
        if (!owner.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("phone", "null")
                .equals("null")) {
            Intent intent = new Intent(owner.activity, ProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
            // Passing 0 twice suppresses the transition animation.
            owner.activity.overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(owner.activity, RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
            owner.activity.overridePendingTransition(0, 0);
        }
    }
}
