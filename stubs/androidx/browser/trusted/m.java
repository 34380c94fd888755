// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the task that shows a loaded rewarded video of AdMob (placed in this package by the shrinker).
package androidx.browser.trusted;

import admob.AdMobAdResponse;
import admob.AdMobRewardedVideo;

public final class m implements Runnable {
    private final AdMobAdResponse response;

    public m(int kind, AdMobRewardedVideo owner, AdMobAdResponse response) {
        this.response = response;
    }

    @Override
    public void run() {
        response.rewardedAd.show(null, rewardItem -> {
        });
    }
}
