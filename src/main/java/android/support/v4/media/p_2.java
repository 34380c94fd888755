/*
 * Static wrappers that read priority and key values, set an absolute translationZ, and send a
 * session command that asks for an extra binder.
 */
package android.support.v4.media;

import android.media.session.MediaController;
import android.os.PersistableBundle;
import android.os.ResultReceiver;
import android.view.ViewPropertyAnimator;

public final class p_2 {
    public static int c(PersistableBundle extras) {
        return extras.getInt("priority");
    }

    public static void o(MediaController controller, ResultReceiver cb) {
        String command = "android.support.v4.media.session.command.GET_EXTRA_BINDER";
        // No arguments bundle is sent; any reply comes back through cb.
        controller.sendCommand(command, null, cb);
    }

    public static String j(PersistableBundle extras) {
        // Gives null when the key is missing.
        return extras.getString("key");
    }

    public static void p(ViewPropertyAnimator animator, float z) {
        animator.translationZ(z);
    }
}
