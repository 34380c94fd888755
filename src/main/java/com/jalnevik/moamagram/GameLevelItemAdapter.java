/*
 * Shows RidResult levels as tiles that are either locked or playable. A tile whose riddle position
 * is above AppState.unlockedLevel shows a lock panel and gets no image load or tap handler.
 * Otherwise the tile loads a smaller thumbnail through Glide and falls back to the shared Volley
 * loader on failure. Tapping it opens RiddleActivity in level mode with the riddle, its index and
 * the whole list. Ids and view types equal the position, and the context must be an Activity.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.Serializable;
import java.util.List;

public class GameLevelItemAdapter extends RecyclerView.Adapter<GameLevelItemAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference and sent whole to RiddleActivity; the Serializable cast on tap throws
     * ClassCastException unless the runtime list type is serializable, as ArrayList is.
     */
    private final List<RidResult> riddle_item;

    public GameLevelItemAdapter(Context context, List<RidResult> riddle_item) {
        this.context = context;
        this.riddle_item = riddle_item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position has its own view type, so a holder is only rebound at its own index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull GameLevelItemAdapter.ViewHolder holder, final int position) {
        final RidResult riddle=riddle_item.get(position);
        // Levels beyond the unlocked one show a lock instead of the image
        if (riddle.position>AppState.unlockedLevel){
            // The test is strictly greater, so with unlockedLevel 3, tiles up to position 3 are
            // playable and position 4 is locked.
            holder.imageview.setVisibility(View.GONE);
            holder.lock_rel.setVisibility(View.VISIBLE);
        }else {
            // Both branches set both visibilities, since a rebound holder may still carry the
            // other state.
            holder.imageview.setVisibility(View.VISIBLE);
            holder.lock_rel.setVisibility(View.GONE);
            // Every occurrence of "Riddles" becomes "Riddles/tiny"; a URL without it is loaded
            // unchanged.
            final String imageUrl = riddle_item.get(position).getQuestionImageUrl().replace("Riddles", "Riddles/tiny");
            Glide.with(context).load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Fall back to Volley when Glide cannot load the thumbnail
                            try {
                                // Volley shows logo2 while loading and on error; exceptions here
                                // are swallowed.
                                VolleySingleton.getInstance(context).imageLoader.get(imageUrl, ImageLoader.getImageListener(holder.imageview, R.drawable.logo2, R.drawable.logo2));
                            } catch (Exception ignored) {
                            }
                            // Returning false keeps Glide's own failure handling for the target.
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.imageview);

            holder.main_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent( context, RiddleActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // "level" marks level mode; level_position is the adapter index, which need
                    // not equal riddle.position.
                    intent.putExtra("class",riddle);
                    intent.putExtra("level",true);
                    intent.putExtra("level_position",position);
                    intent.putExtra("level_list", (Serializable) riddle_item);
                    // A context that is not an Activity makes this cast throw on tap.
                    Activity activity = (Activity) context;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }
            });
        }
    }

    @NonNull
    @Override
    public GameLevelItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and every tile inflates riddle_game_item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.riddle_game_item, parent, false);
        return new GameLevelItemAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView main_card;
        ImageView imageview;
        TextView text_number;
        RelativeLayout lock_rel;

        /**
         * Looks up the four views once per holder; a missing id leaves its field null, and binding
         * then fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.main_card = itemView.findViewById(R.id.main_card);
            this.imageview = itemView.findViewById(R.id.imageview);
            this.text_number = itemView.findViewById(R.id.text_number);
            this.lock_rel = itemView.findViewById(R.id.lock_rel);
        }
    }

    @Override
    public int getItemCount() {
        return riddle_item.size();
    }
}
