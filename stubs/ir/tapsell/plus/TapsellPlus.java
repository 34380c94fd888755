// Stand-in for the Tapsell Plus ad SDK, which can't be had here. Initialising succeeds, a banner
// or rewarded request is answered at once with an ad, and a shown ad reports opened, then for a
// rewarded video the reward, then closed. No ad is drawn.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;

public final class TapsellPlus {
    private TapsellPlus() {
    }

    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
        listener.onInitializeSuccess(AdNetworks.TAPSELL);
    }

    public static void setGDPRConsent(Context context, boolean consent) {
    }

    public static void requestStandardBannerAd(Activity activity, String zoneId, TapsellPlusBannerType type, AdRequestCallback callback) {
        callback.response(new TapsellPlusAdModel(zoneId));
    }

    public static void showStandardBannerAd(Activity activity, String responseId, ViewGroup container, AdShowListener listener) {
        listener.onOpened(new TapsellPlusAdModel(responseId));
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        TapsellPlusAdModel ad = new TapsellPlusAdModel(responseId);
        listener.onOpened(ad);
        listener.onRewarded(ad);
        listener.onClosed(ad);
    }
}
