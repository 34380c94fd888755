// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the base of an ad network adapter.
package adnetwork;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public abstract class AdNetworkBase {
    public AdNetworkShowCallback showCallback;
    public AdNetworkRequestCallback callback;
    public AdNetworkRequestCallback requestCallback;

    public abstract void requestAd(GeneralAdRequestParams params, AdNetworkRequestInfo info);

    public abstract void show(AdNetworkShowParams params);

    public void onError(AdNetworkError error) {
        if (showCallback != null) {
            showCallback.onError(error);
        }
    }

    protected void destroyAd(AdNetworkResponse response) {
    }
}
