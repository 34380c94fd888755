/*
 * Static wrappers around framework calls. They test and read bundle keys, shift a view's
 * translationZ, get codec diagnostic text, send an empty browse result, and write media metadata
 * into a Parcel.
 */
package android.support.v4.media;

import android.media.MediaCodec;
import android.media.MediaMetadata;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.service.media.MediaBrowserService;
import android.view.ViewPropertyAnimator;

public final class n {
    public static boolean s(PersistableBundle extras) {
        return extras.containsKey("extraPersonCount");
    }

    public static String l(PersistableBundle extras) {
        return extras.getString("backendName");
    }

    public static void r(ViewPropertyAnimator animator, float z) {
        // Relative: translationZ moves by z from where it stands, unlike p_2.p, which sets it
        // outright.
        animator.translationZBy(z);
    }

    public static String i(MediaCodec.CodecException codecException) {
        return codecException.getDiagnosticInfo();
    }

    public static void p(MediaBrowserService.Result result) {
        // A null result is sent back to the caller in place of a list of items.
        result.sendResult(null);
    }

    public static void o(MediaMetadata metadata, Parcel dest) {
        // Flags 0 means a plain write with no parcelable-write flags.
        metadata.writeToParcel(dest, 0);
    }
}
