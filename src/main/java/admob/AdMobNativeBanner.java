/*
 * Adapts native ad requests and display to the AdNetworkShowAdapter flow. showNative checks that
 * the response is an AdMobAdResponse holding a nativeAd, then passes a NativeShowTask to t_2.a.
 * onRequest stores the request callback, then either answers at once with a bare AdNetworkResponse
 * for three SdkPlatform values or passes a NativeRequestTask to t_2.a for any other platform.
 * destroyAd releases the native ad held by an AdMobAdResponse.
 */
package admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.e3;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkRequestCallback;
import adnetwork.AdNetworkRequestInfo;
import adnetwork.AdNetworkRequestTask;
import adnetwork.AdNetworkResponse;
import app.ads.AdNetworkShowAdapter;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.t_2;
import tasks.NativeRequestTask;

public final class AdMobNativeBanner extends AdNetworkShowAdapter {

    public final AdRequest adRequest;
    public AdMobNativeBanner(AdRequest adRequest) {
        this.adRequest = adRequest;
    }
    @Override
    public void showNative(AdNetworkNativeShowParams params) {
        // Stored first, before any check, so it is already set when either check below fails and
        // returns early.
        showCallback = params.getAdNetworksShowCallback();
        e3.d("AdMobNativeBanner", "showNativeAd() Called.");
        // A response from another network, or a null response, fails this instanceof test and ends
        // in onError without anything being shown.
        if (!(params.getAdResponse() instanceof AdMobAdResponse)) {
            e3.d("AdMobNativeBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            onError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }
        AdMobAdResponse adResponse = (AdMobAdResponse) params.getAdResponse();
        // A response of the right type can still carry no native ad, and that case also ends in
        // onError.
        if (adResponse.nativeAd == null) {
            e3.d("AdMobNativeBanner", "The Ad Is Null to Show!");
            onError(new AdNetworkError(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId(),
                    "The Ad Is Null to Show!"));

            return;
        }

        t_2.a(new NativeShowTask(0, this, params, adResponse));
    }

    @Override
    public void onRequest(GeneralAdRequestParams params, AdNetworkRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
        e3.d("AdMobNativeBanner", "requestNativeAd() Called.");

        // For the three SdkPlatform values listed, no ad is loaded here: the callback is answered
        // with an AdNetworkResponse that carries only the zone id. Any other platform goes to
        // NativeRequestTask with type 1.
        boolean manuallyExecute = params.getSdkPlatform().equals(SdkPlatform.Unity) ||
                params.getSdkPlatform().equals(SdkPlatform.Flutter) ||
                params.getSdkPlatform().equals(SdkPlatform.ReactNative);
        if (manuallyExecute) {
            AdNetworkResponse response = new AdNetworkResponse(params.getAdNetworkZoneId());
            AdNetworkRequestCallback callback = this.requestCallback;
            if (callback != null) {
                // The stored callback is cast to AdNetworkRequestInfo to reach its requestId and
                // params, which the task needs alongside the response.
                AdNetworkRequestInfo requestInfo = (AdNetworkRequestInfo) callback;
                t_2.a(new AdNetworkRequestTask(requestInfo, requestInfo.requestId, requestInfo.params, response));
            }
        } else {
            t_2.a(new NativeRequestTask(1, this, params));
        }
    }

    @Override
    protected void destroyAd(AdNetworkResponse adResponse) {
        // Responses of other types are ignored; only the nativeAd of an AdMobAdResponse is
        // destroyed.
        if (adResponse instanceof AdMobAdResponse) {
            AdMobAdResponse adMobAdResponse = (AdMobAdResponse) adResponse;
            adMobAdResponse.nativeAd.destroy();
        }
    }

}
