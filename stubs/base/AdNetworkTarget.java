// Stand-in for the Tapsell Plus ad SDK, which no registry serves: what an ad request task works for.
package base;

public abstract class AdNetworkTarget {
}
