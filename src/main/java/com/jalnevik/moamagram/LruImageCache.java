/*
 * In-memory Volley image cache keyed by request URL. The backing LruCache counts entries, not
 * bytes, so it holds at most 20 bitmaps and evicts the least recently used one beyond that.
 */
package com.jalnevik.moamagram;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

public final class LruImageCache implements ImageLoader.ImageCache {
    public final LruCache<String, Bitmap> cache = new LruCache<>(20);

    public LruImageCache() {
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
