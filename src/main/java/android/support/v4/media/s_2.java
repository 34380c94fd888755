/*
 * A static wrapper that queries a controller's maximum volume.
 */
package android.support.v4.media;

import android.media.session.MediaController;

public final class s_2 {
    public static void i(MediaController.PlaybackInfo audioInfo) {
        audioInfo.getMaxVolume();
    }
}
