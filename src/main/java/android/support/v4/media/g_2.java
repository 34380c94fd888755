/*
 * Static wrappers that set an audio track's gain, set a media subtitle, test for Wi-Fi transport,
 * and read string values from a PersistableBundle.
 */
package android.support.v4.media;

import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.NetworkCapabilities;
import android.os.PersistableBundle;

public final class g_2 {
    public static void n(AudioTrack track, float gain) {
        // One gain value is applied to every channel of the track.
        track.setVolume(gain);
    }

    public static String u(PersistableBundle parameters) {
        // PersistableBundle.getString returns null when the key is absent, so callers must handle
        // null.
        return parameters.getString("action");
    }

    public static void o(MediaDescription.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static String h(PersistableBundle extras) {
        // Like u, this gives null when the key is missing.
        return extras.getString("extraLocusId");
    }

    public static boolean s(NetworkCapabilities capabilities) {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
