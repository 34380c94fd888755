// Stand-in for the Google Mobile Ads SDK: what the full-screen ads share. An ad loads at once (on
// the main thread's next turn); shown, it reports shown, then for a rewarded ad the reward, then
// dismissed. No ad is drawn: the ad services can't be had here.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static void post(Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (rewardListener != null) {
            // Fixed reward; the SDK takes amount and type from the ad unit's settings.
            rewardListener.onUserEarnedReward(new RewardItem(1, "coins"));
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
