/*
 * Handles the outcome of a Glide image request for a plain ImageView. On failure the same URL is
 * loaded again with the shared Volley loader, which shows the error image while loading and on
 * error. Both callbacks return false, so Glide also handles the target as usual.
 */
package com.jalnevik.moamagram;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ChaleshImageLoadListener implements RequestListener<Drawable> {
    public final ChaleshActivity.ChaleshResponseListener owner;
    /**
     * A plain ImageView, unlike the circular views in the other listeners.
     */
    public final ImageView imageView;
    public final String imageUrl;

    public ChaleshImageLoadListener(ChaleshActivity.ChaleshResponseListener owner, String imageUrl, ImageView imageView) {
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        // Exceptions from starting the Volley retry are silently dropped.
        try {
            // Fall back to Volley's image loader
            VolleySingleton.getInstance(owner.activity).imageLoader.get(imageUrl, ImageLoader.getImageListener(imageView, R.drawable.ic_error_image, R.drawable.ic_error_image));
        } catch (Exception ignored) {
        }
        // False lets Glide carry on with its own failure handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // False lets Glide show the drawable itself.
        return false;
    }
}
