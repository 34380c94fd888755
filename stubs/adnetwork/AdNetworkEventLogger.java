// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the logger of the events of an ad.
package adnetwork;

import android.util.Log;

public final class AdNetworkEventLogger {
    public AdNetworkEventLogger(String zoneId) {
        Log.d("AdNetworkEvent", "zone " + zoneId);
    }
}
