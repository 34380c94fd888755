// Stand-in for the Tapsell Plus ad SDK, which no registry serves: told how showing an ad went.
package adnetwork;

public interface AdNetworkShowCallback {
    void onError(AdNetworkError error);
}
