/*
 * Static helpers that each forward their arguments to one framework call: saving an offscreen
 * canvas layer, reading a session's playback volume, and setting WebView mixed-content handling.
 */
package android.support.v4.media;

import android.graphics.Canvas;
import android.media.session.MediaController;
import android.webkit.WebSettings;

public final class t_2 {
    public static int c(Canvas canvas, float width, float height) {
        // The layer spans from the origin to width by height with no paint, and the returned save
        // count is what restoreToCount needs to pop it.
        return canvas.saveLayer(0f, 0f, width, height, null);
    }

    public static void l(MediaController.PlaybackInfo pi) {
        // The volume read here is discarded; no result leaves this method.
        pi.getCurrentVolume();
    }

    public static void n(WebSettings ws){
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
