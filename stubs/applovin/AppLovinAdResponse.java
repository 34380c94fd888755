// Stand-in for the Tapsell Plus ad SDK, which no registry serves: a banner that AppLovin loaded.
package applovin;

import adnetwork.AdNetworkResponse;

public class AppLovinAdResponse extends AdNetworkResponse {
    public AppLovinAdResponse(String zoneId) {
        super(zoneId);
    }
}
