/*
 * Static factory for an empty media description builder.
 */
package android.support.v4.media;

import android.media.MediaDescription;

public final class y_2 {
    /**
     * The result is typed Object, so callers must cast it back to the builder.
     */
    public static Object a() {
        return new MediaDescription.Builder();
    }
}
