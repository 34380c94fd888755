// Stand-in for the Tapsell Plus ad SDK, which no registry serves: what showing a banner needs: its container.
package ir.tapsell.plus.model.show;

import android.view.ViewGroup;

import adnetwork.AdNetworkResponse;
import adnetwork.AdNetworkShowCallback;
import ir.tapsell.plus.model.SdkPlatform;

public class AdNetworkStandardShowParams extends AdNetworkShowParams {
    private final ViewGroup adContainer;

    public AdNetworkStandardShowParams(AdNetworkResponse adResponse, AdNetworkShowCallback showCallback, SdkPlatform sdkPlatform,
                                       ViewGroup adContainer) {
        super(adResponse, showCallback, sdkPlatform);
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
