// Stand-in for the Tapsell ad SDK, which no registry serves: the body of an ad request.
package ir.tapsell.sdk.models.requestModels;

import java.util.HashMap;

import ir.tapsell.sdk.models.CacheTypeEnum;

public class RequestAdSuggestionJsonParams {
    public final String zoneId;
    public final CacheTypeEnum cacheType;
    public final String clientInfo;
    public final HashMap<String, String> extraParams;

    public RequestAdSuggestionJsonParams(String zoneId, CacheTypeEnum cacheType, String clientInfo, HashMap<String, String> extraParams) {
        this.zoneId = zoneId;
        this.cacheType = cacheType;
        this.clientInfo = clientInfo;
        this.extraParams = extraParams;
    }
}
