// Stand-in for the Tapsell Plus ad SDK, which no registry serves: what showing an ad needs.
package ir.tapsell.plus.model.show;

import adnetwork.AdNetworkResponse;
import adnetwork.AdNetworkShowCallback;
import ir.tapsell.plus.model.SdkPlatform;

public class AdNetworkShowParams {
    private final AdNetworkResponse adResponse;
    private final AdNetworkShowCallback showCallback;
    private final SdkPlatform sdkPlatform;

    public AdNetworkShowParams(AdNetworkResponse adResponse, AdNetworkShowCallback showCallback, SdkPlatform sdkPlatform) {
        this.adResponse = adResponse;
        this.showCallback = showCallback;
        this.sdkPlatform = sdkPlatform;
    }

    public AdNetworkResponse getAdResponse() {
        return adResponse;
    }

    public AdNetworkShowCallback getAdNetworksShowCallback() {
        return showCallback;
    }

    public String getAdNetworkZoneId() {
        return adResponse.zoneId;
    }

    public SdkPlatform getSdkPlatform() {
        return sdkPlatform;
    }
}
