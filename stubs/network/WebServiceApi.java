// Stand-in for the Tapsell ad SDK, which no registry serves: the calls of the ad server, which can not be had here: each ends in a failure.
package network;

import java.io.IOException;

import ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams;

public class WebServiceApi {
    public Call getAllSuggestions(String appKey, String platform, RequestAdSuggestionJsonParams params) {
        return new Call();
    }

    public Call getNativeBannerSuggestions(String appKey, String platform, RequestAdSuggestionJsonParams params) {
        return new Call();
    }

    public static class Call {
        public void enqueue(WebServiceCallback<?, ?> callback) {
            callback.onFailure(new IOException("the ad server can not be reached"));
        }
    }
}
