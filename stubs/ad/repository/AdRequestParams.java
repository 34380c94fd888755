// Stand-in for the Tapsell ad SDK, which no registry serves: what an ad request asks for.
package ad.repository;

import java.util.HashMap;

import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;

public class AdRequestParams {
    public final String zoneId;
    public final AdTypeEnum adType;
    public final CacheTypeEnum cacheType;
    public final HashMap<String, String> extraParams;
    public final SdkPlatformEnum platform;
    public final TapsellAdRequestListener listener;

    public AdRequestParams(String zoneId, AdTypeEnum adType, CacheTypeEnum cacheType, HashMap<String, String> extraParams,
                           SdkPlatformEnum platform, TapsellAdRequestListener listener) {
        this.zoneId = zoneId;
        this.adType = adType;
        this.cacheType = cacheType;
        this.extraParams = extraParams;
        this.platform = platform;
        this.listener = listener;
    }
}
