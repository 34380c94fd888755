/*
 * Static wrappers that round an outline, put extras on a media description builder, and check
 * whether a network runs over a VPN transport.
 */
package android.support.v4.media;

import android.graphics.Outline;
import android.media.MediaDescription;
import android.net.NetworkCapabilities;
import android.os.Bundle;

public final class f_2 {
    public static void g(Outline outline, int right, int bottom, float radius) {
        // The rect is anchored at 0,0.
        outline.setRoundRect(0, 0, right, bottom, radius);
    }

    public static void h(MediaDescription.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static boolean p(NetworkCapabilities capabilities) {
        // True for any network that has a VPN transport, even if it has other transports too.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
