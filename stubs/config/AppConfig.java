// Stand-in for the Tapsell ad SDK, which no registry serves: the app key it sends the ad server.
package config;

public final class AppConfig {
    private AppConfig() {
    }

    public static String getAppKey() {
        return "";
    }
}
