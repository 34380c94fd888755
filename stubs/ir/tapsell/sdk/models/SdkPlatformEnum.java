// Stand-in for the Tapsell ad SDK, which no registry serves: the platforms of the SDK.
package ir.tapsell.sdk.models;

public enum SdkPlatformEnum {
    TAPSELL
}
