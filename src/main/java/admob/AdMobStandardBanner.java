/*
 * Requests and shows standard banner ads as an AdNetworkStandardBase. A request runs the base
 * step, then passes a b_2 task holding this adapter and the params to t_2.a. BannerAdListener
 * delivers a loaded banner as an AdMobAdResponse that wraps its AdView. Showing checks the
 * response type and its bannerView, then hands a BannerShowTask to t_2.a. That task attaches the
 * view and sets the shown flag, which BannerAdListener reads to tell a refresh from a first load.
 * destroyAd runs the base cleanup and then destroys the AdView.
 */
package admob;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.e3;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkRequestInfo;
import adnetwork.AdNetworkResponse;
import banner.AdNetworkStandardBase;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.t_2;

public final class AdMobStandardBanner extends AdNetworkStandardBase {

    public final AdRequest adRequest;

    public AdMobStandardBanner(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public void requestStandardBannerAd(StandardBannerAdRequestParams params, AdNetworkRequestInfo requestCallback) {
        super.requestStandardBannerAd(params, requestCallback);
        t_2.a(new androidx.work.impl.b_2(1, this, params));
    }

    @Override
    public void showStandardBannerAd(AdNetworkStandardShowParams params) {
        // Stored before the checks so it is set even when a check below fails and returns early.
        showCallback = params.getAdNetworksShowCallback();
        e3.d("AdMobStandardBanner", "showStandardBannerAd() Called.");
        if (!(params.getAdResponse() instanceof AdMobAdResponse)) {
            e3.d("AdMobStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            onError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }
        AdMobAdResponse adResponse = (AdMobAdResponse) params.getAdResponse();
        // A response of the right type that has no bannerView has nothing to place in a container,
        // so it fails here.
        if (adResponse.bannerView == null) {
            e3.d("AdMobStandardBanner", "The Ad Is Null to Show!");
            onError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(),
                    "The Ad Is Null to Show!"));
            return;
        }

        t_2.a(new BannerShowTask(this, params, adResponse));
    }

    @Override
    public void destroyAd(AdNetworkResponse adResponse, ViewGroup adContainer) {
        // Base cleanup runs before the AdView is destroyed; responses that are not an
        // AdMobAdResponse get only the base step.
        super.destroyAd(adResponse, adContainer);
        if (adResponse instanceof AdMobAdResponse) {
            AdMobAdResponse adMobAdResponse = (AdMobAdResponse) adResponse;
            adMobAdResponse.bannerView.destroy();
        }
    }
}
