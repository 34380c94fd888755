/*
 * Holds one Volley request queue and one ImageLoader. The queue uses a disk cache in the app's
 * cache directory and a HurlStack network. The ImageLoader keeps decoded bitmaps in an
 * LruImageCache. getInstance creates the object on the first call and returns the same object
 * after that.
 */
package com.jalnevik.moamagram;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

public final class VolleySingleton {
    public static VolleySingleton instance = null;
    public final ImageLoader imageLoader;
    public RequestQueue requestQueue;

    public VolleySingleton(Context context) {
        if (requestQueue == null) {
            // instantiate the cache and network
            DiskBasedCache cache = new DiskBasedCache(context.getCacheDir());
            // Started right away, so requests added later are dispatched with no further call.
            BasicNetwork network = new BasicNetwork(new HurlStack());

            // instantiate request queue
            requestQueue = new RequestQueue(cache, network);

            // start the queue
            requestQueue.start();
        }

        // define image loader with an in-memory image cache
        imageLoader = new ImageLoader(requestQueue, new LruImageCache());
    }

    /**
     * synchronized stops two threads from each building an instance. Only the first call's context
     * supplies the cache directory; contexts passed later are ignored.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }

        return instance;
    }
}
