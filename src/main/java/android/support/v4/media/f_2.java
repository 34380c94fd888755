package android.support.v4.media;

import android.graphics.Outline;
import android.media.MediaDescription;
import android.net.NetworkCapabilities;
import android.os.Bundle;

public final class f_2 {
    public static void g(Outline outline, int spToPixelScaleFactor, int heightPx, float actualTextHeight) {
        // spToPixelScaleFactor is the right edge, heightPx the bottom, and actualTextHeight the
        // corner radius of a rect anchored at 0,0.
        outline.setRoundRect(0, 0, spToPixelScaleFactor, heightPx, actualTextHeight);
    }

    public static void h(MediaDescription.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static boolean p(NetworkCapabilities capabilities) {
        // Transport 4 is NetworkCapabilities.TRANSPORT_VPN.
        return capabilities.hasTransport(4);
    }
}
