/*
 * Runnable that starts an ad load when run, with the action chosen by type: 0 calls
 * RewardedAd.load for an AdMobRewardedVideo, and any other value calls request on a
 * RequestHandler.
 */
package admob;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import adapters.RequestHandler;
import base.AdNetworkTarget;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class RewardedLoadTask implements Runnable {
    public final GeneralAdRequestParams params;
    public final AdNetworkTarget target;
    public final int type;

    /**
     * target must match type: 0 needs an AdMobRewardedVideo and any other value needs a
     * RequestHandler, or run throws ClassCastException.
     */
    public RewardedLoadTask(AdNetworkTarget target, GeneralAdRequestParams params, int type) {
        this.type = type;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AdMobRewardedVideo owner = (AdMobRewardedVideo) target;
                GeneralAdRequestParams params = this.params;
                owner.getClass();
                // The load uses the activity and zone id from the request and the owner's
                // adRequest. Results come back through a new RewardedLoadCallback bound to this
                // owner and these params.
                Activity activity = params.getActivity();
                RewardedAd.load(activity, params.getAdNetworkZoneId(),
                        owner.adRequest, new RewardedLoadCallback(owner, params));
                return;
            }
            default:
                ((RequestHandler) target).request(params);
                return;
        }
    }
}
