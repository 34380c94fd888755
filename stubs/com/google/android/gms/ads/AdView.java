// Stand-in for the Google Mobile Ads SDK: a banner view. A request loads at once (on the main
// thread's next turn) and shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void loadAd(AdRequest request) {
        // Always loads; the SDK fetches over the network and may fail.
        post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
