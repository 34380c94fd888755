// Stand-in for the Tapsell ad SDK, which no registry serves: the ad types.
package ir.tapsell.sdk.models;

public enum AdTypeEnum {
    DIRECT_AD, INTERSTITIAL_VIDEO, INTERSTITIAL_BANNER, REWARDED_VIDEO, NATIVE_BANNER
}
