/*
 * Static wrappers that read extras from a PersistableBundle, raise a view's elevation through an
 * animator, and write audio without blocking.
 */
package android.support.v4.media;

import android.media.AudioTrack;
import android.os.PersistableBundle;
import android.view.ViewPropertyAnimator;

import java.nio.ByteBuffer;

public final class m {
    public static int c(PersistableBundle extras) {
        return extras.getInt("attemptNumber");
    }

    public static void o(ViewPropertyAnimator animator, float z) {
        // zBy animates by an amount relative to the current z. It does not animate to an absolute
        // value.
        animator.zBy(z);
    }

    public static String j(PersistableBundle extras) {
        return extras.getString("EXTRA_WORK_SPEC_ID");
    }

    public static int b(AudioTrack audioTrack, ByteBuffer byteBuffer, int size) {
        // In non-blocking mode the call returns at once. The result is the number of bytes
        // written, which may be fewer than size or even 0, or a negative error code.
        return audioTrack.write(byteBuffer, size, AudioTrack.WRITE_NON_BLOCKING);
    }
}
