// Stand-in for the Tapsell Plus ad SDK, which no registry serves: told how an ad request ended.
package adnetwork;

public interface AdNetworkRequestCallback {
    void onResponse(AdNetworkResponse response);
}
