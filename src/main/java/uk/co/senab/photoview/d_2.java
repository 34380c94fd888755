package uk.co.senab.photoview;

import callback.AttacherCallback;

/**
 * Implements AttacherCallback and keeps the e_2 passed in.
 */
public final class d_2 implements AttacherCallback {
    public final e_2 a;

    public d_2(e_2 imageAttacher) {
        this.a = imageAttacher;
    }
}
