/*
 * Full-screen ad callback that only logs dismissal, failure to show and display. Display also
 * clears the shared AppState.rewardedAd.
 */
package com.jalnevik.moamagram;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class LoggingAdCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ADVERTISE", "Ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.d("ADVERTISE", "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ADVERTISE", "Ad was shown.");
        // Once shown, the rewarded ad reference is dropped, so code that tests AppState.rewardedAd
        // for null sees no rewarded ad ready until a new one is stored.
        AppState.rewardedAd = null;
    }
}
