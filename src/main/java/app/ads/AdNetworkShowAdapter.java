/*
 * Base for ad network adapters that routes requests and show calls into overridable hooks.
 * requestAd passes straight to onRequest, which stores the request callback. show picks a hook by
 * SDK platform. Android and B4a go to showNative, while Unity, Flutter and ReactNative go to
 * showFromHost. Both default hooks only store the show callback, so subclasses that override them
 * should keep storing it before use.
 */
package app.ads;

import adnetwork.AdNetworkRequestCallback;
import adnetwork.AdNetworkRequestInfo;
import adnetwork.AdNetworkResponse;

import adnetwork.AdNetworkBase;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

abstract public class AdNetworkShowAdapter extends AdNetworkBase {

    @Override
    public final void requestAd(GeneralAdRequestParams params, AdNetworkRequestInfo adNetworkRequestInfo) {
        onRequest(params, adNetworkRequestInfo);
    }

    @Override
    public final void show(AdNetworkShowParams params) {
        // Any platform not listed falls to default and nothing is shown or stored. Each listed
        // case casts params, so a show parameter of any other class throws ClassCastException.
        switch (params.getSdkPlatform()) {
            case Android:
            case B4a:
                showNative((AdNetworkNativeShowParams) params);
                break;
            case Unity:
            case Flutter:
            case ReactNative:
                showFromHost((AdNetworkNativeShowParams) params);
                break;
            default:
                break;
        }
    }

    public void showNative(AdNetworkNativeShowParams params) {
        // Stores the callback in the inherited showCallback field, overwriting any callback from
        // an earlier show.
        this.showCallback = params.getAdNetworksShowCallback();
    }

    public void onRequest(GeneralAdRequestParams params, AdNetworkRequestCallback callback) {
        // Keeps the request callback in the inherited field so later load results can be reported
        // through it.
        this.callback = callback;
    }

    public void showFromHost(AdNetworkNativeShowParams params) {
        this.showCallback = params.getAdNetworksShowCallback();
    }

    public void setCallback(AdNetworkResponse adNetworkResponse) {
    }

}
