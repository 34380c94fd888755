package com.jalnevik.moamagram;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.c;

public final class LruImageCache implements c.b_2 {
    /**
     * Holds at most 20 entries, because LruCache's default sizeOf counts each bitmap as one.
     */
    public final LruCache<String, Bitmap> cache = new LruCache<>(20);

    public LruImageCache() {
    }
}
