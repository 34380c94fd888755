/*
 * Loads and shows rewarded video ads through the Google Mobile Ads RewardedAd API, on top of
 * AdNetworkRewardedBase. requestRewardedVideoAd runs the base step, then passes a type-0
 * RewardedLoadTask to t_2.a. That task calls RewardedAd.load with this instance's adRequest, and
 * RewardedLoadCallback reports the result through onLoaded or onLoadError. showRewardedVideoAd
 * checks the response and attaches a full-screen callback that forwards open, close and
 * show-failure events as onShown, onClosed and onError. It then passes this adapter and the
 * response to t_2.a inside an m task.
 */
package admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.e3;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkEventLogger;
import adnetwork.AdNetworkRequestCallback;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.t_2;
import rewarded.AdNetworkRewardedBase;

public final class AdMobRewardedVideo extends AdNetworkRewardedBase {

    public final AdRequest adRequest;

    public AdMobRewardedVideo(AdRequest adRequest) {
        super(1);
        this.adRequest = adRequest;
    }

    @Override
    public void requestRewardedVideoAd(GeneralAdRequestParams params, AdNetworkRequestCallback requestCallback) {
        // The base call comes first, so whatever the base does with params and the callback is
        // finished before the load task is handed to t_2.a.
        super.requestRewardedVideoAd(params, requestCallback);
        e3.d("AdMobRewardedVideo", "requestRewardedVideoAd " + params.getAdNetworkZoneId());

        // Type 0 selects the RewardedAd.load branch in RewardedLoadTask; any other value would
        // make that task cast this object to RequestHandler.
        t_2.a(new RewardedLoadTask(this, params, 0));
    }

    @Override
    public void showRewardedVideoAd(AdNetworkShowParams params) {
        super.showRewardedVideoAd(params);
        e3.d("AdMobRewardedVideo", "showRewardedVideoAd() Called.");
        // A null response or one from another network fails this test and is reported through
        // onError.
        if (!(params.getAdResponse() instanceof AdMobAdResponse)) {
            e3.d("AdMobRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            onError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }
        AdMobAdResponse adResponse = (AdMobAdResponse) params.getAdResponse();
        // Only a response that holds a RewardedAd can be shown; a response of the right type
        // without one is rejected here.
        if (adResponse.rewardedAd == null) {
            e3.d("AdMobRewardedVideo", "The Ad Is Null to Show!");
            onError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(),
                    "The Ad Is Null to Show!"));
            return;
        }
        // The callback is set before the task below is handed off, so no full-screen event fired
        // during the show is missed. Each handler reads zoneId from the effectively final local
        // adResponse.
        adResponse.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                e3.d("AdMobRewardedVideo", "onRewardedVideoAdOpened");
                new AdNetworkEventLogger(adResponse.zoneId);
                onShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                e3.d("AdMobRewardedVideo", "onRewardedVideoAdClosed");
                new AdNetworkEventLogger(adResponse.zoneId);
                onClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                e3.e("AdMobRewardedVideo", "onRewardedAdFailedToShow "
                        + adError.getMessage() + " - " + adError.getCode());
                // Unlike the two checks above, this error uses the constructor that takes the zone
                // id first together with the SDK's error code and message.
                AdNetworkError networkError = new AdNetworkError(adResponse.zoneId, AdNetworkEnum.AD_MOB, adError.getCode(), adError.getMessage());
                onError(networkError);
            }
        });

        t_2.a(new androidx.browser.trusted.m(2, this, adResponse));
    }
}
