package android.support.v4.media;

import android.util.Log;

import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.t4_2;

import functions.Consumer;

import java.util.ArrayList;

public final class b_2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        // The throwable itself is not logged, only this fixed message.
        Log.e("FIAM.Headless", "Impression store write failure");
    }

    /**
     * Computes (valueLeft - start) * span + valueRight, e.g. (3, 1, 2, 4) gives (3 - 1) * 2 + 4 =
     * 8.
     */
    public static float a(float valueLeft, float start, float span, float valueRight) {
        return ((valueLeft - start) * span) + valueRight;
    }

    public static String c(String a, int b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static Object b(h0_2 valueType, int keyGroup, ArrayList arrayList, int keyIndex) {
        // Runs t4_2.h first; get() then throws if keyIndex is outside the list.
        t4_2.h(valueType.name(), keyGroup, arrayList);

        return arrayList.get(keyIndex);
    }
}
