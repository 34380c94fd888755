// Stand-in for the Tapsell Plus ad SDK, which no registry serves: an ad that a network loaded for a zone.
package adnetwork;

public class AdNetworkResponse {
    public final String zoneId;

    public AdNetworkResponse(String zoneId) {
        this.zoneId = zoneId;
    }
}
