/*
 * Static helpers that set an audio format's encoding and a WebView's mixed-content mode.
 */
package android.support.v4.media;

import android.media.AudioFormat;
import android.webkit.WebSettings;

public final class u_2 {
    public static AudioFormat.Builder e(AudioFormat.Builder builder) {
        // Returns the builder that setEncoding gives back, so the call can be chained.
        return builder.setEncoding(AudioFormat.ENCODING_PCM_16BIT);
    }

    public static void k(WebSettings ws){
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
