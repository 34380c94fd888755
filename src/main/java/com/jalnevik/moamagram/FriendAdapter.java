/*
 * Binds each UserSummary to a row showing name, score and avatar. A tap on the row opens
 * ShowUserProfileActivity with that user's id, name and picture as extras. The compact flag only
 * hides the score view. The list is used as given, and its size is the item count.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Rows of users (friends, or the users a search found); a tap opens the user's profile. In the
 * compact form, as the duel lobby shows it, a row leaves out the score.
 */
public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<UserSummary> users;
    private final boolean compact;

    public FriendAdapter(Context context, ArrayList<UserSummary> users, boolean compact) {
        this.context = context;
        this.users = users;
        this.compact = compact;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.friendslayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserSummary user = users.get(position);
        holder.name.setText(user.getDisplayName());
        holder.score.setText(String.valueOf(user.overallScore));
        // Visibility is set both ways on every bind, because a recycled row keeps whatever state
        // its last user left.
        holder.score.setVisibility(compact ? View.GONE : View.VISIBLE);
        // The text "null" means there is no picture. The default circle is then set explicitly, so
        // a recycled row never shows another user's avatar.
        if (user.getImageUrl().equals("null")) {
            holder.avatar.setImageResource(R.drawable.profile_user_circle);
        } else {
            Glide.with(context).load(user.getImageUrl()).into(holder.avatar);
        }
        // Each bind gives the row a fresh listener that captures this row's user, so a recycled
        // holder never opens the wrong profile. context must be an Activity, or the casts in this
        // listener throw ClassCastException on tap.
        holder.itemView.setOnClickListener(v -> {
            // AppState.showProfile is cleared before the profile screen opens.
            AppState.showProfile = false;
            Intent intent = new Intent(context, ShowUserProfileActivity.class);
            intent.putExtra("userid", user.id);
            intent.putExtra("name", user.getDisplayName());
            intent.putExtra("img_profile", user.getImageUrl());
            ((Activity) context).startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView avatar;
        final TextView name;
        final TextView score;

        ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.username);
            score = view.findViewById(R.id.score);
        }
    }
}
