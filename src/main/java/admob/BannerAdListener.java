/*
 * Receives load results for one AdView of an AdMobStandardBanner and turns them into calls on that
 * adapter. The owner's shown flag, set by BannerShowTask, decides what each event means. Before
 * the first show, a load becomes onLoaded with a new AdMobAdResponse, and a failure also posts an
 * e_2 task for the view to the main looper. After the first show, a load counts as a refresh and a
 * failure is only reported.
 */
package admob;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.e3;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkEventLogger;
import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.d_2;
import ir.tapsell.plus.e_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.t_2;

import java.util.Objects;

public final class BannerAdListener extends AdListener {
    public final AdMobStandardBanner owner;
    public final StandardBannerAdRequestParams params;
    public final AdView adView;

    public BannerAdListener(AdMobStandardBanner owner, StandardBannerAdRequestParams params, AdView adView) {
        this.owner = owner;
        this.params = params;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        e3.e("AdMobStandardBanner", "onAdFailedToLoad " + loadAdError.getCode());
        AdNetworkError networkError = new AdNetworkError(params.getAdNetworkZoneId(),
                AdNetworkEnum.AD_MOB, loadAdError.getCode(), loadAdError.getMessage());
        // The error is reported whether or not the banner has been shown.
        owner.onLoadError(networkError);
        // Only a banner that was never shown gets the e_2 task for its view; once shown, a failed
        // load ends with the error report above.
        if (!owner.shown) {
            AdView view = adView;
            // Throws NullPointerException here if the listener was built without a view.
            Objects.requireNonNull(view);
            e_2 viewTask = new e_2(1, view);
            // Lazily create the main-thread handler before posting
            if (t_2.b == null) {
                // Double-checked locking: the outer test skips the lock once the handler exists,
                // and the inner test stops two threads from both creating one.
                synchronized (t_2.class) {
                    if (t_2.b == null) {
                        t_2.b = new Handler(Looper.getMainLooper());
                    }
                }
            }
            // Posting makes the wrapped view task run on the main looper rather than on the thread
            // that delivered the failure.
            t_2.b.post(new d_2(1, viewTask));
        }
    }

    @Override
    public final void onAdLoaded() {
        e3.d("AdMobStandardBanner", "onAdLoaded");
        AdMobStandardBanner owner = this.owner;
        // Example: the first onAdLoaded, with shown false, yields onLoaded. After BannerShowTask
        // sets shown to true, every later onAdLoaded yields onRefreshed instead.
        if (owner.shown) {
            new AdNetworkEventLogger(params.getAdNetworkZoneId());
            owner.onRefreshed();
        } else {
            AdNetworkResponse response = new AdMobAdResponse(adView,
                    params.getAdNetworkZoneId());
            owner.onLoaded(response);
        }
    }
}
