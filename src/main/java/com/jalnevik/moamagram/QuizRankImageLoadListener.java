package com.jalnevik.moamagram;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Glide listener for a circular image on the rank screen. When Glide fails, the same URL is tried
 * again through Volley.
 */
public final class QuizRankImageLoadListener implements RequestListener<Drawable> {
    public final QuizRankActivity.RankResponseListener owner;
    public final CircleImageView imageView;
    public final String imageUrl;

    public QuizRankImageLoadListener(QuizRankActivity.RankResponseListener owner, String imageUrl, CircleImageView imageView) {
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
    }

    @Override
    public final boolean a(@Nullable GlideException e) {

        try {
            // Fall back to Volley's image loader
            com.android.volley.toolbox.c imageLoader = VolleySingleton.getInstance(owner.activity.getApplicationContext()).imageLoader;
            imageLoader.a(imageUrl, new com.android.volley.toolbox.a_2(2131230915, imageView));
        } catch (Exception ignored) {
        }

        // Returning false keeps Glide's own failure handling.
        return false;
    }

    /**
     * Returning false lets Glide set the drawable.
     */
    @Override
    public final boolean d(Drawable resource) {

        return false;
    }
}
