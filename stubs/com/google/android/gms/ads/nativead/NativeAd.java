// Stand-in for the Google Mobile Ads SDK, which can not be had here: a native ad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
