// Stand-in for the Tapsell ad SDK, which no registry serves: the preloader of the images of a native banner.
package ir.tapsell.sdk.nativeads;

import android.content.Context;

import com.bumptech.glide.Glide;

import ad.repository.NativeBannerRepository;

public final class f_2 {
    private f_2() {
    }

    public static void a(Context context, String url, NativeBannerRepository repository) {
        if (url != null) {
            Glide.with(context).load(url).preload();
        }
    }
}
