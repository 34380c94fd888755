// Stand-in for the Tapsell Plus ad SDK, which no registry serves: why an ad network failed.
package adnetwork;

import ir.tapsell.plus.model.AdNetworkEnum;

public class AdNetworkError {
    public final String zoneId;
    public final AdNetworkEnum adNetwork;
    public final int code;
    public final String message;

    public AdNetworkError(AdNetworkEnum adNetwork, String zoneId, String message) {
        this(zoneId, adNetwork, 0, message);
    }

    public AdNetworkError(String zoneId, AdNetworkEnum adNetwork, int code, String message) {
        this.zoneId = zoneId;
        this.adNetwork = adNetwork;
        this.code = code;
        this.message = message;
    }
}
