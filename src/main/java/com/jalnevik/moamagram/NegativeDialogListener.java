/*
 * Handles the watch-ads button of the low-points dialog. It shows a rewarded ad if one is loaded,
 * else an interstitial, else a right-to-left snackbar saying no ad is ready. Ad availability is
 * read again at click time from the shared app state, so an ad that was counted when the dialog
 * was built may no longer be there.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

public final class NegativeDialogListener implements DialogInterface.OnClickListener {
    private final QuizStartClickListener owner;

    public NegativeDialogListener(QuizStartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both network values follow the same order: rewarded ad first, then interstitial, then
        // the snackbar.
        if (AppState.adNetwork.equals("admob")) {
            if (AppState.rewardedAd != null) {
                QuizRankActivity.showRewardedAd(owner.activity);
            } else if (AppState.interstitialLoaded) {
                QuizRankActivity.showInterstitialAd(owner.activity);
            } else {
                Snackbar snackbar = Snackbar.make(owner.activity.parent_layout, owner.activity.getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
                View view = snackbar.getView();
                // The snackbar is set to right-to-left and its text view gets the app font, so the
                // message reads right to left in that typeface.
                ViewCompat.setLayoutDirection(view, View.LAYOUT_DIRECTION_RTL);
                TextView text_view = view.findViewById(R.id.snackbar_text);
                text_view.setTypeface(ResourcesCompat.getFont(owner.activity, R.font.vazir_light));
                snackbar.show();
            }
        } else if (AppState.rewardedAd != null) {
            QuizRankActivity.showRewardedAd(owner.activity);
        } else if (AppState.interstitialLoaded) {
            QuizRankActivity.showInterstitialAd(owner.activity);
        } else {
            Snackbar snackbar = Snackbar.make(owner.activity.parent_layout, owner.activity.getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
            View view = snackbar.getView();
            ViewCompat.setLayoutDirection(view, View.LAYOUT_DIRECTION_RTL);
            TextView text_view = view.findViewById(R.id.snackbar_text);
            text_view.setTypeface(ResourcesCompat.getFont(owner.activity, R.font.vazir_light));
            snackbar.show();
        }
    }
}
