/*
 * Lists riddle search results as rows with a thumbnail and a caption, and opens the riddle when a
 * row is tapped. onBindViewHolder rewrites the item's question image URL to its tiny version,
 * loads it through Glide with a Volley fallback on failure, and builds the caption from the title.
 * Rows whose image URL contains "chistan" also show the riddle id after the title. The context
 * must be an Activity, because the click handler casts it to start RiddleActivity without a
 * transition animation.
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
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class SearchtemAdapter extends RecyclerView.Adapter<SearchtemAdapter.ViewHolder> {

    private final ArrayList<RidResult> riddleItems;
    private final Context context;

    public SearchtemAdapter(Context context, ArrayList<RidResult> riddleItems) {
        this.context = context;
        this.riddleItems = riddleItems;
    }



    @NonNull
    @Override
    public SearchtemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_item, parent, false);
        return new SearchtemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchtemAdapter.ViewHolder holder, final int position) {
        // Every "Riddles" in the URL becomes "Riddles/tiny", so "/Riddles/9.png" turns into
        // "/Riddles/tiny/9.png"; the same string then serves the Glide load, the Volley fallback
        // and the caption check below.
        String imageUrl = riddleItems.get(position).getQuestionImageUrl().replace("Riddles","Riddles/tiny");
        Glide.with(context)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // fall back to loading the image through Volley
                        try {
                            VolleySingleton.getInstance(context).imageLoader.get(
                                    imageUrl,
                                    ImageLoader.getImageListener(holder.img, R.drawable.loading_place_holder, R.drawable.loading_place_holder));
                        } catch (Exception ex) {
                            // ignored
                        }
                        return false;
                    }
                }).into(holder.img);

     // The check runs on the rewritten URL, which still contains "chistan" if the original did.
     // For title "Moon" and id 42 the caption is the title, the label and then 42; every other row
     // shows only the title.
     if(imageUrl.contains("chistan")) holder.text.setText(riddleItems.get(position).title+" کد:"+riddleItems.get(position).id) ;
     else holder.text.setText(riddleItems.get(position).title);

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context,
                        RiddleActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only the item goes under "class"; no isresult extra is set, unlike the result
                // grid.
                intent.putExtra("class", riddleItems.get(position));

                Activity activity = (Activity) context;
                activity.startActivity(intent);

                activity.overridePendingTransition(0, 0);

            }
        });
    }

    @Override
    public int getItemCount() {
        return riddleItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep each holder tied to one position, so a holder never carries
        // another position's thumbnail or listener.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        LinearLayout item;
        TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.photo);
            text = itemView.findViewById(R.id.text);
            item= itemView.findViewById(R.id.rid_item);

        }
    }
}
