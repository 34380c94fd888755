// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the task that shows a native ad of AdMob.
package admob;

import adnetwork.AdNetworkEventLogger;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;

public final class NativeShowTask implements Runnable {
    private final AdMobNativeBanner owner;
    private final AdNetworkNativeShowParams params;

    public NativeShowTask(int kind, AdMobNativeBanner owner, AdNetworkNativeShowParams params, AdMobAdResponse response) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        new AdNetworkEventLogger(params.getAdNetworkZoneId());
    }
}
