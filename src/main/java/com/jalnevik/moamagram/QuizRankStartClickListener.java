/*
 * Starts the ranked quiz when the shared score reaches 15, and otherwise shows an alert offering
 * to buy points and, when an ad is loaded, to watch one. The quiz opens for a result with the
 * owner's quiz item, so its outcome returns to the owner activity. The ad button reads the shared
 * ad state again when pressed, preferring a rewarded ad over an interstitial and falling back to a
 * right-to-left snackbar.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

public final class QuizRankStartClickListener implements View.OnClickListener {
    public final RankResponseListener owner;

    public QuizRankStartClickListener(RankResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        // Exactly 15 is enough: a score of 15 opens the quiz, 14 shows the dialog. The score comes
        // from the static AppState, not from the activity.
        if (AppState.score >= 15) {


            Intent intent = new Intent(owner.activity, QuizItemActivity.class);
            // The quiz item travels as a Serializable extra under "class", and "quizday" is set to
            // true for the quiz screen.
            intent.putExtra("class", owner.activity.quizItem);
            intent.putExtra("quizday", true);
            // Request code 1 routes the quiz result back to the owner activity's onActivityResult.
            owner.activity.startActivityForResult(intent, 1);
            owner.activity.overridePendingTransition(0, 0);
        } else {


            // Any exception while building or showing the dialog is printed, and the click then
            // does nothing more.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity,
                        R.style.MyDialogTheme);
                builder.setTitle(R.string.not_enough_points);

                // With no interstitial loaded and no rewarded ad present, only cancel and buy are
                // offered; otherwise the negative button becomes the watch-ads action.
                if (!AppState.interstitialLoaded && AppState.rewardedAd == null) {

                    builder.setMessage(R.string.not_enough_ws_ads);
                    // A null listener makes cancel simply dismiss the dialog.
                    builder.setNegativeButton(owner.activity.getResources().getString(R.string.cancel),
                            null);
                } else {
                    builder.setMessage(owner.activity.getString(R.string.not_enough_points_message) + "\n" + owner.activity.getString(R.string.watchs_ads));
                    builder.setNegativeButton(owner.activity.getResources().getString(R.string.watchs_ads_button),

                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Ad state is read again on press because it can change while
                                    // the dialog is open; both branches follow the same order,
                                    // rewarded ad first, then interstitial.
                                    if (AppState.adNetwork.equals("admob")) {

                                        if (AppState.rewardedAd != null) {
                                            QuizRankActivity.showRewardedAd(owner.activity);
                                        } else if (AppState.interstitialLoaded) {


                                            QuizRankActivity.showInterstitialAd(owner.activity);
                                        } else {
                                            // The layout is forced to right-to-left, and the app
                                            // font is set on the message text.
                                            Snackbar snackbar = Snackbar.make(owner.activity.parent_layout, owner.activity.getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);

                                            View sbView = snackbar.getView();
                                            ViewCompat.setLayoutDirection(sbView, ViewCompat.LAYOUT_DIRECTION_RTL);
                                            TextView tv = sbView.findViewById(R.id.snackbar_text);
                                            Typeface font = ResourcesCompat.getFont(owner.activity, R.font.vazir_light);
                                            tv.setTypeface(font);
                                            snackbar.show();

                                        }
                                    } else {

                                        if (AppState.rewardedAd != null) {
                                            QuizRankActivity.showRewardedAd(owner.activity);
                                        } else if (AppState.interstitialLoaded) {

                                            QuizRankActivity.showInterstitialAd(owner.activity);
                                        } else {

                                            // Same right-to-left snackbar with the app font as in
                                            // the admob branch.
                                            Snackbar snackbar = Snackbar.make(owner.activity.parent_layout, owner.activity.getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
                                            View sbView = snackbar.getView();
                                            ViewCompat.setLayoutDirection(sbView, ViewCompat.LAYOUT_DIRECTION_RTL);
                                            TextView tv = sbView.findViewById(R.id.snackbar_text);
                                            // getFont loads the bundled font resource; the text
                                            // view is found by the Material snackbar_text id.
                                            Typeface font = ResourcesCompat.getFont(owner.activity, R.font.vazir_light);
                                            tv.setTypeface(font);
                                            snackbar.show();
                                        }

                                    }


                                }
                            });
                }

                // The buy button is added whatever the ad state and opens the purchase screen in a
                // new task with no animation.
                builder.setPositiveButton(owner.activity.getResources().getString(R.string.buy),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(owner.activity, BuyActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                owner.activity.startActivity(intent);
                                owner.activity.overridePendingTransition(0, 0);
                            }
                        });

                builder.setIcon(R.drawable.ic_warning);
                builder.create().show();
            } catch (Exception e) {
                // Printing is the only reaction to a failure here.
                e.printStackTrace();
            }

        }

    }
}
