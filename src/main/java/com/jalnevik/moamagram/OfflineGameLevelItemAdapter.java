/*
 * Shows one page of quiz levels as cards. Each card loads the question image and, if it differs,
 * the answer image with Glide, and falls back to Volley's image loader when a Glide load fails.
 * Tapping a card opens OfflineRiddleActivity with the tapped question, its position and the whole
 * list for the page.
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

/**
 * The list is read on each bind and is never copied or changed here, so the caller owns it.
 */
public class OfflineGameLevelItemAdapter extends RecyclerView.Adapter<OfflineGameLevelItemAdapter.ViewHolder>{
    private final List<QuizQuestion> riddle_item;

    private final Context context;


    public OfflineGameLevelItemAdapter(Context context,List<QuizQuestion> riddle_item) {
        this.context=context;
        this.riddle_item = riddle_item;

    }

    /**
     * Stable ids are just positions, so they follow the slot and not the question in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so a holder is only reused for the same position;
     * onCreateViewHolder ignores the type and inflates the same layout for all.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return riddle_item.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QuizQuestion quizQuestion = riddle_item.get(position);

        // Every card is shown unlocked: the image is made visible and the lock overlay hidden on
        // each bind.
        holder.imageview.setVisibility(View.VISIBLE);
        holder.lock_rel.setVisibility(View.GONE);
        final String questionImageUrl = quizQuestion.getQuestionImg();
        // Returning false from both listener methods lets Glide go on with its normal handling, so
        // the fallback runs alongside it and does not replace it.
        Glide.with(context).load(questionImageUrl).listener(new RequestListener<Drawable>() {

            @Override
            public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // fall back to the Volley image loader when Glide fails
                try {
                    // Volley draws avatar_none as both the loading and the error image; any
                    // exception it throws is dropped, leaving the view as Glide left it.
                    VolleySingleton.getInstance(context).imageLoader.get(questionImageUrl, ImageLoader.getImageListener(holder.imageview, R.drawable.avatar_none, R.drawable.avatar_none));
                }
                catch (Exception ignored){

                }
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

        }).into(holder.imageview);

        final String answerImageUrl = quizQuestion.getAnswerImg();

        // When both URLs are the same, nothing is loaded into the answer view on this bind.
        if (!answerImageUrl.equals(questionImageUrl))
            Glide.with(context).load(answerImageUrl).listener(new RequestListener<Drawable>() {

                @Override
                public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    try {
                        // Same fallback as for the question image, aimed at the answer view.
                        VolleySingleton.getInstance(context).imageLoader.get(answerImageUrl, ImageLoader.getImageListener(holder.imageviewanswer, R.drawable.avatar_none, R.drawable.avatar_none));
                    }
                    catch (Exception ignored){

                    }
                    return false;
                }

                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

            }).into(holder.imageviewanswer);



        // The listener captures this bind's question and position, so a later rebind of the same
        // holder sets a new listener with new values.
        holder.main_card.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // The context is used as an Activity below, so this adapter must be built with an
                // Activity and not an application context.
                Intent i = new Intent(OfflineGameLevelItemAdapter.this.context, OfflineRiddleActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("class", quizQuestion);
                i.putExtra("level_position", position);
                // The cast requires the list to be Serializable at runtime; the level page
                // fragment passes an ArrayList.
                i.putExtra("level_list", (Serializable) OfflineGameLevelItemAdapter.this.riddle_item);
                ((Activity) OfflineGameLevelItemAdapter.this.context).startActivity(i);
                ((Activity) OfflineGameLevelItemAdapter.this.context).overridePendingTransition(0, 0);

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent, since RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_offline_level, parent, false);

        return new ViewHolder(itemView);
    }





    /**
     * Looks up the card's views once per holder so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView main_card;
        ImageView imageview;
        TextView text_number;
        RelativeLayout lock_rel;
        ImageView imageviewanswer;
        public ViewHolder(View itemView) {
            super(itemView);

            main_card=itemView.findViewById(R.id.main_card);
            imageview=itemView.findViewById(R.id.imageview);
            text_number=itemView.findViewById(R.id.text_number);
            imageviewanswer=itemView.findViewById(R.id.imageviewanswer);
            lock_rel=itemView.findViewById(R.id.lock_rel);

        }
    }
}
