/*
 * Holds the server URLs, each read once from a system property when the class loads, and a
 * connectivity check. The default image, rules and country URLs are built from baseUrl.
 */
package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Where the app's PHP server is. The address is a setting (system property moamagram.server), by
 * default this machine, where the stand-in server of stubs/server listens.
 */
public final class ServerConfig {
    public static String baseUrl = System.getProperty("moamagram.server", "http://localhost:8080");
    /**
     * Computed once at class load. Changing baseUrl later does not update this field, rulesUrl or
     * countryUrl.
     */
    public static String imageBaseUrl = baseUrl + "/msn/images/";
    /** The rules page (setting moamagram.rules), by default the stand-in server's. */
    public static String rulesUrl = System.getProperty("moamagram.rules", baseUrl + "/msn/rules.html");
    /** The country lookup of the duel lobby (setting moamagram.country), by default the stand-in server. */
    public static String countryUrl = System.getProperty("moamagram.country", baseUrl + "/json/?fields=countryCode");

    private ServerConfig() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
