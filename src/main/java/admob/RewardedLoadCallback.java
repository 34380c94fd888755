/*
 * Receives the outcome of one RewardedAd.load call and reports it to the AdMobRewardedVideo that
 * started it. On success, the RewardedAd is wrapped with the request's zone id in an
 * AdMobAdResponse and passed to onLoaded. On failure, an AdNetworkError carrying the SDK's code
 * and message is passed to onLoadError. The params kept from the request supply the zone id in
 * both cases.
 */
package admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.e3;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final GeneralAdRequestParams params;
    public final AdMobRewardedVideo owner;

    public RewardedLoadCallback(AdMobRewardedVideo owner, GeneralAdRequestParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        e3.e("AdMobRewardedVideo", "onRewardedVideoAdFailedToLoad "
                + loadAdError.getMessage() + " - " + loadAdError.getCode());
        AdNetworkError networkError = new AdNetworkError(params.getAdNetworkZoneId(),
                AdNetworkEnum.AD_MOB, loadAdError.getCode(), loadAdError.getMessage());
        // Both the code and the message of the load error are carried into the error passed to the
        // owner.
        owner.onLoadError(networkError);
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        e3.d("AdMobRewardedVideo", "onRewardedVideoAdLoaded");

        // This response holds the RewardedAd that showRewardedVideoAd later requires to be
        // non-null.
        AdNetworkResponse response = new AdMobAdResponse(rewardedAd, params.getAdNetworkZoneId());
        owner.onLoaded(response);
    }
}
