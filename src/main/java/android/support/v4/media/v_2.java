/*
 * Static helper that sets the description text on a media description builder.
 */
package android.support.v4.media;

import android.media.MediaDescription;

public final class v_2 {
    public static void g(MediaDescription.Builder builder, CharSequence text) {
        builder.setDescription(text);
    }
}
