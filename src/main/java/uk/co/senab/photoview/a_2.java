package uk.co.senab.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles double and single taps for the e_2 it holds.
 */
public final class a_2 implements GestureDetector.OnDoubleTapListener {
    public e_2 a;

    public a_2(e_2 imageAttacher) {
        this.a = imageAttacher;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        float scale;
        float maxScale;
        e_2 imageAttacher = this.a;
        // Without an e_2, taps are left unhandled.
        if (imageAttacher == null) {
            return false;
        }
        // An ArrayIndexOutOfBoundsException from scaling is ignored, and the tap still counts as
        // handled.
        try {
            scale = imageAttacher.k();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            e_2 imageAttacher2 = this.a;
            // A scale below u moves to u, a scale from u up to below v moves to v, and anything
            // else moves to t. Each step is centred on the tap point.
            if (scale < imageAttacher2.u) {
                imageAttacher2.o(imageAttacher2.u, x, y, true);
            } else {
                if (scale >= imageAttacher2.u) {
                    maxScale = imageAttacher2.v;
                    if (scale < maxScale) {
                        imageAttacher2.o(imageAttacher2.v, x, y, true);
                        return true;
                    }
                }
                imageAttacher2.o(imageAttacher2.t, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        e_2 imageAttacher = this.a;
        if (imageAttacher == null) {
            return false;
        }
        imageAttacher.h();
        this.a.getClass();
        this.a.getClass();
        // Returning false leaves the single tap unconsumed.
        return false;
    }
}
