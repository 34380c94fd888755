/*
 * Shows a grid of riddles in a result view with two status marks per riddle, one from the user's
 * own id list and one from a second list, and opens a riddle in result mode when its thumbnail is
 * tapped. The constructor parses both lists once from '@'-separated id strings into arrays;
 * onBindViewHolder then checks each row's id against them. Thumbnails come from the question image
 * URL rewritten to its tiny variant, loaded through Glide with a Volley fallback.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import java.util.Arrays;
import java.util.List;

public class ResultRidAdapter extends RecyclerView.Adapter<ResultRidAdapter.ViewHolder> {

	private final List<RidResult> riddleItems;
	private final Context context;
	/**
	 * Each array is null when its source string was empty or the literal "null"; otherwise it
	 * holds the ids as strings, compared with String.equals in onBindViewHolder.
	 */
	String[] myrid=null;
	String[] rid=null;



	public ResultRidAdapter(Context context, List<RidResult> riddleItems,String my_rid,
							String rids) {
		this.context = context;
		this.riddleItems = riddleItems;

		// Both arguments must be non-null, since equals is called on them. split drops trailing
		// empty parts, so "12@7@" gives ["12", "7"], while a leading '@' leaves an empty first
		// entry that matches no id.
		if(!my_rid.equals("null")&&!my_rid.equals("")){
			myrid=my_rid.split("@");
			Log.d("ridddelssss","my_rid: "+ Arrays.toString(myrid));
		}else{
			myrid=null;
			Log.d("ridddelssss","my_rid:null ");
		}
		if(!rids.equals("null")&&!rids.equals("")){
			rid=rids.split("@");
			Log.d("ridddelssss","rid: "+ Arrays.toString(rid));
		}else{
			rid=null;
			Log.d("ridddelssss","rid:null ");
		}


	}

	@NonNull
	@Override
	public ResultRidAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.rid_result_list_item, parent, false);
		return new ResultRidAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ResultRidAdapter.ViewHolder holder, final int position) {
		if(myrid==null){
			holder.my_img_t_f.setImageResource(R.drawable.ic_question_mark_grey);
		}else if(Arrays.asList(myrid).contains(riddleItems.get(position).id+"")){
			holder.my_img_t_f.setImageResource(R.drawable.t);
		}else{
			holder.my_img_t_f.setImageResource(R.drawable.ic_question_mark_grey);

		}

		if(rid==null){
			holder.img_t_f.setImageResource(R.drawable.ic_question_mark_grey);
		}else if(Arrays.asList(rid).contains(riddleItems.get(position).id+"")){
			holder.img_t_f.setImageResource(R.drawable.t);
		}else{
			holder.img_t_f.setImageResource(R.drawable.ic_question_mark_grey);
		}


		// replace rewrites every occurrence, so ".../Riddles/5.jpg" becomes
		// ".../Riddles/tiny/5.jpg"; a URL without "Riddles" is loaded unchanged.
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

		holder.img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Intent intent;

					intent = new Intent(context,
							RiddleActivity.class);

				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("class", riddleItems.get(position));
				// Adds isresult set to true next to the item under "class"; the search list's
				// launch of the same activity does not set it.
				intent.putExtra("isresult", true);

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
		return position;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		ImageView img,my_img_t_f,img_t_f;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			img = itemView.findViewById(R.id.photo);
			my_img_t_f = itemView.findViewById(R.id.img_t_f_my);
			img_t_f = itemView.findViewById(R.id.img_t_f);
		}
	}
}
