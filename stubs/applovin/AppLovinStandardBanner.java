// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the AppLovin banner adapter, whose network can not be had here.
package applovin;

import banner.AdNetworkStandardBase;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public class AppLovinStandardBanner extends AdNetworkStandardBase {
    public static int instanceCount;

    @Override
    public void showStandardBannerAd(AdNetworkStandardShowParams params) {
        showCallback = params.getAdNetworksShowCallback();
    }
}
