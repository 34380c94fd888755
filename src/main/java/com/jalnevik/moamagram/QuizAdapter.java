/*
 * Shows a list of quiz categories, each row an image and a display name, and opens the ranking
 * screen for a category when its row is tapped. onCreateViewHolder inflates a row and ViewHolder
 * looks up its three views once; onBindViewHolder then fills them from the CategoryItem at that
 * position. Images load through Glide from ServerConfig.baseUrl plus the item's relative path, and
 * only if Glide fails is the same URL requested again through the shared Volley image loader. The
 * context passed in serves both image loading and starting the next screen, so it must be an
 * Activity.
 */
package com.jalnevik.moamagram;

import config.ServerConfig;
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {

	/**
	 * Held by reference, so the caller's list is what the adapter reads, and its size sets the row
	 * count.
	 */
	private final ArrayList<CategoryItem> quizItems;
	private final Context context;


	public QuizAdapter(Context context, ArrayList<CategoryItem> quizItems) {
		this.context = context;
		this.quizItems = quizItems;
	}

	@NonNull
	@Override
	public QuizAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.quizlist_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull QuizAdapter.ViewHolder holder, int position) {



		final CategoryItem quizItem = quizItems.get(position);
		Glide.with(context)
				.load(ServerConfig.baseUrl + quizItem.img)
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						return false;
					}

					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						// fall back to loading the image through Volley
						try {
							// Both placeholder arguments are the same drawable, so it shows while
							// Volley loads and also when Volley fails; an exception from starting
							// the request is dropped and binding goes on.
							VolleySingleton.getInstance(context).imageLoader.get(ServerConfig.baseUrl + quizItem.img,
									ImageLoader.getImageListener(holder.img, R.drawable.loading_place_holder, R.drawable.loading_place_holder));
						} catch (Exception ex) {
							// ignored
						}
						return false;
					}
				}).into(holder.img);

		holder.text.setText(quizItem.getDisplayName());

		holder.item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, QuizRankActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// CategoryItem goes in as an extra with no cast, so it has to be Serializable or
				// Parcelable for putExtra to accept it.
				intent.putExtra("class", quizItem);
				// The cast throws ClassCastException unless the adapter was built with an Activity
				// context; overridePendingTransition(0, 0) then turns off the switch animation.
				Activity activity = (Activity) context;
				activity.startActivity(intent);
				activity.overridePendingTransition(0, 0);
			}
		});



	}

	@Override
	public int getItemCount() {
		return quizItems.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position is its own view type, so RecyclerView only reuses a holder for the same
		// position and a list of n items can create up to n holders.
		return position;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		ImageView img;
		RelativeLayout item;
		TextView text;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			img = itemView.findViewById(R.id.photo);
			item = itemView.findViewById(R.id.layer);
			text = itemView.findViewById(R.id.text);

		}
	}
}
