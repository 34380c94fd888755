/*
 * Shows categories as rows of icon and name, sorted by their position field, where tapping a row
 * opens CatActivity for that category. The constructor sorts the caller's list in place with the
 * nested comparator, and all later positions refer to that sorted order. Icons come through Glide
 * with a Volley retry on failure, and the context must be an Activity because the click handler
 * casts it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ThemeItem> catItems;

    public CategoryListAdapter(Context context, ArrayList<ThemeItem> catItems) {
        this.context = context;
        // The caller's list is reordered in place, not copied, so any other holder of it sees the
        // sorted order too.
        Collections.sort(catItems, new ItemOrderComparator());
        this.catItems = catItems;
    }

    @Override
    public int getItemCount() {
        return catItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the sorted list, so they change whenever the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row has its own view type, so holders are only recycled for the same row.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylistview_category_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ThemeItem item = catItems.get(position);

        // No placeholder is set; the icon view is empty until Glide or the Volley retry fills it.
        Glide
                .with(context)
                .load(item.getIconUrl())
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        try {

                            // Retries the same icon URL through Volley, showing ic_error_image
                            // while loading and if the retry fails.
                            VolleySingleton.getInstance(context).imageLoader.get(item.getIconUrl(), ImageLoader.getImageListener(holder.img, R.drawable.ic_error_image, R.drawable.ic_error_image));

                        } catch (Exception ignored) {

                        }
                        // Returning false leaves Glide's own failure handling for the target in
                        // place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.img);

        holder.text.setText(item.name);

        // The listener sits on the whole row layout, so a tap anywhere on the row opens the
        // category.
        holder.item.setOnClickListener(

                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Started through an Activity cast so overridePendingTransition can turn
                        // off the animations; a non-Activity context throws ClassCastException.
                        Intent go = new Intent(context, CatActivity.class);

                        go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Id, name and icon URL are passed so the next screen can show the
                        // category without another lookup.
                        go.putExtra("cat_id", item.id);
                        go.putExtra("cat_name", item.name);
                        go.putExtra("cat_icon", item.getIconUrl());

                        ((Activity) context).startActivity(go);
                        ((Activity) context).overridePendingTransition(0, 0);

                    }
                });

    }

    /**
     * Ascending by position; duplicates keep their input order because Collections.sort is stable,
     * and Integer.compare avoids the overflow of a minus b.
     */
    public static final class ItemOrderComparator implements Comparator<ThemeItem> {

        @Override
        public final int compare(ThemeItem item, ThemeItem other) {
            // For positions 2 and 5 this returns a negative value, so the item at 2 sorts first;
            // equal positions return 0.
            return Integer.compare(item.position, other.position);
        }
    }

    /**
     * Holds the icon, name text and row layout found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        RelativeLayout item;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.main_image);
            text = view.findViewById(R.id.main_item_text);
            item = view.findViewById(R.id.main_item_layout);
        }
    }

}
