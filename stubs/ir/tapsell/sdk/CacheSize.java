// Stand-in for the Tapsell ad SDK, which no registry serves: how many ads to keep ready.
package ir.tapsell.sdk;

public enum CacheSize {
    NONE, SMALL, MEDIUM
}
