/*
 * Shows shop avatars as round images and lets the user pick one that the current score can pay
 * for. The constructor marks as selected the first avatar whose name equals UserInfo.avatar. Each
 * bind compares UserInfo.overallScore with the item price to hide the lock and draw a selected or
 * normal border. Tapping an affordable avatar moves the highlight and stores its name in
 * UserInfo.selectedAvatar; tapping a locked one shows a right-to-left alert naming the amount
 * needed. Images load from ServerConfig.imageBaseUrl plus the item name through Glide, with a
 * Volley retry on failure.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import config.ServerConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.ViewHolder> {

    private final Context context;
    private final List<ShopItem> avatar_item;
    /**
     * Index of the highlighted avatar; stays 0, the first item, when no name matches or the list
     * is empty.
     */
    int selected_position = 0;


    public AvatarAdapter(Context context, List<ShopItem> avatar_item) {
        this.context = context;
        this.avatar_item = avatar_item;

        // The scan stops at the first match, so with duplicate names the earliest one is
        // highlighted; every name must be non-null because equals is called on it.
        for (int i = 0; i < avatar_item.size(); i++) {

            String name = avatar_item.get(i).name;

            if (name.equals(UserInfo.avatar)) {
                selected_position = i;
                break;
            }

        }

    }

    @Override
    public int getItemCount() {
        return avatar_item.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the same row and its border
        // never carries over to another avatar.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylistview_avatar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ShopItem item = avatar_item.get(position);
        final String itemName = item.name;

        // Unlocked when score is at least the price, e.g. score 500 and price 500 unlocks;
        // otherwise the lock and border are left as the layout sets them.
        if (UserInfo.overallScore >= item.price) {

            holder.lock.setVisibility(View.GONE);

            if (position == selected_position) {
                holder.img.setBorderColor(context.getResources().getColor(R.color.selected_blue));
            } else {
                holder.img.setBorderColor(context.getResources().getColor(R.color.border_normal_img));
            }


        }

        // A new listener is attached on each bind and captures this bind's item and position.
        holder.img.setOnClickListener(

                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The score is read again at tap time instead of using the value seen at
                        // bind.
                        if (UserInfo.overallScore >= item.price) {

                            // The old row is refreshed before selected_position changes and the
                            // new row after, so both borders redraw; reversing the order would
                            // refresh the new row twice and leave the old one blue.
                            notifyItemChanged(selected_position);
                            selected_position = position;
                            // Only the selection is stored here; UserInfo.avatar itself is left
                            // unchanged.
                            UserInfo.selectedAvatar = itemName;
                            notifyItemChanged(selected_position);

                        } else {
                            try {

                                String needText = context.getString(R.string.txt_you_need);
                                // The price is divided by 100 for display; with integer fields, a
                                // price of 250 would show as 2.
                                String message = needText + " " + item.price / 100 + " " + context.getString(R.string.txt_you_need2);

                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                                builder.setMessage(message)
                                        .setTitle(context.getString(R.string.txt_score))
                                        .setCancelable(true)
                                        .setIcon(R.drawable.ic_error)
                                        .setPositiveButton(R.string.txt_ok,
                                                new DismissClickListener());

                                AlertDialog alert = builder.create();

                                // Attached before show() so the right-to-left layout is applied
                                // when the dialog appears.
                                alert.setOnShowListener(new RtlShowListener(alert));

                                alert.show();
                            } catch (Exception e) {
                                // A failure while building or showing the alert is only printed,
                                // so the tap then has no visible effect.
                                e.printStackTrace();
                            }
                        }
                    }
                });

        Glide.with(context)
                .load(ServerConfig.imageBaseUrl + item.name)
                .placeholder(new ColorDrawable(context.getResources().getColor(R.color.bg_cat_card)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        try {
                            // Retries the same URL through Volley, showing ic_error_image while
                            // loading and if that also fails.
                            VolleySingleton.getInstance(context).imageLoader.get(ServerConfig.imageBaseUrl + item.name, ImageLoader.getImageListener(holder.img, R.drawable.ic_error_image, R.drawable.ic_error_image));
                        } catch (Exception ignored) {

                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.img);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView img;

        LinearLayout main;

        ImageView lock;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.avatar_img);
            lock = view.findViewById(R.id.avatar_lock);
            main = view.findViewById(R.id.avatar_item);
        }
    }
}
