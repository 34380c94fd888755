/*
 * Static wrappers that forward their arguments to one Android framework setter or factory each: a
 * text layout line limit, a media URI on a description builder, and an icon from raw bytes.
 */
package android.support.v4.media;

import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;

public final class a0_2 {
    public static void g(StaticLayout.Builder staticLayoutBuilder, int maxLines) {
        staticLayoutBuilder.setMaxLines(maxLines);
    }

    public static void f(MediaDescription.Builder builder, Uri bitmapUri) {
        builder.setMediaUri(bitmapUri);
    }

    /**
     * The parameters arrive as (offset, length, data) but are passed on in Icon.createWithData's
     * order (data, offset, length); only bytes from offset to offset + length are read.
     */
    public static Icon d(int offset, int length, byte[] data) {
        return Icon.createWithData(data, offset, length);
    }
}
