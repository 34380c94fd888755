/*
 * Static wrappers that each make one framework call. They ask whether a codec error is
 * recoverable, zero an outline's alpha, set a media icon URI, and attach a session token to a
 * media notification style.
 */
package android.support.v4.media;

import android.app.Notification;
import android.graphics.Outline;
import android.media.MediaCodec;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;

public final class d_2 {
    public static boolean q(MediaCodec.CodecException codecException) {
        return codecException.isRecoverable();
    }

    public static void i(Outline o) {
        // 0.0f is the bottom of the 0 to 1 alpha range an Outline accepts.
        o.setAlpha(0.0f);
    }

    public static void j(MediaDescription.Builder builder, Uri iconUri) {
        builder.setIconUri(iconUri);
    }

    public static void h(Notification.MediaStyle style, MediaSession.Token token) {
        // The style gets the token of an existing MediaSession; this method does not create a
        // session.
        style.setMediaSession(token);
    }
}
