/*
 * Lists categories in order of their position field, each row showing an icon, the name and a
 * background color parsed from the item's color code. The constructor sorts the caller's list in
 * place with the nested comparator before keeping it. Icons load through Glide, and a failed load
 * is retried through the shared Volley loader. Tapping a row opens SearchActivity with a server
 * path, a title made of a string resource and the category name, and the category id.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CatMoamagramAdapter extends RecyclerView.Adapter<CatMoamagramAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ThemeItem> caItems;

    public CatMoamagramAdapter(Context context, ArrayList<ThemeItem> caItems) {
        this.context = context;
        // Sorting changes the caller's own list, so the caller sees the new order too, and ids and
        // view types follow the sorted order.
        Collections.sort(caItems, new ItemOrderComparator());
        this.caItems = caItems;
    }

    @Override
    public int getItemCount() {
        return caItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position keeps every holder tied to its own row.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylistview_category_moamagram, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ThemeItem item = caItems.get(position);

        Glide.with(context)
                .load(item.getIconUrl())
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            // Falls back to Volley with ic_error_image as both loading and error
                            // image.
                            VolleySingleton.getInstance(context).imageLoader.get(item.getIconUrl(), ImageLoader.getImageListener(holder.img, R.drawable.ic_error_image, R.drawable.ic_error_image));
                        } catch (Exception ignored) {

                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.img);
        holder.text.setText(item.name);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else, which aborts this bind.
        holder.img.setBackgroundColor(Color.parseColor(item.colorCode));

        holder.item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent go = new Intent(context, SearchActivity.class);

                // NEW_TASK lets startActivity work from a plain Context, which is what is used
                // below instead of an Activity cast.
                go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The search screen gets a server path as "key"; the title is the trans10 string,
                // a space and the category name.
                go.putExtra("key", "/msn/moamagram_category_user_more.php");

                go.putExtra("name", context.getString(R.string.trans10) + " " + item.name);
                go.putExtra("cat_id", item.id);

                context.startActivity(go);
            }
        });
    }

    /**
     * Raw Comparator that casts both arguments to ThemeItem, so any other element type throws
     * ClassCastException. Sorting by position ascending turns positions 3, 1, 2 into 1, 2, 3, and
     * Collections.sort keeps items with equal positions in their input order.
     */
    public static final class ItemOrderComparator implements Comparator {

        @Override
        public final int compare(Object obj, Object obj1) {
            return Integer.valueOf(((ThemeItem) obj).position).compareTo(Integer.valueOf(((ThemeItem) obj1).position));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        LinearLayout item;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.main_image);
            text = view.findViewById(R.id.main_item_text);
            item = view.findViewById(R.id.cat_item_layout);
        }
    }

}
