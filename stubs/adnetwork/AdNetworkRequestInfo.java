// Stand-in for the Tapsell Plus ad SDK, which no registry serves: an ad request in flight: its id and parameters.
package adnetwork;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public class AdNetworkRequestInfo implements AdNetworkRequestCallback {
    public final String requestId;
    public final GeneralAdRequestParams params;
    public AdNetworkResponse response;

    public AdNetworkRequestInfo(String requestId, GeneralAdRequestParams params) {
        this.requestId = requestId;
        this.params = params;
    }

    @Override
    public void onResponse(AdNetworkResponse response) {
        this.response = response;
    }
}
