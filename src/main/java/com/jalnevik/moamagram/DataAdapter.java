/*
 * Turns a list of RidResult records into rows that each show a thumbnail and a label. Each bind
 * derives a smaller image URL and loads it with Glide; if Glide fails, it hands the same URL to
 * the shared Volley image loader for the same ImageView. The bind then picks the label text from
 * the item's status and sets a tap handler. Item ids and view types both equal the position, so
 * every position gets its own holder type. The context must be an Activity, because a tap casts it
 * to one to start RiddleActivity without a transition.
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

/**
 * Shows a list of RidResult items as rows with a thumbnail and a label. Tapping a row opens
 * RiddleActivity for that item.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes to the list are seen by every
     * later bind and tap.
     */
    private final ArrayList<RidResult> riddle_item;
    private final Context context;

    public DataAdapter(Context context, ArrayList<RidResult> riddle_item) {
        this.context = context;
        this.riddle_item = riddle_item;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, RecyclerView only reuses a holder at the index it was
        // created for; onCreateViewHolder ignores this value.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull DataAdapter.ViewHolder holder, final int position) {
        // String.replace swaps every occurrence, so for example ".../Riddles/7.jpg" becomes
        // ".../Riddles/tiny/7.jpg"; a URL without "Riddles" is used unchanged.
        final String imageUrl = riddle_item.get(position).getQuestionImageUrl().replace("Riddles", "Riddles/tiny");
        Glide.with(context).load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Fall back to Volley when Glide cannot load the thumbnail
                        try {
                            // Volley shows logo2 while loading and on error; any exception here is
                            // swallowed, leaving the view as Glide left it.
                            VolleySingleton.getInstance(context).imageLoader.get(imageUrl, ImageLoader.getImageListener(holder.img, R.drawable.logo2, R.drawable.logo2));
                        } catch (Exception ignored) {
                        }
                        // Returning false lets Glide still pass the failure on to its target as
                        // usual.
                        return false;
                    }

                    @Override
                    public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into holder.img itself.
                        return false;
                    }
                })
                .into(holder.img);
        final TextView text = holder.text;
        // Statuses 0, 1, 5 and 6 show the title here; 2 and 4 are handled in the else branch, and
        // any other status leaves the label text as it was.
        if (riddle_item.get(position).status == 1 || riddle_item.get(position).status == 6 || riddle_item.get(position).status == 5 || riddle_item.get(position).status == 0) {
            // URLs containing "chistan" get the id appended after a code label, so title "A" with
            // id 12 shows "A", a space, the label, then "12".
            if (imageUrl.contains("chistan")) {
                text.setText(riddle_item.get(position).title + " کد:" + riddle_item.get(position).id);
            } else {
                text.setText(riddle_item.get(position).title);
            }
        } else {
            if (riddle_item.get(position).status==0){
                text.setText(context.getResources().getString(R.string.unsolved));
                text.setTextColor(context.getResources().getColor(R.color.grey));
            }else if (riddle_item.get(position).status==2){
                text.setText(riddle_item.get(position).title);
                text.setTextColor(context.getResources().getColor(R.color.black));
            }else if (riddle_item.get(position).status==4){
                text.setText(context.getResources().getString(R.string.incorrect));
                text.setTextColor(context.getResources().getColor(R.color.red));
            }
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(context, RiddleActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The RidResult itself travels under the "class" key. position is captured at bind
                // time, so the tap opens whatever item is at that index.
                intent.putExtra("class", riddle_item.get(position));
                // A context that is not an Activity throws ClassCastException here when the row is
                // tapped.
                Activity activity = (Activity) context;
                activity.startActivity(intent);
                // Zero animation ids start RiddleActivity with no transition.
                activity.overridePendingTransition(0, 0);
            }
        });
    }


    @NonNull
    @Override
    public DataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same riddle_item layout whatever the viewType; the parent
        // supplies layout params without attaching the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.riddle_item, parent, false);
        return new DataAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item;
        ImageView img;
        TextView text;

        /**
         * Looks up the three views once per holder; a missing id leaves its field null, and the
         * first bind then fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.image);
            this.text = itemView.findViewById(R.id.text);
            this.item = itemView.findViewById(R.id.item);
        }
    }

    @Override
    public int getItemCount() {
        return riddle_item.size();
    }
}
