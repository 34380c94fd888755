/*
 * Handles the outcome of the Glide load of the riddle's answer image. Both outcomes hide the
 * answer preloader; on failure the answer image URL is loaded again through the shared Volley
 * loader into the answer view, with the error image as placeholder and error. Both callbacks
 * return false, so Glide still handles its target.
 */
package com.jalnevik.moamagram;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class RiddleImageLoadListener implements RequestListener<Drawable> {
    /**
     * Gives access to the riddle activity, its riddle item and its answer view.
     */
    public final RiddleActivity.AnswerImageCallback owner;

    public RiddleImageLoadListener(RiddleActivity.AnswerImageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        try {

            // The preloader is hidden before the fallback starts, so it disappears even if the
            // Volley request cannot be started.
            owner.activity.findViewById(R.id.pre_lod_answer).setVisibility(View.GONE);

            // Fall back to Volley's image loader
            // The fallback loads the answer image URL again into img_answer.
            VolleySingleton.getInstance(owner.activity).imageLoader.get(owner.activity.riddleItem.getAnswerImageUrl(), ImageLoader.getImageListener(owner.activity.img_answer, R.drawable.ic_error_image, R.drawable.ic_error_image));

        } catch (Exception ignored) {
        }
        // False keeps Glide's own failure handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // On success only the preloader is hidden; returning false lets Glide set the drawable.
        owner.activity.findViewById(R.id.pre_lod_answer).setVisibility(View.GONE);
        return false;
    }
}
