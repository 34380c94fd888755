/*
 * Full-screen content callbacks for the AdMob rewarded ad that log each event.
 */
package com.jalnevik.moamagram;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedAdCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ADVERTISE", "Ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(
            AdError adError) {
        Log.d("ADVERTISE", "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ADVERTISE", "Ad was shown.");
        // A rewarded ad that has been shown cannot be shown again, so the shared reference is
        // cleared here. Dismissal and show failure leave the reference set.
        AppState.rewardedAd = null;
    }
}
