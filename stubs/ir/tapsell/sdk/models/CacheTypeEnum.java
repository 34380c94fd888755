// Stand-in for the Tapsell ad SDK, which no registry serves: how an ad is cached.
package ir.tapsell.sdk.models;

public enum CacheTypeEnum {
    STREAMED
}
