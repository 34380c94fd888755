package com.jalnevik.moamagram;

import android.content.Context;

import com.android.volley.toolbox.c;

import e.p_2;
import f.a_2;
import f.d_2;
import f.g_2;

/**
 * Holds one request queue and image loader per process, created lazily through getInstance.
 */
public final class VolleySingleton {
    public static VolleySingleton instance = null;
    public final c imageLoader;
    public p_2 requestQueue;

    public VolleySingleton(Context context) {
        // On a new instance this field is always null, so the queue is always built here.
        if (requestQueue == null) {
            // instantiate the cache and network
            d_2 cache = new d_2(context.getCacheDir());
            a_2 network = new a_2(new g_2());

            // instantiate request queue
            requestQueue = new p_2(cache, network);

            // start the queue
            requestQueue.c();
        }

        // define image loader with an in-memory image cache
        imageLoader = new c(requestQueue, new LruImageCache());
    }

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }

        return instance;
    }
}
