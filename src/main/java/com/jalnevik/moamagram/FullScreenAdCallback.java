package com.jalnevik.moamagram;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the shared rewarded interstitial once it is shown, dismissed or fails, so a later null
 * check finds no ad ready.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("ADVERTISE", "Ad dismissed fullscreen content.");
        AppState.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("ADVERTISE", "Ad failed to show fullscreen content.");
        AppState.rewardedInterstitialAd = null;
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("ADVERTISE", "Ad recorded an impression.");
    }

    /**
     * Cleared as soon as showing starts, before dismissal.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        AppState.rewardedInterstitialAd = null;
        Log.d("ADVERTISE", "Ad showed fullscreen content.");
    }
}
