/*
 * Binds a list of RankEntry rows into a RecyclerView leaderboard. Each row shows the rank, the
 * score, the name or a user_caption fallback, and an avatar loaded by Glide, with Volley retried
 * on failure. The current user's row gets color2 text. When show_lamp is set, ranks 1 to 3 get a
 * tinted gift badge with bonus text. Tapping a row opens ShowUserProfileActivity, and quiz_id is
 * read only in that click handler.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserRankAdapter extends RecyclerView.Adapter<UserRankAdapter.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list by reference, so getItemCount and binding read whatever that list
     * contains at the time.
     */
    private final List<RankEntry> user_item;
    int quiz_id;
    boolean show_lamp;

    public UserRankAdapter(Context context, List<RankEntry> user_item,int quiz_id,boolean show_lamp) {
        this.context = context;
        this.user_item = user_item;
        this.quiz_id=quiz_id;
        this.show_lamp=show_lamp;

    }

    /**
     * Tints each non-null compound drawable of the TextView with SRC_IN, which keeps the
     * drawable's shape but fills it with the colour. color is a resource id, resolved on each
     * call.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public int getItemCount() {
        return user_item.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position. The colours and visibility set during binding therefore never show up
        // on another row.
        return i;
    }

    @Override
    public void onBindViewHolder(final UserRankAdapter.ViewHolder holder, int i) {
        final RankEntry entry  = user_item.get(i);

        // The row matching AppState.userId is coloured with color2.
        if (entry.id == AppState.userId) {
            ResourcesCompat.getFont(context, R.font.mitra_med);
            holder.gift.setTextColor(context.getResources().getColor(R.color.color2));
            holder.userscore.setTextColor(context.getResources().getColor(R.color.color2));
            holder.number.setTextColor(context.getResources().getColor(R.color.color2));
            holder.username.setTextColor(context.getResources().getColor(R.color.color2));
        }
        String userName="null";

        // The string "null" marks a missing name. userName keeps the exact text shown so the
        // profile screen receives it. For example, id 7 with no name gives "<user_caption> 7".
        if (entry.name.equals("null")) {
            holder.username.setText(context.getString(R.string.user_caption) + " " + entry.id);
           userName = context.getString(R.string.user_caption) + " " + entry.id;
        } else {
            holder.username.setText(entry.name);
            userName =entry.name;

        }

// نمایش تصویر با استفاده از Glide
        if (!entry.getImage().equals("null")) {

            // Used as a full URL as it stands, with no base prefix added.
            final String url = entry.getImage();
            Glide.with(context).load(url).placeholder(new ColorDrawable(context.getResources().getColor(R.color.colorAccent)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                VolleySingleton.getInstance(context).imageLoader.get(url, ImageLoader.getImageListener(holder.img, R.drawable.user, R.drawable.user));
                            } catch (Exception exception) {
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.img);
        } else {
            // With no image, the default user drawable is set directly and no request is made.
            holder.img.setImageResource(R.drawable.user);
        }

// نمایش نشان‌های رتبه برتر
        if(show_lamp) {
            if (entry.rank_number == 1) {
                holder.gift.setVisibility(View.VISIBLE);
                setTextViewDrawableColor(holder.gift, R.color.colorGold); // طلایی
                holder.gift.setText("+100");
            } else if (entry.rank_number == 2) {
                holder.gift.setVisibility(View.VISIBLE);
                setTextViewDrawableColor(holder.gift, R.color.colorSilver); // نقره ای
                holder.gift.setText("+70");
            } else if (entry.rank_number == 3) {
                holder.gift.setVisibility(View.VISIBLE);
                setTextViewDrawableColor(holder.gift, R.color.colorBronze); // برنزی
                holder.gift.setText("+40");
            } else {
                holder.gift.setVisibility(View.GONE);
            }
        }

// نمایش رتبه و امتیاز
        holder.number.setText("" + entry.rank_number);
        holder.userscore.setText("" + entry.scores);

// کلیک روی کاربر
        final String finalUserName = userName;
        holder.main.setOnClickListener(view -> {
            // When the adapter was built with quiz_id -5, AppState.showProfile is cleared before the
            // profile opens.
            if(quiz_id==-5)
            {
                AppState.showProfile=false;
            }
            Intent intent1 = new Intent(UserRankAdapter.this.context, ShowUserProfileActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("userid", entry.id);
            intent1.putExtra("name", finalUserName);
            intent1.putExtra("img_profile", entry.getImage());
            ((Activity) context).startActivity(intent1);
            ((Activity) context).overridePendingTransition(0, 0);
        });
    }


    @Override
    public UserRankAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false takes layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_rank_item, viewGroup, false);
        return new UserRankAdapter.ViewHolder(view);
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only sets values on
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView username, userscore, number, gift;
        CircleImageView img;
        LinearLayout main;

        public ViewHolder(View view) {
            super(view);
            username = view.findViewById(R.id.rank_username);
            userscore = view.findViewById(R.id.userscore);
            number = view.findViewById(R.id.number);
            img = view.findViewById(R.id.avatar);
            gift = view.findViewById(R.id.gift);
            main = view.findViewById(R.id.main);


        }

    }

}
