/*
 * Shows riddle tags as image tiles and opens a search screen for a tag when its tile is tapped.
 * onBindViewHolder loads the tag image from ServerConfig.baseUrl plus the item's path through
 * Glide, retries the same URL through the Volley image loader if Glide fails, and attaches the
 * click handler. The click hands SearchActivity a request path under "key" together with the tag
 * and its name. The whole bind sits inside one try block.
 */
package com.jalnevik.moamagram;

import config.ServerConfig;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class RiddelListTagAdapter extends RecyclerView.Adapter<RiddelListTagAdapter.ViewHolder> {

    /**
     * Kept by reference; each TagItem supplies the image path, tag and name for one tile.
     */
    private final ArrayList<TagItem> riddelListTagItems;
    private final Context context;

    public RiddelListTagAdapter(Context context, ArrayList<TagItem> riddelListTagItems) {
        this.context = context;
        this.riddelListTagItems = riddelListTagItems;
    }




    @NonNull
    @Override
    public RiddelListTagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rid_list_tag_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RiddelListTagAdapter.ViewHolder holder, final int position) {
        // An exception anywhere in the bind is printed and swallowed, so a bad item leaves its row
        // as far as binding got, possibly with no click handler, instead of stopping the list.
        try {

            final TagItem tagItem = riddelListTagItems.get(position);

            // The image path is appended to ServerConfig.baseUrl, so TagItem.image must be
            // relative to it.
            Glide.with(context)
                    .load(ServerConfig.baseUrl+tagItem.image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // fall back to loading the image through Volley
                            try {
                                // Same URL as the Glide load; the placeholder is used both while
                                // loading and when Volley fails, and a throw from starting the
                                // request is ignored.
                                VolleySingleton.getInstance(context).imageLoader.get(
                                        ServerConfig.baseUrl+tagItem.image,
                                        ImageLoader.getImageListener(holder.img, R.drawable.loading_place_holder, R.drawable.loading_place_holder));
                            } catch (Exception ex) {
                                // ignored
                            }
                            return false;
                        }
                    }).into(holder.img);


            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Unlike the other launches in these adapters, this intent has no
                    // FLAG_ACTIVITY_NEW_TASK and starts through the plain context, with no
                    // Activity cast and no transition override.
                    Intent intent = new Intent(context,
                            SearchActivity.class);
                    intent.putExtra("key", "/msn/get_riddel_tag.php");
                    intent.putExtra("tag", tagItem.tag);
                    intent.putExtra("name",tagItem.name);
                    context.startActivity(intent);

                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return riddelListTagItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.photo);

        }
    }
}
