/*
 * Holds the app's process-wide state in static fields that activities, ad callbacks and listeners
 * read and write directly. setUser fills the user part of that state from a server response. When
 * the server reports news, setUser also builds a right-to-left dialog whose negative button opens
 * the profile dialog through NegativeClickListener. getAndroidId gives a device identifier that
 * stays stable once it is stored in preferences. Nothing here synchronizes access, and every value
 * returns to its initializer when the process restarts.
 */
package com.jalnevik.moamagram;

import android.app.Dialog;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Date;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppState {
    public static String token,pendingText="";
    public static String defaultMarket="myket";
    public static String adNetwork="admob";
    public static String lastAdId;
    public static boolean soundOn = true, vibrateOn = true, visible, loaded, paused, rated, adsEnabled;
    public static Date lastShown;
    public static JSONArray riddleList, riddleHistory;
    public static int sendActive = 1, adFailCount = 0, loadCount = 0, userId = -1, score = -1000, riddleNumber = -1, overallScore = -1, seenCheck = 0;
    public static RewardedAd rewardedAd;
    public static RewardedInterstitialAd rewardedInterstitialAd;
    public static InterstitialAd interstitialAd,interstitialAdSecond;

    public static boolean rewardedLoading = false, rewardedInterstitialLoading = false, interstitialLoading = false, interstitialSecondLoading = false;
    public static int rewardedCount=0, rewardedInterstitialCount=0, interstitialCount=0;
    public static String img = "null", nameValue = "null", nameText = "null", newName = "null", market = "myket";
    public static int chosenIndex = -1, checkpoint = -1, hintCount = 0, tickCount = 0, retryCount = 0, lastLevel = -1;
    // the store flavor ("google", "bazaar" or "myket") and how the user logged in
    public static String store = "myket", loginType = "phone", countryCode = "", tapsellZoneId;
    // paying ads: the interstitial and the Tapsell rewarded ad loaded, one being shown, and whether the reward was earned
    public static boolean interstitialLoaded, tapsellReady, adActive, adPending, rewardGranted;
    // screen state shared across activities
    public static boolean allert_dialog_shown, firstLoadDone, navigating, showProfile, gameStarted;
    // levels of the open category: their list, counts, page and whether to rebuild on resume
    public static JSONArray catLevels;
    public static int catLevelCount, userLevelCount, levelCatId, currentLevelPage, unlockedLevel, queryFilter;
    public static boolean firstLevelOpen = true, refreshLevelsOnResume;

    /**
     * Keeps the server's user object, then shows its news (accepted riddles, challenges, reports
     * and a message) in a dialog when it has any.
     */
    public static void setUser(AppCompatActivity activity, JSONObject user) {
        // Stays unassigned on the early-return paths; show() is reached only after the news branch
        // has built it.
        Dialog dialog;
        try {
            // Any missing or mistyped key throws and ends the method without a dialog. Fields
            // assigned before that key keep their new values.
            userId = user.getInt("id");
            score = user.getInt("score");
            riddleNumber = user.getInt("riddel_number");
            img = user.getString("img");
            nameText = user.getString("name");
            newName = user.getString("new_name");
            overallScore = user.getInt("overall_score");
            if (!user.isNull("seen_check"))
                seenCheck = user.getInt("seen_check");
            else
                seenCheck = 0;
            sendActive = user.getInt("send_active");
            // This local copy shadows the static field. A server value of "admin" never replaces
            // AppState.market, but any other differing value does.
            String market = user.getString("market");
            if (!market.equals("admin") && !market.equals(AppState.market)) {
                AppState.market = market;
            }

            int rid_accept = user.getInt("rid_accept");
            int chalesh_show = user.getInt("chalesh_show");
            int report_show = user.getInt("report_show");
            String msg = user.getString("msg");

            // A msg equal to the text "null" counts as no message, so the dialog appears only for
            // a positive count or a real message.
            if (rid_accept > 0 || chalesh_show > 0 || report_show > 0 || !msg.equals("null")) {
                String body = "\n";
                // Each accepted riddle is worth 30 coins in the text: rid_accept = 2 gives "✔ 2
                // <successfil_rid> 60 <coin>", while a count of 1 leaves the number out. A line is
                // added for any non-zero count.
                if (rid_accept != 0) {
                    if (rid_accept == 1) {
                        body += "✔ " + activity.getString(R.string.successfil_rid) + " " + rid_accept * 30 + " " + activity.getString(R.string.coin) + "\n";
                    } else {
                        body += "✔ " + rid_accept + " " + activity.getString(R.string.successfil_rid) + " " + rid_accept * 30 + " " + activity.getString(R.string.coin) + "\n";
                    }
                }

                if (chalesh_show != 0) {
                    body += "✔ " + chalesh_show + " " + activity.getString(R.string.challenge_post_success) + "\n";
                }
                if (report_show != 0) {
                    // Each report is worth 15 coins in the text: report_show = 3 gives "✔ 3
                    // <successful_report> 45 <coin>".
                    if (report_show == 1) {
                        body += "✔ " + activity.getString(R.string.successful_report) + " " + report_show * 15 + " " + activity.getString(R.string.coin) + "\n";
                    } else {
                        body += "✔ " + report_show + " " + activity.getString(R.string.successful_report) + " " + report_show * 15 + " " + activity.getString(R.string.coin) + "\n";
                    }
                }
                if (!msg.equals("null")) {
                    body += msg;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.myDialog);

                builder.setNegativeButton(activity.getResources().getString(R.string.okay), new NegativeClickListener(activity));

                // The positive button has no listener, so it only closes the dialog.
                builder.setMessage(body)
                        .setPositiveButton(activity.getResources().getString(R.string.bgRayDone), null);

                builder.setTitle(R.string.answer_submission_compeleted)
                        .setIcon(R.drawable.loggo)
                        .setCancelable(false);

                dialog = builder.create();
                // getWindow() is available once create() has run, so the layout direction is
                // forced to right-to-left before the dialog is shown.
                dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                return;
            }


        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Failures while showing are swallowed, and the stored user fields stay as they are.
            dialog.show();
        } catch (Exception ignored) {
        }

    }

    public static String getAndroidId(final Context c) {

        // A stored id always wins, so every later call on this install returns the same value even
        // if the system id changes.
        String id = c.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("android_id", null);
        if (id == null) {
            id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null system id, or one shorter than 3 characters, is replaced with a random UUID
            // string.
            if (id == null || id.length() < 3) {
                id = UUID.randomUUID().toString();
            }
            // commit() writes synchronously, so the id is on disk before it is returned.
            c.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("android_id", id).commit();
        }
        return id;
    }


}
