// Stand-in for the Tapsell Plus ad SDK, which no registry serves: what a banner request asks for.
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.model.SdkPlatform;

public class StandardBannerAdRequestParams extends GeneralAdRequestParams {
    public StandardBannerAdRequestParams(Activity activity, String adNetworkZoneId, SdkPlatform sdkPlatform) {
        super(activity, adNetworkZoneId, sdkPlatform);
    }
}
