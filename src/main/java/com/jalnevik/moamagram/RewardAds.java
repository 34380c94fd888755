/*
 * Loads the app's full-screen ads and credits coins for them through the server. load stores one
 * rewarded ad and one interstitial ad in AppState. Each show method takes its ad out of AppState
 * before showing it, so a loaded ad is shown at most once, and load must run again before the next
 * one. Coins are added only through giveCoins, which posts the gift and raises the local score
 * only when the server answers okgift, then runs the caller's callback.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;



/**
 * The ads that pay for a game: a rewarded ad gives 15 coins, an interstitial one 10 (sent as the
 * gift 11), each added through the server.
 */
final class RewardAds {
    /**
     * Coins per rewarded ad. This number is both sent to the server and added locally.
     */
    static final int REWARD = 15;

    private RewardAds() {
    }

    static void load(Activity activity) {
        // One request object serves both loads.
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(activity, activity.getString(R.string.id_admob_rewarded), request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The ad is kept only on success. A failed load is not handled, so AppState keeps
                // whatever it held before.
                AppState.rewardedAd = ad;
            }
        });
        InterstitialAd.load(activity, activity.getString(R.string.id_admob_int_dynamic), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AppState.interstitialAd = ad;
                // The flag lets callers check for a ready interstitial without reading the ad
                // itself.
                AppState.interstitialLoaded = true;
            }
        });
    }

    static void showRewarded(Activity activity, Runnable coinsAdded) {
        RewardedAd ad = AppState.rewardedAd;
        // Cleared before showing, so a second call cannot show the same ad again.
        AppState.rewardedAd = null;
        ad.setFullScreenContentCallback(new LoggingAdCallback());
        // Coins are given from the reward callback, that is, when the user earns the reward, not
        // when the ad opens.
        ad.show(activity, rewardItem -> giveCoins(activity, REWARD, coinsAdded));
    }

    /** Shows the loaded interstitial ad (AppState.interstitialAd). */
    static void showLoaded(Activity activity, Runnable coinsAdded) {
        InterstitialAd ad = AppState.interstitialAd;
        AppState.interstitialAd = null;
        AppState.interstitialLoaded = false;
        showInterstitial(activity, ad, coinsAdded);
    }

    static void showInterstitial(Activity activity, InterstitialAd ad, Runnable coinsAdded) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Interstitial coins are requested as soon as the ad is on screen, whether or not
                // it is watched to the end.
                giveCoins(activity, 11, coinsAdded);
            }
        });
        ad.show(activity);
    }

    private static void giveCoins(Activity activity, int giftScore, Runnable coinsAdded) {
        ServerRequest.post(activity, "/msn/user_update_score.php",
                ServerRequest.body("user_id", AppState.userId, "gift_score", giftScore, "rid_id", 0),
                response -> {
                    // optString returns an empty string for a missing action, so such a reply
                    // credits nothing and does not run the callback.
                    if (response.optString("action").equals("okgift")) {
                        // The local gain follows the gift code. Gift 11 adds 10, so a score of 350
                        // becomes 360. A rewarded gift of 15 adds 15.
                        AppState.score += giftScore == 11 ? 10 : giftScore;
                        coinsAdded.run();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
