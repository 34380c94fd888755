/*
 * Handles the outcome of a Glide image request on the ranking screen. When Glide fails, the same
 * URL goes to the shared Volley loader, which shows the circle profile drawable while loading and
 * on error. Both callbacks return false, so Glide still updates its target.
 */
package com.jalnevik.moamagram;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

public final class QuizRankImageLoadListener implements RequestListener<Drawable> {
    public final RankResponseListener owner;
    public final CircleImageView imageView;
    public final String imageUrl;

    public QuizRankImageLoadListener(RankResponseListener owner, String imageUrl, CircleImageView imageView) {
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        // Unlike the sibling listeners, the Volley singleton is given the application context, not
        // the activity.
        try {
            // Fall back to Volley's image loader
            VolleySingleton.getInstance(owner.activity.getApplicationContext()).imageLoader.get(imageUrl, ImageLoader.getImageListener(imageView, R.drawable.profile_user_circle, R.drawable.profile_user_circle));
        } catch (Exception ignored) {
        }

        // False keeps Glide's normal failure handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // False lets Glide show the drawable itself.
        return false;
    }
}
