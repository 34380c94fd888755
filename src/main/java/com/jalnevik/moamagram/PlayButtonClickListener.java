/*
 * Click handler for starting a game with a friend. With a score of 10 or more, it launches
 * GameActivity for the holder's friend and closes the current screen. Below 10, it either shows
 * the second interstitial ad straight away or builds a dialog that offers buying points and, when
 * any ad is loaded, watching one. Ad readiness is read from shared AppState fields. The ad-showing
 * static methods on ShowUserProfileActivity receive the holder's owner activity.
 */
package com.jalnevik.moamagram;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final ProfileActionHolder holder;

    public PlayButtonClickListener(ProfileActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // Check if user has enough points to start a new game with the friend.
        if (AppState.score < 10) {

            // The user doesn't have enough points.
            try {
                // Check if an interstitial ad is ready to be shown.
                if (AppState.interstitialAdSecond != null) {
                    // When the second interstitial is loaded, the dialog is skipped entirely.
                    ShowUserProfileActivity.showInterstitialAd(holder.owner);
                } else {
                    // The ad is not ready yet.
                    final AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(holder.owner, R.style.MyDialogTheme);
                    builder.setTitle(R.string.not_enough_points);
                    // No ad is ready, so the message is the single not_enough_ws_ads string and
                    // the negative button is a plain cancel. A null listener means the click only
                    // dismisses the dialog.
                    if (!AppState.interstitialLoaded && AppState.rewardedAd == null) {
                        builder.setMessage(R.string.not_enough_ws_ads);
                        builder.setNegativeButton(holder.owner.getResources().getString(R.string.cancel), null);
                    } else {
                        // At least one ad is ready, so the watchs_ads text is appended on a new
                        // line and the negative button becomes the watch action.
                        builder.setMessage(holder.owner.getString(R.string.not_enough_ws_ads) + "\n" + holder.owner.getString(R.string.watchs_ads));
                        builder.setNegativeButton(
                                holder.owner.getResources().getString(R.string.watchs_ads_button),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Both branches of this adNetwork check run the same
                                        // steps: rewarded ad first, then the loaded interstitial,
                                        // otherwise a short snackbar. A change to one branch needs
                                        // the same change in the other. adNetwork must be non-null
                                        // because equals is called on it.
                                        if (AppState.adNetwork.equals("admob")) {
                                            if (AppState.rewardedAd != null) {
                                                ShowUserProfileActivity.showRewardedAd(holder.owner);
                                            } else {
                                                // interstitialLoaded is read again at click time,
                                                // since ad state can change between building the
                                                // dialog and pressing the button.
                                                if (AppState.interstitialLoaded) {
                                                    ShowUserProfileActivity.showLoadedAd(holder.owner);
                                                } else {
                                                    // The snackbar is anchored to the bottom sheet
                                                    // dialog's decor view, so
                                                    // holder.owner.bottomSheetDialog must exist with a
                                                    // window when this runs.
                                                    final Snackbar snackbar = Snackbar.make(holder.owner.bottomSheetDialog.getWindow().getDecorView(),
                                                            holder.owner.getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
                                                    final View view = snackbar.getView();
                                                    ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_RTL);
                                                    // The message view is found by the Material
                                                    // library's snackbar_text id so that the vazir_light
                                                    // font can be applied to it.
                                                    final TextView tv = view.findViewById(com.google.android.material.R.id.snackbar_text);
                                                    tv.setTypeface(ResourcesCompat.getFont(holder.owner, R.font.vazir_light));
                                                    snackbar.show();
                                                }
                                            }
                                        } else {
                                            if (AppState.rewardedAd != null) {
                                                ShowUserProfileActivity.showRewardedAd(holder.owner);
                                            } else {
                                                if (AppState.interstitialLoaded) {
                                                    ShowUserProfileActivity.showLoadedAd(holder.owner);
                                                } else {
                                                    final Snackbar snackbar = Snackbar.make(holder.owner.bottomSheetDialog.getWindow().getDecorView(),
                                                            holder.owner.getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
                                                    final View view = snackbar.getView();
                                                    ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_RTL);
                                                    final TextView tv = view.findViewById(com.google.android.material.R.id.snackbar_text);
                                                    tv.setTypeface(ResourcesCompat.getFont(holder.owner, R.font.vazir_light));
                                                    snackbar.show();
                                                }
                                            }
                                        }
                                    }
                                }
                        );
                    }
                    // The buy button appears in every dialog variant and opens BuyActivity with
                    // the enter and exit animations set to none.
                    builder.setPositiveButton(holder.owner.getResources().getString(R.string.buy), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(holder.owner, BuyActivity.class);
                            // setFlags replaces all existing flags on the intent, unlike addFlags
                            // used below.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            holder.owner.startActivity(intent);
                            holder.owner.overridePendingTransition(0, 0);
                        }
                    });
                    builder.setIcon(R.drawable.ic_warning);
                    // Created and shown in one step, so no reference is kept for dismissing the
                    // dialog later.
                    builder.create().show();
                }
            } catch (Exception e) {
                // Only exceptions raised while choosing, building or showing are printed here. The
                // button listeners run later and are outside this try.
                e.printStackTrace();
            }

        } else {
            // User has enough points. Proceed to start GameActivity.
            Intent intent = new Intent(holder.owner, GameActivity.class);
            // The extras are keyed frindid and f_name exactly as spelled; the receiving activity
            // must read the same keys.
            intent.putExtra("frindid", holder.friendId);
            intent.putExtra("f_name", holder.friendName);
            // CLEAR_TOP closes any activities above an existing GameActivity in the task instead
            // of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            holder.owner.startActivity(intent);
            holder.owner.overridePendingTransition(0, 0);
            // The shared gameStarted flag is raised after the launch. This screen then finishes,
            // which removes it from the back stack.
            AppState.gameStarted = true;
            holder.owner.finish();
        }
    }
}
