/*
 * Runnable that performs one of two banner show steps, picked by a type fixed in the constructor.
 * The AdMobStandardBanner constructor sets type 0, which attaches the bannerView to an empty ad
 * container and marks the adapter shown. The AppLovinStandardBanner constructor sets type 1, which
 * reaches the default branch and only reports that the banner is not ready. The fields are typed
 * as shared base classes so both constructors can fill them, and run casts them back according to
 * type.
 */
package admob;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkEventLogger;
import adnetwork.AdNetworkResponse;
import applovin.AppLovinAdResponse;
import applovin.AppLovinStandardBanner;
import banner.AdNetworkStandardBase;

public final class BannerShowTask implements Runnable {
    public final AdNetworkResponse response;
    public final AdNetworkStandardShowParams params;
    public final AdNetworkStandardBase target;
    /**
     * Only 0 or 1 as set by the two constructors; any value other than 0 takes the default branch.
     */
    public final int type;

    public BannerShowTask(AdMobStandardBanner target, AdNetworkStandardShowParams params, AdMobAdResponse response) {
        this.type = 0;
        this.target = target;
        this.params = params;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AdNetworkStandardShowParams params = this.params;
                AdMobAdResponse response = (AdMobAdResponse) this.response;
                AdMobStandardBanner owner = (AdMobStandardBanner) this.target;
                owner.getClass();
                // The container must be empty. With zero children the banner view is added and
                // reported shown; with one or more, nothing is added and an error is raised.
                if (params.getAdContainer().getChildCount() == 0) {
                    params.getAdContainer().addView(response.bannerView);
                    new AdNetworkEventLogger(params.getAdNetworkZoneId());
                    // shown is set after onShown. BannerAdListener reads it to treat later loads
                    // as refreshes and to skip the view task when a load fails.
                    owner.onShown();
                    owner.shown = true;
                } else {
                    owner.onError(new AdNetworkError(AdNetworkEnum.AD_MOB,
                            params.getAdNetworkZoneId(), "adContainer should not have child!"));
                }
                return;
            default:
                AdNetworkStandardShowParams showParams = this.params;
                // The cast holds because type 1 is only set by the constructor that takes an
                // AppLovinStandardBanner.
                AppLovinStandardBanner banner = (AppLovinStandardBanner) this.target;
                int instanceCount = AppLovinStandardBanner.instanceCount;
                banner.getClass();
                // In this branch the response and the container go unused; only the zone id goes
                // into the error.
                banner.onError(new AdNetworkError(AdNetworkEnum.APPLOVIN,
                        showParams.getAdNetworkZoneId(), "Banner is not Ready!"));
        }
    }

    public BannerShowTask(AppLovinStandardBanner target, AppLovinAdResponse response,
                          AdNetworkStandardShowParams params) {
        this.type = 1;
        this.target = target;
        this.response = response;
        this.params = params;
    }
}
