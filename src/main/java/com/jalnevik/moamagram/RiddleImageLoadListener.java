package com.jalnevik.moamagram;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener for the riddle answer image. It hides the same view whether loading succeeds or
 * fails.
 */
public final class RiddleImageLoadListener implements RequestListener<Drawable> {
    public final RiddleActivity.AnswerImageCallback owner;

    public RiddleImageLoadListener(RiddleActivity.AnswerImageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(@Nullable GlideException e) {

        try {

            // The view is hidden first, so it stays hidden even if the Volley fallback throws.
            owner.activity.findViewById(2131362595).setVisibility(View.GONE);

            // Fall back to Volley's image loader
            com.android.volley.toolbox.c imageLoader = VolleySingleton.getInstance(owner.activity).imageLoader;
            // The fallback loads the answer image URL again into img_answer.
            imageLoader.a(owner.activity.riddleItem.getAnswerImageUrl(), new com.android.volley.toolbox.a_2(2131230998, owner.activity.img_answer));

        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public final boolean d(Drawable resource) {
        // Returning false below still lets Glide set the drawable.
        owner.activity.findViewById(2131362595).setVisibility(View.GONE);
        return false;
    }
}
