package android.support.v4.media;

import java.util.List;

public interface k_2 extends h_2.c {
    /**
     * Receives the loaded children; d() is called instead when loading fails.
     */
    void c(List mediaItems);

    void d();
}
