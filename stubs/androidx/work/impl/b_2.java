// Stand-in for the Tapsell Plus ad SDK, which no registry serves: the task that loads a banner of AdMob (placed in this package by the shrinker).
package androidx.work.impl;

import com.google.android.gms.ads.AdView;

import admob.AdMobStandardBanner;
import admob.BannerAdListener;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

public final class b_2 implements Runnable {
    private final AdMobStandardBanner owner;
    private final StandardBannerAdRequestParams params;

    public b_2(int kind, AdMobStandardBanner owner, StandardBannerAdRequestParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        AdView view = new AdView(params.getActivity(), null);
        view.setAdListener(new BannerAdListener(owner, params, view));
        view.loadAd(owner.adRequest);
    }
}
