// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the task that answers an ad request.
package adnetwork;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdNetworkRequestTask implements Runnable {
    private final AdNetworkRequestInfo info;
    private final AdNetworkResponse response;

    public AdNetworkRequestTask(AdNetworkRequestInfo info, String requestId, GeneralAdRequestParams params, AdNetworkResponse response) {
        this.info = info;
        this.response = response;
    }

    @Override
    public void run() {
        info.onResponse(response);
    }
}
