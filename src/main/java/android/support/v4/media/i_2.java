/*
 * Static wrappers around framework calls. They test for cellular transport, load a drawable with
 * no theme, set a media ID, build accessibility collection info, and read a string from a bundle.
 * Two of them build an ObjectAnimator that moves a property along a Path.
 */
package android.support.v4.media;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.net.NetworkCapabilities;
import android.os.PersistableBundle;
import android.util.Property;
import android.view.accessibility.AccessibilityNodeInfo;

public final class i_2 {
    public static boolean r(NetworkCapabilities capabilities) {
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static Drawable e(Resources resources, int id) {
        // Passing a null theme loads the drawable without applying any theme attributes.
        return resources.getDrawable(id, null);
    }

    public static void o(MediaDescription.Builder builder, String id) {
        builder.setMediaId(id);
    }

    public static AccessibilityNodeInfo.CollectionInfo h(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        // obtain takes (rows, columns, hierarchical, selectionMode), so hierarchical is passed third
        // and selectionMode last.
        return AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode);
    }

    public static String k(PersistableBundle trackerParams) {
        // Gives null if the bundle has no such key.
        return trackerParams.getString("name");
    }

    public static ObjectAnimator b(Object target, Property property, Path path) {
        // With a null TypeConverter, the property's value type must be PointF; each animated value
        // is the x,y point reached along the path at that fraction.
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
