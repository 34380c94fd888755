/*
 * Decides what pressing the start-quiz button does: with enough points it opens the quiz for
 * today's item, otherwise it shows a dialog offering ads or a purchase. The dialog's button
 * listeners keep a reference to this object and reach the activity through it.
 */
package com.jalnevik.moamagram;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class QuizStartClickListener implements View.OnClickListener {
    public final QuizRankActivity activity;

    public QuizStartClickListener(QuizRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int score = AppState.score;
        // A score of 15 or more starts the quiz, while a score of 14 shows the dialog.
        if (score>=15) {
            Intent quiz_item_jump = new Intent(activity, QuizItemActivity.class);
            quiz_item_jump.putExtra("class", activity.quizItem);
            quiz_item_jump.putExtra("quizday", true);
            // Request code 1 brings the quiz's result back to this activity, and the extras mark
            // this run as the daily quiz.
            activity.startActivityForResult(quiz_item_jump, 1);
            activity.overridePendingTransition(0, 0);
        } else {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
                builder.setTitle(R.string.not_enough_points);

                // The ads button is offered only when an ad is loaded at this moment; otherwise
                // the negative button only closes the dialog.
                if (AppState.interstitialLoaded||AppState.rewardedAd != null) {
                    String mess = activity.getString(R.string.not_enough_points_message) + "\n" + activity.getString(R.string.watchs_ads);
                    builder.setMessage(mess);
                    builder.setNegativeButton(activity.getResources().getString(R.string.watchs_ads_button), new NegativeDialogListener(this));
                } else {
                    builder.setMessage(R.string.not_enough_ws_ads);
                    builder.setNegativeButton(activity.getResources().getString(R.string.cancel), null);
                }

                builder.setPositiveButton(activity.getResources().getString(R.string.buy), new BuyDialogListener(this));

                builder.setIcon(R.drawable.exclamation);
                AlertDialog dialog = builder.create();
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
