// Stand-in for the Tapsell Plus ad SDK, which no registry serves: an ad that AdMob loaded: a banner, a rewarded video or a native ad.
package admob;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adnetwork.AdNetworkResponse;

public class AdMobAdResponse extends AdNetworkResponse {
    public AdView bannerView;
    public RewardedAd rewardedAd;
    public NativeAd nativeAd;

    public AdMobAdResponse(AdView bannerView, String zoneId) {
        super(zoneId);
        this.bannerView = bannerView;
    }

    public AdMobAdResponse(RewardedAd rewardedAd, String zoneId) {
        super(zoneId);
        this.rewardedAd = rewardedAd;
    }
}
