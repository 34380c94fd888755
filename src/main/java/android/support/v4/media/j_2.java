/*
 * Static helpers that test for and read bundle values and build a PropertyValuesHolder that
 * follows a Path.
 */
package android.support.v4.media;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.os.PersistableBundle;
import android.util.Property;

public final class j_2 {
    public static boolean n(PersistableBundle extras) {
        return extras.containsKey("EXTRA_WORK_SPEC_ID");
    }

    public static PropertyValuesHolder d(Property property, Path path) {
        // The null converter means the property must hold PointF values taken from points along
        // the path.
        return PropertyValuesHolder.ofObject(property, null, path);
    }

    public static int b(PersistableBundle metrics) {
        // Gives 0 when the key is absent, so a missing count looks the same as zero dropped
        // frames.
        return metrics.getInt("android.media.mediaplayer.dropped");
    }
}
