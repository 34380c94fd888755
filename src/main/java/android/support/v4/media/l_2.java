package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import java.util.List;

public final class l_2<T extends k_2> extends h_2.d_2<T> {
    public l_2(MediaBrowserCompat.k_2.b_2 subscriptionCallback) {
        super(subscriptionCallback);
    }

    @Override
    public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children,
                               @NonNull Bundle options) {
        // Children go on unchanged once MediaSessionCompat.a has been called on options.
        MediaSessionCompat.a(options);

        a.c(children);
    }

    @Override
    public void onError(@NonNull String parentId, @NonNull Bundle options) {
        MediaSessionCompat.a(options);
        // parentId is dropped; only d() is signalled.
        a.d();
    }
}
