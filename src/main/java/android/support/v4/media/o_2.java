/*
 * Static wrappers that read keys from a PersistableBundle, get a ripple's first layer, turn on
 * outline clipping, and set a view's absolute z.
 */
package android.support.v4.media;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class o_2 {
    public static int c(PersistableBundle extras) {
        return extras.getInt("extraPersonCount");
    }

    public static Drawable f(RippleDrawable rippleDrawable) {
        // Index 0 is the first layer of the ripple's layer list; an index outside the layer count
        // throws.
        return rippleDrawable.getDrawable(0);
    }

    public static String j(PersistableBundle extras) {
        return extras.getString("uri");
    }

    public static void o(View view) {
        // Clipping uses the view's outline, so a rounded outline such as the one f_2.g sets gives
        // rounded clipping.
        view.setClipToOutline(true);
    }

    public static void p(ViewPropertyAnimator animator, float z) {
        // Sets an absolute target z, in contrast to m.o, which adds to the current value.
        animator.z(z);
    }

    public static String t(PersistableBundle extras) {
        return extras.getString("extras");
    }
}
