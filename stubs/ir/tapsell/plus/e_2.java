// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the task that destroys a banner that failed to load.
package ir.tapsell.plus;

import com.google.android.gms.ads.AdView;

public final class e_2 implements Runnable {
    private final AdView view;

    public e_2(int kind, AdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.destroy();
    }
}
