/*
 * Static helpers that set an audio format's sample rate and start nested scrolling on a view.
 */
package android.support.v4.media;

import android.media.AudioFormat;
import android.view.View;

public final class w_2 {
    public static void o(AudioFormat.Builder builder, int rate) {
        builder.setSampleRate(rate);
    }

    /**
     * The axes come first and the view second, unlike the call they wrap.
     */
    public static boolean s(int axes, View view){
        // True only when a parent view accepted the nested scroll.
        return view.startNestedScroll(axes);
    }
}
