/*
 * Shows riddle results as image-only rows, loading a picture just for items flagged as having one.
 * Each bind either starts a Glide load of the item's question image URL, falling back to the
 * Volley image loader when Glide fails, or clears the image view. Since getItemViewType is not
 * overridden, all rows share one view type and holders move between positions, which is why the
 * non-image branch has to clear rather than skip.
 */
package com.jalnevik.moamagram;

import android.content.Context;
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

public class QuizlistAdapter extends RecyclerView.Adapter<QuizlistAdapter.ViewHolder> {

	private final ArrayList<RidResult> riddleItems;
	private final Context context;

	public QuizlistAdapter(Context context, ArrayList<RidResult> riddleItems) {
		this.context = context;
		this.riddleItems = riddleItems;
	}

	@NonNull
	@Override
	public QuizlistAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.spinner_return_quiz_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull QuizlistAdapter.ViewHolder holder, int position) {
		// Only rows whose isPic is exactly 1 start an image load. Other rows clear the image view
		// and its pending load, which a recycled holder may still have.
		if (riddleItems.get(position).isPic==1){
			// Read once so the Glide load and the Volley fallback request the same URL; unlike the
			// category and tag adapters, no base URL is put in front of it.
			String imageUrl = riddleItems.get(position).getQuestionImageUrl();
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
								// The fallback shows the loading placeholder while Volley works
								// and also on its error; an exception from starting it is
								// swallowed so binding carries on.
								VolleySingleton.getInstance(context).imageLoader.get(
										imageUrl,
										ImageLoader.getImageListener(holder.img, R.drawable.loading_place_holder, R.drawable.loading_place_holder));
							} catch (Exception ex) {
								// ignored
							}
							return false;
						}
					}).into(holder.img);
		} else {
			Glide.with(context).clear(holder.img);
		}

	}

	@Override
	public int getItemCount() {
		return riddleItems.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		ImageView img;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			img = itemView.findViewById(R.id.photo);
		}
	}
}
