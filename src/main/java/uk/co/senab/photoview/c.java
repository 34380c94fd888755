package uk.co.senab.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture listener bound to one e_2.
 */
public final class c extends GestureDetector.SimpleOnGestureListener {
    public final e_2 a;

    public c(e_2 imageAttacher) {
        this.a = imageAttacher;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // Flings are never consumed.
        this.a.getClass();
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        // The long-click listener in H, if set, receives the result of h() as its view.
        View.OnLongClickListener onLongClickListener = this.a.H;
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(this.a.h());
        }
    }
}
