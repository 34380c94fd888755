// Stand-in for the Tapsell Plus ad SDK, which no registry serves: what showing a native ad needs.
package ir.tapsell.plus.model.show;

import adnetwork.AdNetworkResponse;
import adnetwork.AdNetworkShowCallback;
import ir.tapsell.plus.model.SdkPlatform;

public class AdNetworkNativeShowParams extends AdNetworkShowParams {
    public AdNetworkNativeShowParams(AdNetworkResponse adResponse, AdNetworkShowCallback showCallback, SdkPlatform sdkPlatform) {
        super(adResponse, showCallback, sdkPlatform);
    }
}
