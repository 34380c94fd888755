/*
 * Static wrappers that let a WebView load mixed content in compatibility mode and query a
 * controller's volume control.
 */
package android.support.v4.media;

import android.media.session.MediaController;
import android.webkit.WebSettings;

public final class r_2 {

    public static void n(WebSettings webSettings) {
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void l(MediaController.PlaybackInfo audioInfo) {
        audioInfo.getVolumeControl();
    }
}
