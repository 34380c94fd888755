/*
 * Static wrappers around framework calls. They set a media icon bitmap, tint a shape white, set a
 * notification's heads-up view, and test whether a PersistableBundle holds a given key.
 */
package android.support.v4.media;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaDescription;
import android.os.PersistableBundle;
import android.widget.RemoteViews;

public final class e_2 {
    public static void l(MediaDescription.Builder builder, Bitmap iconBitmap) {
        builder.setIconBitmap(iconBitmap);
    }

    public static void k(ShapeDrawable shape) {
        shape.setTint(Color.WHITE);
    }

    public static void i(Notification n, RemoteViews headsUp) {
        // Writes the public Notification field directly, replacing any heads-up view already set.
        n.headsUpContentView = headsUp;
    }

    public static boolean r(PersistableBundle extras) {
        // Tests only that the key is present; a key stored with a false or null value still gives
        // true.
        return extras.containsKey("extraLongLived");
    }
}
