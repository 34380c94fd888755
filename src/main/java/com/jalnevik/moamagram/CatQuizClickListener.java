/*
 * Opens the ranking screen for one quiz item when a phone number is stored in the private
 * "preferences" file, and the registration screen otherwise.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class CatQuizClickListener implements View.OnClickListener {
    public final CategoryItem quizItem;

    public final CatActivity.CatResponseListener owner;

    public CatQuizClickListener(CatActivity.CatResponseListener owner, CategoryItem quizItem) {
        this.owner = owner;
        this.quizItem = quizItem;
    }

    @Override
    public final void onClick(View v) {

        // A missing key yields the default "null", so the literal value "null" counts as
        // unregistered too.
        if (!owner.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("phone", "null")
                .equals("null")) {
            Intent intent = new Intent(owner.activity, QuizRankActivity.class);
            // setFlags replaces any flags already on the intent instead of adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The item can travel as an extra because CategoryItem is Serializable; the receiver
            // reads it under the key "class".
            intent.putExtra("class", quizItem);
            owner.activity.startActivity(intent);
            owner.activity.overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(owner.activity, RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
            owner.activity.overridePendingTransition(0, 0);
        }
    }
}
