/*
 * Renders theme tiles for the main screen, each a single image loaded from
 * ServerConfig.imageBaseUrl plus the item's image path. Glide loads the image and, on failure, the
 * same URL is retried through the shared Volley loader. Tapping a tile opens CatActivity with the
 * theme's id, name and icon URL and turns off the switch animation. The context given must be an
 * Activity, because the click handler casts it.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import config.ServerConfig;

import java.util.ArrayList;

public class CatMainAdapter extends RecyclerView.Adapter<CatMainAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference; the caller must notify the adapter after changing it.
     */
    private final ArrayList<ThemeItem> themeItems;

    public CatMainAdapter(Context context, ArrayList<ThemeItem> themeItems) {
        this.context = context;
        this.themeItems = themeItems;
    }

    @Override
    public int getItemCount() {
        return themeItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only recycled for the same tile.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylistview_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ThemeItem item = themeItems.get(position);

        // No placeholder is set, unlike the avatar and analysis rows, so the image view stays
        // empty until a load finishes.
        Glide.with(context)
                .load(ServerConfig.imageBaseUrl + item.image)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            // The fallback builds the URL the same way as the Glide request and
                            // shows ic_error_image while loading and on failure.
                            VolleySingleton.getInstance(context).imageLoader.get(ServerConfig.imageBaseUrl + item.image, ImageLoader.getImageListener(holder.img, R.drawable.ic_error_image, R.drawable.ic_error_image));
                        } catch (Exception ignored) {

                        }
                        // False lets Glide go on to tell its target about the failure as well.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                }).into(holder.img);
        // The listener captures the item from this bind, so the tap opens the theme shown in this
        // tile.
        holder.img.setOnClickListener(

                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The context is cast to Activity both to start the screen and to pass 0,
                        // 0 to overridePendingTransition, which removes the enter and exit
                        // animations; a non-Activity context throws ClassCastException here.
                        Intent go = new Intent(context, CatActivity.class);
                        go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // These extras carry the theme to the next screen, and their keys must
                        // match what that screen reads.
                        go.putExtra("cat_id", item.id);
                        go.putExtra("cat_name", item.name);
                        go.putExtra("cat_icon", item.getIconUrl());
                        ((Activity) context).startActivity(go);
                        ((Activity) context).overridePendingTransition(0, 0);

                    }
                });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.main_image);
        }
    }
}
