/*
 * Static helpers that forward to one framework call each: a circular reveal animation, a compact
 * media notification, a media description title and removal of an accessibility child.
 */
package android.support.v4.media;

import android.animation.Animator;
import android.app.Notification;
import android.media.MediaDescription;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;

public final class x_2 {
    public static Animator e(RelativeLayout v,int x,int y,float endRadius){
        // The start radius is zero, so the reveal grows outward from the point (x, y).
        return ViewAnimationUtils.createCircularReveal(v,x,y,0f,endRadius);
    }

    public static void j(Notification.MediaStyle ms,int[] acts){
        // Each entry is an index into the notification's action list.
        ms.setShowActionsInCompactView(acts);
    }

    public static void l(MediaDescription.Builder builder, CharSequence text) {
        builder.setTitle(text);
    }

    /**
     * The view comes before the node, the reverse of the call they feed.
     */
    public static boolean p(View view, AccessibilityNodeInfo ani){
        return ani.removeChild(view);
    }
}
