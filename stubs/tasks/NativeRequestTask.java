// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the task that asks AdMob for a native ad; no native ad can be had here.
package tasks;

import adnetwork.AdNetworkError;
import admob.AdMobNativeBanner;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class NativeRequestTask implements Runnable {
    private final AdMobNativeBanner owner;
    private final GeneralAdRequestParams params;

    public NativeRequestTask(int kind, AdMobNativeBanner owner, GeneralAdRequestParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        owner.onError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(), "no native ad"));
    }
}
