// Stand-in for the Tapsell ad SDK, which no registry serves: a loaded direct ad.
package ir.tapsell.sdk;

import ir.tapsell.sdk.models.suggestions.DirectAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

public class TapsellAd extends TapsellAdModel<DirectAdSuggestion> {
    private long cacheTime;
    private String zoneId;

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
