// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the base of a rewarded video adapter.
package rewarded;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkRequestCallback;
import adnetwork.AdNetworkResponse;
import adnetwork.AdNetworkShowCallback;
import base.AdNetworkTarget;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public abstract class AdNetworkRewardedBase extends AdNetworkTarget {
    protected AdNetworkRequestCallback requestCallback;
    protected AdNetworkShowCallback showCallback;
    public boolean shown;

    protected AdNetworkRewardedBase(int kind) {
    }

    public void requestRewardedVideoAd(GeneralAdRequestParams params, AdNetworkRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    public void showRewardedVideoAd(AdNetworkShowParams params) {
        this.showCallback = params.getAdNetworksShowCallback();
    }

    public void onError(AdNetworkError error) {
        if (showCallback != null) {
            showCallback.onError(error);
        }
    }

    public void onShown() {
        shown = true;
    }

    public void onClosed() {
        shown = false;
    }

    public void onLoadError(AdNetworkError error) {
        onError(error);
    }

    public void onLoaded(AdNetworkResponse response) {
        if (requestCallback != null) {
            requestCallback.onResponse(response);
        }
    }
}
