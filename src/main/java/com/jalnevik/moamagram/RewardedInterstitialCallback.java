/*
 * Logs the full-screen events of the AdMob rewarded interstitial. It clears
 * AppState.rewardedInterstitialAd once the ad is shown, dismissed or fails to show, so the next
 * use needs a freshly loaded ad.
 */
package com.jalnevik.moamagram;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedInterstitialCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("ADVERTISE", "Ad dismissed fullscreen content.");
        AppState.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("ADVERTISE", "Ad failed to show fullscreen content.");
        AppState.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdImpression() {
        Log.d("ADVERTISE", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppState.rewardedInterstitialAd = null;
        Log.d("ADVERTISE", "Ad showed fullscreen content.");
    }
}
