// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the base of a banner adapter.
package banner;

import android.view.ViewGroup;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkRequestInfo;
import adnetwork.AdNetworkResponse;
import adnetwork.AdNetworkShowCallback;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public abstract class AdNetworkStandardBase {
    public AdNetworkShowCallback showCallback;
    protected AdNetworkRequestInfo requestInfo;
    public boolean shown;

    public void requestStandardBannerAd(StandardBannerAdRequestParams params, AdNetworkRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public abstract void showStandardBannerAd(AdNetworkStandardShowParams params);

    public void destroyAd(AdNetworkResponse response, ViewGroup adContainer) {
        adContainer.removeAllViews();
        shown = false;
    }

    public void onError(AdNetworkError error) {
        if (showCallback != null) {
            showCallback.onError(error);
        }
    }

    public void onLoadError(AdNetworkError error) {
        onError(error);
    }

    public void onLoaded(AdNetworkResponse response) {
        if (requestInfo != null) {
            requestInfo.onResponse(response);
        }
    }

    public void onRefreshed() {
    }

    public void onShown() {
        shown = true;
    }
}
