// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the platforms that host it.
package ir.tapsell.plus.model;

public enum SdkPlatform {
    Android, B4a, Unity, Flutter, ReactNative
}
