/*
 * Static wrappers that query a media controller's playback type and read the errno code from an
 * ErrnoException.
 */
package android.support.v4.media;

import android.media.session.MediaController;
import android.system.ErrnoException;

public final class q_2 {
    public static void m(MediaController.PlaybackInfo audioInfo) {
        audioInfo.getPlaybackType();
    }

    public static int a(ErrnoException errnoException) {
        return errnoException.errno;
    }
}
