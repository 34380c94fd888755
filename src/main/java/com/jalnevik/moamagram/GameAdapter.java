/*
 * Shows a player's duels as list rows and acts on them through server calls. onBindViewHolder
 * picks a row layout from each Duel's status number and wires its buttons. Reject and delete
 * clicks post to the server through Volley, and on success the row is removed from the list the
 * adapter was given. A finished duel opens a bottom sheet: show_result fills it and calls
 * get_riddel, whose response is passed to Create_recycle_reuslt_rid for the riddle list. The
 * methods share the AppState statics, the bottomSheetDialog field and a single resentUnauthorized
 * flag.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import config.ServerConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so rows removed after a reject or delete also
     * disappear from the caller's list.
     */
    private final List<Duel> game_item;
    private final Context context;
    /**
     * Replaced by a new queue from Volley.newRequestQueue on every request this adapter sends.
     */
    RequestQueue rQueue;
    /**
     * The sheet that show_result built most recently. get_riddel and Create_recycle_reuslt_rid
     * read this field when their code runs, so a response fills whichever sheet is current at that
     * moment.
     */
    BottomSheetDialog bottomSheetDialog;
    AlertDialog alertDialog;
    // Set when a request answered 401 has been sent again, so that another 401 ends there.
    boolean resentUnauthorized;

    /**
     * The context must be an Activity, because click handlers cast it to Activity to start screens
     * and to call overridePendingTransition.
     */
    public GameAdapter(Context context, List<Duel> game_item) {
        this.context = context;
        this.game_item = game_item;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Because getItemViewType
        // returns the position, this runs once for each distinct position.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The click listeners below capture position at bind time. The network callbacks look the
        // row up again by game id rather than trusting that value.
        Duel object = game_item.get(position);
        // Status 6 and status 9 rows hide game_line and show line_status. Every other status takes
        // the final else branch.
        if (object.status == 6) {
            holder.game_line.setVisibility(View.GONE);
            holder.line_status.setVisibility(View.VISIBLE);
            holder.f_username.setText(object.getDisplayName());

            // When isFirst() is true the row only shows a status text and hides delete, progress
            // and lamp_gift. It sets no click handlers here.
            if (object.isFirst()) {
                holder.status_user.setText(context.getString(R.string.text_game_action7));
                holder.delete_game_rel.setVisibility(View.GONE);
                holder.delete_progres.setVisibility(View.GONE);
                holder.status_user.setTextColor(context.getResources().getColor(R.color.backg_game_list));
                holder.lamp_gift.setVisibility(View.GONE);
                holder.frameLayout.setBackgroundColor(context.getResources().getColor(R.color.empty_chat_color));
            }else {
                holder.status_user.setText(context.getString(R.string.text_game_action6));
                // The button is enabled and its icon, text and progress are restored on every
                // bind. A rebind after a failed reject therefore undoes the disabled look set in
                // onClick.
                holder.reject_match.setEnabled(true);
                holder.reject_match.setIconResource(R.drawable.times_ic);
                holder.reject_match.setText(context.getString(R.string.reject_btn));
                holder.reject_progres.setVisibility(View.GONE);

                 holder.reject_match.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // The button is disabled and its text and icon are cleared while the
                         // request runs, so it cannot be clicked twice. The progress bar takes its
                         // place.
                         holder.reject_match.setEnabled(false);
                         holder.reject_match.setText("");
                         holder.reject_match.setIcon(null);
                         holder.reject_progres.setVisibility(View.VISIBLE);
                         Reject_game(object.id, object.fUserId, position);

                     }
                 });
                holder.confrim_match.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // seenCheck is lowered and the badge refreshed before the score check, so
                        // both happen even when the game does not start.
                        AppState.seenCheck--;
                        if (context instanceof GameActivity) {
                            ((GameActivity) context).setbadge();
                        }
                        // The game starts only from a score of 10 up. Below that, a GameActivity
                        // host shows its notice and any other host does nothing.
                        if(AppState.score>=10) {
                            Intent intent = new Intent(context, GameActivity.class);
                            intent.putExtra("quizday", false);
                            intent.putExtra("frindid", object.fUserId);
                            intent.putExtra("f_name", object.getDisplayName());
                            intent.putExtra("game_id", object.id);
                            // CLEAR_TOP together with NEW_TASK brings an existing GameActivity to
                            // the front and clears the screens above it, instead of stacking a new
                            // one. It receives the game_id of the accepted duel.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }else {
                            if (context instanceof GameActivity){
                                ((GameActivity) context).show_not_score();
                            }
                        }

                    }
                });
                holder.action.setVisibility(View.VISIBLE);
            }
            // Both branches of status 6 load the avatar.
            SetImage(object.getImageUrl(), holder.img);

        } else if (object.status == 9) {
            // The delete control is made visible and its progress hidden on each bind. After a
            // failed delete, notifyItemChanged relies on this to restore the control.
            holder.delete_game_rel.setVisibility(View.VISIBLE);
            holder.delete_progres.setVisibility(View.GONE);
            holder.delete_game_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.delete_game_rel.setVisibility(View.GONE);
                    holder.delete_progres.setVisibility(View.VISIBLE);

                    // Passes the bound position, but Delete_game finds the row again by id when
                    // the answer arrives.
                    Delete_game(object.id , position);
                }
            });

            holder.game_line.setVisibility(View.GONE);
            holder.line_status.setVisibility(View.VISIBLE);
            holder.f_username.setText(object.getDisplayName());
            holder.status_user.setText(context.getString(R.string.text_game_action3));
            holder.status_user.setTextColor(context.getResources().getColor(R.color.strin_dilte));
            holder.lamp_gift.setVisibility(View.VISIBLE);
            // The same "+10" label is used by the equal-score case in win_lose_eqaul.
            holder.lamp_gift.setText("+10");
            holder.frameLayout.setBackgroundColor(context.getResources().getColor(R.color.strin_dilte));
            SetImage(object.getImageUrl(), holder.img);
        } else {
            // A holder bound before to an invite or a closed game gets back the game line, the
            // avatar and no actions or gift, which the states below show again where they need.
            holder.game_line.setVisibility(View.VISIBLE);
            holder.line_status.setVisibility(View.GONE);
            holder.action.setVisibility(View.GONE);
            holder.delete_game_rel.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.find_img.setVisibility(View.GONE);
            holder.lamp_gift.setVisibility(View.GONE);
            // Status 1 shows no opponent. The avatar is swapped for find_img, which Glide loads
            // from a local drawable.
            if (object.status == 1) {
                holder.username.setText(context.getString(R.string.text_game_user9));
                holder.username.setTextColor(context.getResources().getColor(R.color.backg_game_list));
                holder.img.setVisibility(View.GONE);
                holder.find_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.finfd_icoo_wheel).into(holder.find_img);
                holder.frameLayout.setBackgroundColor(context.getResources().getColor(R.color.empty_chat_color));

            } else if (object.status == 2) {

                // Status 2 puts the opponent's display name after a fixed prefix string.
                holder.username.setText(context.getString(R.string.text_game_user10) + " " + object.getDisplayName());
                SetImage(object.getImageUrl(), holder.img);
            } else if (object.status == 3 || object.status == 4) {
                //finish state
                holder.result_see.setVisibility(View.VISIBLE);
                // Statuses 3 and 4 are handled identically: the winner comes from comparing fScore
                // with sScore and from isFirst().
                holder.more_ic.setVisibility(View.VISIBLE);

                // With fScore 5, sScore 3 and isFirst() true, the result is "win". With isFirst()
                // false the same scores give "lose". The last else branch below mirrors this for
                // sScore greater than fScore.
                if (object.fScore > object.sScore) {
                    if (object.isFirst()) {
                        // cachedName keeps the outcome so show_result can read it without
                        // comparing the scores again.
                        object.cachedName = "win";
                        win_lose_eqaul(holder.username, holder.frameLayout, holder.lamp_gift, object.getDisplayName(), "win");
                    } else {
                        object.cachedName = "lose";
                        win_lose_eqaul(holder.username, holder.frameLayout, holder.lamp_gift, object.getDisplayName(), "lose");
                    }

                } else if (object.fScore == object.sScore) {

                    // A tie at 0 is stored as "losemoama" and styled like a loss. The opponent's
                    // name is replaced by the text_bottom_s5 string.
                    if(object.fScore==0){
                        object.cachedName = "losemoama";
                        win_lose_eqaul(holder.username,holder.frameLayout,holder.lamp_gift,context.getString(R.string.text_bottom_s5),"lose");
                    }else {
                        object.cachedName = "equal";
                        // A null status tells win_lose_eqaul to use its equal-score style.
                        win_lose_eqaul(holder.username,holder.frameLayout,holder.lamp_gift,object.getDisplayName(),null);
                    }

                } else {

                    if (!object.isFirst()) {
                        object.cachedName = "win";
                        win_lose_eqaul(holder.username, holder.frameLayout, holder.lamp_gift, object.getDisplayName(), "win");
                    } else {
                        object.cachedName = "lose";
                        win_lose_eqaul(holder.username, holder.frameLayout, holder.lamp_gift, object.getDisplayName(), "lose");
                    }
                }

                holder.frameLayout.setVisibility(View.VISIBLE);

                SetImage(object.getImageUrl(), holder.img);


                // The result sheet is wired only for statuses 3 and 4. That guarantees cachedName
                // was set before show_result reads it.
                holder.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        show_result(object);
                    }
                });
            }

        }

        // The time shown is fStartDate when isFirst() is true or the row is status 6, and
        // sStartDate otherwise.
        if (object.isFirst() || object.status == 6) {
            holder.times.setText(gettime_ago(object.fStartDate));
        } else {
            holder.times.setText(gettime_ago(object.sStartDate));
        }


        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile opened is fUserId by default. When isFirst() is true it is sUserId
                // instead. The name and image always come from getDisplayName and getImageUrl.
                int userid = object.fUserId;
                String uname = object.getDisplayName();
                String userimage = object.getImageUrl();
                if (object.isFirst()) {
                    userid = object.sUserId;
                }
                // AppState.showProfile is cleared before the profile screen starts.
                AppState.showProfile= false;

                Intent i = new Intent(context, ShowUserProfileActivity.class);
                // setFlags replaces any earlier flags on this intent with NEW_TASK alone.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("userid", userid);
                i.putExtra("name", uname);
                i.putExtra("img_profile", userimage);
                ((Activity)context).startActivity(i);
                ((Activity)context).overridePendingTransition(0,0);
            }
        });

    }

    /**
     * Loads an avatar into imageView. The literal string "null" stands for no image and gives the
     * default profile_user_circle drawable.
     */
    private void SetImage(String img, ImageView imageView) {

        // Glide shows a solid img_replace_color placeholder until the image loads.
        if (!img.equals("null")) {
            Glide.with(context)
                    .load(img)
                    .placeholder(new ColorDrawable(context.getResources().getColor(R.color.img_replace_color)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // fall back to loading the image through Volley
                            try {
                                // If Glide fails, Volley's ImageLoader from VolleySingleton tries
                                // the same URL, with profile_user_circle as both its default and
                                // its error image. Any exception from that attempt is swallowed.
                                VolleySingleton.getInstance(context)
                                        .imageLoader
                                        .get(img, ImageLoader.getImageListener(imageView, R.drawable.profile_user_circle, R.drawable.profile_user_circle));
                            } catch (Exception e1) {
                            }


                            // Returning false in both callbacks lets Glide go on with its own
                            // handling of the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.profile_user_circle);
        }

    }

    /**
     * Styles a finished row. A null status means equal scores, "win" means a win, and any other
     * string is styled as a loss. The name, text colour, background and lamp_gift label all follow
     * that choice.
     */
    private void win_lose_eqaul(TextView user_name, FrameLayout back_ground, TextView lamp_gift, String f_username, String status) {

        // A tie shows "+10" in backg_game_list colour and puts text_game_user12 before the name.
        if (status == null) {
            lamp_gift.setVisibility(View.VISIBLE);
            lamp_gift.setText("+10");
            user_name.setTextColor(context.getResources().getColor(R.color.backg_game_list));
            user_name.setText(context.getString(R.string.text_game_user12) + " " + f_username);
            back_ground.setBackgroundColor(context.getResources().getColor(R.color.backg_game_list));
        } else {
            if (status.equals("win")) {
                // A win shows "+15" in green_win_item colour and puts text_game_user13 before the
                // name.
                lamp_gift.setVisibility(View.VISIBLE);
                lamp_gift.setText("+15");
                user_name.setTextColor(context.getResources().getColor(R.color.green_win_item));
                user_name.setText(context.getString(R.string.text_game_user13) + " " + f_username);
                back_ground.setBackgroundColor(context.getResources().getColor(R.color.green_win_item));
            } else {
                // The loss style never touches lamp_gift. It stays hidden only because
                // onBindViewHolder set it to GONE before this call.
                user_name.setTextColor(context.getResources().getColor(R.color.strin_dilte));
                user_name.setText(context.getString(R.string.text_bottom_s4) + " " + f_username);
                back_ground.setBackgroundColor(context.getResources().getColor(R.color.strin_dilte));
            }

        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into an elapsed-time text made of whole days, hours
     * and minutes, each followed by a unit string and a space. A timestamp that cannot be parsed
     * logs the exception and gives an empty string.
     */
    private String gettime_ago(String time_stamp) {

        String time_ago = "";
        int days = 0;
        int hours = 0;
        int minuts = 0;
        int second = 0;

        // A new formatter on every call, using the device's default time zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date time_n = Calendar.getInstance().getTime();
            Date time_s = formatter.parse(time_stamp);

            // Example: a gap of 90,061,000 ms gives 1 day (86,400,000 ms) with 3,661,000 ms left,
            // then 1 hour with 61,000 ms left, then 1 minute, then 1 second. The text becomes day,
            // hour and minute parts; the second is dropped.
            long diff = time_n.getTime() - time_s.getTime();
            days = (int) (diff / (1000 * 60 * 60 * 24));
            diff = diff % (1000 * 60 * 60 * 24);
            hours = (int) (diff / (1000 * 60 * 60));
            diff = diff % (1000 * 60 * 60);
            minuts = (int) (diff / (1000 * 60));
            diff = diff % (1000 * 60);
            second = (int) (diff / 1000);

            String days_unit, hours_unit, minuts_unit, second_unit;

            // Hours are always 0..23 and minutes 0..59 after the remainders, so no bound drops a
            // part. A future timestamp gives negative parts, and those all fail the > 0 checks.
            if (days > 0) {
                days_unit = context.getString(R.string.day_time);
                time_ago = time_ago + days + " " + days_unit + " ";
            }
            if (hours > 0 && hours < 25) {
                hours_unit = context.getString(R.string.hour_time);
                time_ago = time_ago + hours + " " + hours_unit + " ";
            }
            if (minuts > 0 && minuts < 61) {
                minuts_unit = context.getString(R.string.minut_time);
                time_ago = time_ago + minuts + " " + minuts_unit + " ";
            }

            // Seconds appear only when no day, hour or minute part was written. A gap under one
            // second shows as 1 second, so the text is never empty after a successful parse.
            if (time_ago.equals("")) {
                if (second == 0) {
                    second = 1;
                }
                second_unit = context.getString(R.string.second_time);
                time_ago = time_ago + second + " " + second_unit + " ";
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The text always ends with a trailing space whenever it is not empty.
        return time_ago;
    }

    // lets a for-each loop run over an Iterator
    private <T> Iterable<T> iterate(final Iterator<T> i) {
        // The wrapper hands out the same Iterator every time, so it can only be looped over once.
        // A second for-each would find it already used up.
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return i;
            }
        };
    }

    /**
     * Builds and shows the result sheet for a finished duel, and asks the server for its riddles
     * through get_riddel. It reads the outcome from item.cachedName, so it must only be called
     * after onBindViewHolder has set that field.
     */
    private void show_result(Duel item) {

        // A new sheet is assigned to the shared field on every call, replacing the previous
        // reference.
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.result_bottom_item);

        int check_first_user = 0;
        if (item.isFirst()) {
            check_first_user = 1;
        } else {
            check_first_user = 0;

        }

        String game_status = item.cachedName;

        String first_rid_true_id = "";
        String second_rid_true_id = "";

        int f_score = item.fScore;
        int s_score = item.sScore;
        int f_user_rid = 0;
        int s_user_rid = 0;

        // order both sides so that the current user's values come first
        if (check_first_user == 1) {
            // After this branch, f_user_rid and s_score come from the side isFirst() selects (the
            // f fields when true, the s fields when false). s_user_rid and f_score come from the
            // other side.
            first_rid_true_id = item.fTrueRiddle;
            second_rid_true_id = item.sTrueRiddle;
            f_score = item.sScore;
            s_score = item.fScore;

            f_user_rid = item.fTrueAnswer;
            s_user_rid = item.sTrueAnswer;
            // get_riddel must run after setContentView, because it immediately looks up
            // progress_result inside this sheet.
            get_riddel(item.riddles, first_rid_true_id, second_rid_true_id);

        } else {
            first_rid_true_id = item.sTrueRiddle;
            second_rid_true_id = item.fTrueRiddle;

            f_user_rid = item.sTrueAnswer;
            s_user_rid = item.fTrueAnswer;
            get_riddel(item.riddles, first_rid_true_id, second_rid_true_id);

        }

        //init
        CircleImageView profile_imag = bottomSheetDialog.findViewById(R.id.profile_image);
        CircleImageView more_profile_imag = bottomSheetDialog.findViewById(R.id.profile_image_more_result);

        TextView result_text_b = bottomSheetDialog.findViewById(R.id.result_text);
        TextView username_result = bottomSheetDialog.findViewById(R.id.username_result);
        TextView username_more = bottomSheetDialog.findViewById(R.id.username_more);
        TextView rid_sent_by_me = bottomSheetDialog.findViewById(R.id.riddel_sent_by_me_id);
        TextView rid_sent_by_rivales = bottomSheetDialog.findViewById(R.id.rid_sent_by_rivales_id);


        //set info
        if (game_status.equals("win")) {
            result_text_b.setTextColor(context.getResources().getColor(R.color.green_win_item));
            // When both true-answer values are equal, the score gap is shown with a unit string.
            // Otherwise only the short you_first text appears.
            if(f_user_rid==s_user_rid){
                String profile_ago = context.getString(R.string.second_time);
                int minut_c = Math.abs(f_score-s_score);
                // A gap from 60 up is divided by 60 with integer division and labelled with
                // minut_time. A gap of 130 shows 2, while a gap of 59 stays 59 with second_time.
                if(minut_c>=60){
                    minut_c=minut_c/60;
                    profile_ago = context.getString(R.string.minut_time);
                }
                result_text_b.setText(context.getString(R.string.you_first)+" "+context.getString(R.string.text_bottom_s1)+" "+minut_c+" "+
                        profile_ago+" "+context.getString(R.string.text_bottom_s2));
                result_text_b.setTextSize(16);

            }else {
                result_text_b.setText(context.getString(R.string.you_first));
            }
            more_profile_imag.setBorderColor(context.getResources().getColor(R.color.green_win_item));
            profile_imag.setBorderColor(context.getResources().getColor(R.color.strin_dilte));
        } else if (game_status.equals("lose")) {
            result_text_b.setTextColor(context.getResources().getColor(R.color.strin_dilte));
            // Same gap rule as the win case, but with other_first and text_bottom_s3.
            if(f_user_rid==s_user_rid){
                String profile_ago = context.getString(R.string.second_time);
                int minut_c = Math.abs(f_score-s_score);
                if(minut_c>=60){
                    minut_c=minut_c/60;
                    profile_ago = context.getString(R.string.minut_time);
                }
                result_text_b.setText(context.getString(R.string.other_first)+" "+context.getString(R.string.text_bottom_s1)+" "+minut_c+" "+
                        profile_ago+" "+context.getString(R.string.text_bottom_s3));
                result_text_b.setTextSize(16);

            }else {
                result_text_b.setText(context.getString(R.string.other_first));
            }
            more_profile_imag.setBorderColor(context.getResources().getColor(R.color.strin_dilte));
            profile_imag.setBorderColor(context.getResources().getColor(R.color.green_win_item));
        } else if (game_status.equals("losemoama")) {
            // A 0 to 0 tie turns both borders and the text to the loss colour.
            result_text_b.setTextColor(context.getResources().getColor(R.color.strin_dilte));
            result_text_b.setText(context.getString(R.string.text_bottom_s4)+" "+context.getString(R.string.text_bottom_s5));
            more_profile_imag.setBorderColor(context.getResources().getColor(R.color.strin_dilte));
            profile_imag.setBorderColor(context.getResources().getColor(R.color.strin_dilte));
        } else {
            // Every cachedName other than win, lose and losemoama, which in practice means
            // "equal", gets the neutral colour on all three views.
            int color = context.getResources().getColor(R.color.backg_game_list);
            result_text_b.setTextColor(color);
            result_text_b.setText(context.getString(R.string.equal_text));
            more_profile_imag.setBorderColor(color);
            profile_imag.setBorderColor(color);
        }

        SetImage(item.getImageUrl(),profile_imag);

        // The player's own avatar URL is ServerConfig.baseUrl followed by AppState.img. The string
        // "null" gives the default image.
        if(AppState.img.equals("null")){
            SetImage("null",more_profile_imag);
        }else {
            SetImage(ServerConfig.baseUrl+AppState.img,more_profile_imag);
        }


        username_result.setText(item.getDisplayName());
        // Without a name, the player is labelled text_game_user14 followed by their numeric
        // userId. Reject_game uses the same fallback.
        if(AppState.nameText.equals("null")){
            username_more.setText(context.getString(R.string.text_game_user14)+" "+AppState.userId);
        }else {
            username_more.setText(AppState.nameText);
        }


        // A true-answer value of -1 replaces the score line with text_result1 in the loss colour.
        if (f_user_rid == -1) {
            rid_sent_by_me.setText(context.getString(R.string.text_result1));
            rid_sent_by_me.setTextColor(context.getResources().getColor(R.color.strin_dilte));
        } else {
            rid_sent_by_me.setText(context.getString(R.string.text_game_action8) + " : " + s_score);
        }
        if (s_user_rid == -1) {
            rid_sent_by_rivales.setText(context.getString(R.string.text_result1));
            rid_sent_by_rivales.setTextColor(context.getResources().getColor(R.color.strin_dilte));
        } else {
            rid_sent_by_rivales.setText(context.getString(R.string.text_game_action8) + " : " + f_score);
        }

        ImageView close = bottomSheetDialog.findViewById(R.id.closeimage);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

       // The button stays hidden until Create_recycle_reuslt_rid makes it visible, after the
       // riddle list has loaded.
       MaterialButton see_result = bottomSheetDialog.findViewById(R.id.see_result2);
       see_result.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               int f_id = item.fUserId;
               // The opponent is picked by comparing ids with the current user's userId rather
               // than by isFirst().
               if(f_id==AppState.userId){
                   f_id = item.sUserId;
               }
               // Any other host, such as ReultGameActivity, starts the duel as the lobby does when
               // the score is enough, as accepting an invite does.
               if (context instanceof GameActivity) {
                   ((GameActivity)context).match_frind_repeate(f_id , item.getDisplayName());
               } else if (AppState.score >= 10) {
                   context.startActivity(new Intent(context, GameActivity.class).putExtra("frindid", f_id)
                           .putExtra("f_name", item.getDisplayName()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
               }

           }
       });

        // Opens the sheet fully expanded instead of at its peek height. It looks up the Material
        // library's design_bottom_sheet container once the dialog is showing.
        bottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        bottomSheetDialog.show();

    }

    /**
     * Posts {"rids": id_r} to get_result_rid_game.php and hands the "riidles" array to
     * Create_recycle_reuslt_rid. fu_r and su_r pass through unchanged, to mark true riddles in the
     * list.
     */
    public void get_riddel(String id_r, String fu_r, String su_r) {
        // Shows the sheet's spinner while the request runs. It is hidden only after a successful
        // parse in Create_recycle_reuslt_rid.
        bottomSheetDialog.findViewById(R.id.progress_result).setVisibility(View.VISIBLE);
        String url = ServerConfig.baseUrl + "/msn/get_result_rid_game.php";
        Log.d("TAGggggggggggg", "excute url:" + url);
        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("rids", id_r);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("TAGggggggggggg", "response:" + response);
                        try {
                            Iterator<String> keys = response.keys();
                            // Every key's value is read as a JSONArray. A key holding anything
                            // else throws, the catch below logs it, and the remaining keys are
                            // skipped.
                            for (String key : iterate(keys)) {
                                JSONArray value = response.getJSONArray(key);

                                if (key.equals("riidles")) {
                                    Create_recycle_reuslt_rid(R.id.recycle_riddle_game, value,fu_r,su_r);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, error -> {
                    // A 401 and any other failure both leave the sheet's spinner showing.
                    String body;
                    String statusCode;
                    if (error.getMessage() != null) {
                        Log.d("TAGggggggggggg", " d error:" + error.getMessage());
                    }
                    try {
                        // An error with no HTTP answer has a null networkResponse. The exception
                        // this raises is caught and logged below.
                        statusCode = String.valueOf(error.networkResponse.statusCode);
                        body = new String(error.networkResponse.data, "UTF-8");
                        Log.d("TAGggggggggggg", "error status code:" + statusCode);
                        Log.d("TAGggggggggggg", "error body:" + body);
                        if (statusCode != null && body != null) {
                            // A 401 answer sends the same request again with the same arguments,
                            // once in this list's life.
                            if (statusCode.equals("401") && !resentUnauthorized) {
                                resentUnauthorized = true;
                               get_riddel(id_r,fu_r,su_r);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("d", "error:" + e.getMessage());
                    }
                });

        // DefaultRetryPolicy uses Volley's default timeout, retry count and backoff.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy());

        rQueue = Volley.newRequestQueue(context);
        rQueue.add(jsonObjectRequest);
    }

    /**
     * Turns each JSON object in re_rid into a RidResult, then shows them in the sheet's
     * RecyclerView with the given id. Any parse error is caught and printed, and the spinner stays
     * in place.
     */
    private void Create_recycle_reuslt_rid(int id, JSONArray re_rid, String first_rid_true_id, String second_rid_true_id) {

        try {
            List<RidResult> RidItemList = new ArrayList<RidResult>();
            for (int l = 0; l < re_rid.length(); l++) {
                JSONObject object_my = re_rid.getJSONObject(l);
                RidResult r = new RidResult(object_my);
                RidItemList.add(r);
            }

            // The spinner is hidden only after every object has parsed.
            bottomSheetDialog.findViewById(R.id.progress_result).setVisibility(View.GONE);

            RecyclerView recyclerView = bottomSheetDialog.findViewById(id);

            recyclerView.setVisibility(View.VISIBLE);
            // The two true-riddle ids are passed on so the adapter can mark those rows.
            ResultRidAdapter adapter = new ResultRidAdapter(context, RidItemList,first_rid_true_id,second_rid_true_id);
            recyclerView.setAdapter(adapter);
            // A vertical grid with a span of 1 lays the rows out in a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
            bottomSheetDialog.findViewById(R.id.see_result2).setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a reject for id_game with the player's id, display name and the opponent's f_id. On
     * success it removes that game's row. The position argument is only carried into the 401
     * resend.
     */
    public void Reject_game(int id_game, int f_id, int position) {
        String url = ServerConfig.baseUrl + "/msn/reject_game.php";
        Log.d("TAGggggggggggg", "excute url:" + url);
        JSONObject jsonBody = new JSONObject();
        try {
            String uname = AppState.nameText;
            if(AppState.nameText.equals("null")){
                uname = context.getString(R.string.text_game_user14)+" "+AppState.userId;
            }
            jsonBody.put("userid", AppState.userId);
            jsonBody.put("game_id", id_game);
            jsonBody.put("f_id", f_id);
            jsonBody.put("username", uname);
            Log.d("TAGggggggggggg", jsonBody.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("TAGggggggggggg", "response:" + response);

                        // The row is found again by its game id, as an earlier removal may have
                        // moved it since it was bound.
                        int position = rowOf(id_game);
                        // The row is removed from the adapter's list and the removal is announced.
                        // notifyItemRangeChanged then rebinds every later row, so their click
                        // listeners capture their new positions.
                        game_item.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, game_item.size());
                        Log.d("SIZE", "" + game_item.size());

                        // An empty list makes a GameActivity host reload, or makes a
                        // ReultGameActivity host close without animation. Other hosts keep the
                        // empty list.
                        if (game_item.size() == 0) {
                            if (context instanceof GameActivity ) {
                                ((GameActivity) context).onRefresh();
                            }
                            else if (context instanceof ReultGameActivity){
                                ((Activity) context).finish();
                                ((Activity) context).overridePendingTransition(0, 0);
                            }

                        }

                        // Only a GameActivity host lowers seenCheck and refreshes its badge after
                        // a reject.
                        if (context instanceof GameActivity){
                            AppState.seenCheck--;
                            ((GameActivity) context).setbadge();
                        }

                    }
                }, error -> {
                    String body;
                    String statusCode;
                    if (error.getMessage() != null) {
                        Log.d("TAGggggggggggg", " d error:" + error.getMessage());
                    }
                    try {
                        statusCode = String.valueOf(error.networkResponse.statusCode);
                        body = new String(error.networkResponse.data, "UTF-8");
                        Log.d("TAGggggggggggg", "error status code:" + statusCode);
                        Log.d("TAGggggggggggg", "error body:" + body);
                        if (statusCode != null && body != null) {
                            // The resend shares the flag with get_riddel and Delete_game. Once any
                            // of them has resent after a 401, later 401s from all three fall
                            // through to the rebind.
                            if (statusCode.equals("401") && !resentUnauthorized) {
                                resentUnauthorized = true;
                                // return skips the rebind so the spinner keeps showing while the
                                // resent request runs.
                                Reject_game(id_game,f_id,position);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.d("d", "error:" + e.getMessage());
                    }
                    // Bound again, the row gives back its reject button.
                    notifyItemChanged(rowOf(id_game));
                });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy());

        rQueue = Volley.newRequestQueue(context);
        rQueue.add(jsonObjectRequest);
    }


    /**
     * Posts a delete for id_game with the player's userId. On success it removes the row the same
     * way Reject_game does, except that it leaves seenCheck and the badge unchanged.
     */
    public void Delete_game(int id_game,int position) {
        String url = ServerConfig.baseUrl + "/msn/delete_game.php";
        Log.d("TAGggggggggggg", "excute url:" + url);
        JSONObject jsonBody = new JSONObject();

        try {
            jsonBody.put("userid", AppState.userId);
            jsonBody.put("game_id", id_game);
            Log.d("TAGggggggggggg", jsonBody.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("TAGggggggggggg", "response:" + response);

                        // The row is found by game id for the same reason as in Reject_game, and
                        // later rows are rebound so they capture their new positions.
                        int position = rowOf(id_game);
                        game_item.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, game_item.size());
                        Log.d("SIZE", "" + game_item.size());

                        // An empty list is handled exactly as in Reject_game.
                        if (game_item.size() == 0) {
                            if (context instanceof GameActivity) {
                                ((GameActivity) context).onRefresh();
                            }
                            else if (context instanceof ReultGameActivity){
                                ((Activity) context).finish();
                                ((Activity) context).overridePendingTransition(0, 0);
                            }
                        }

                    }
                }, error -> {
                    String body;
                    String statusCode;
                    if (error.getMessage() != null) {
                        Log.d("TAGggggggggggg", " d error:" + error.getMessage());
                    }
                    try {
                        statusCode = String.valueOf(error.networkResponse.statusCode);
                        body = new String(error.networkResponse.data, "UTF-8");
                        Log.d("TAGggggggggggg", "error status code:" + statusCode);
                        Log.d("TAGggggggggggg", "error body:" + body);
                        if (statusCode != null && body != null) {
                            // A 401 resends once, sharing resentUnauthorized with the other
                            // requests, and return keeps the spinner in place.
                            if (statusCode.equals("401") && !resentUnauthorized) {
                                resentUnauthorized = true;
                                    Delete_game(id_game,position);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Log.d("d", "error:" + e.getMessage());
                    }
                    // Bound again, the row gives back its delete control.
                    notifyItemChanged(rowOf(id_game));
                });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy());
        rQueue = Volley.newRequestQueue(context);
        rQueue.add(jsonObjectRequest);
    }

    /** The row that the game with this id has now. */
    private int rowOf(int id_game) {
        // A linear scan by Duel.id, which works however the rows have shifted since binding.
        for (int i = 0; i < game_item.size(); i++) {
            if (game_item.get(i).id == id_game) {
                return i;
            }
        }
        // -1 means the game is no longer in the list.
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        // This is why onBindViewHolder can call SetImage without any other guard.
        return position;
    }

    @Override
    public int getItemCount() {
        return game_item.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it follows the row's place in the list and not its
        // game.
        return position;
    }

    /**
     * Looks up every row view once when the holder is created, so binding never repeats a
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView username, times, lamp_gift, result_see;
        CircleImageView img;
        ImageView find_img, more_ic;
        FrameLayout frameLayout;
        TextView f_username, status_user;
        LinearLayout game_line, line_status;
        LinearLayout action;
        MaterialButton confrim_match ,reject_match;
        ProgressBar reject_progres,delete_progres;
        RelativeLayout delete_game_rel;
        CardView main;

        public ViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.username);
            img = itemView.findViewById(R.id.profile_image);
            times = itemView.findViewById(R.id.time_ago);
            result_see = itemView.findViewById(R.id.see_riddel_found);
            more_ic = itemView.findViewById(R.id.more_icon_chat);
            find_img = itemView.findViewById(R.id.logo_search);
            lamp_gift = itemView.findViewById(R.id.lamp_s);
            main = itemView.findViewById(R.id.main_feil);
            frameLayout = itemView.findViewById(R.id.frmmm22);

            f_username = itemView.findViewById(R.id.f_username);
            status_user = itemView.findViewById(R.id.f_status);
            game_line = itemView.findViewById(R.id.game_line);
            line_status = itemView.findViewById(R.id.line_status);

            action = itemView.findViewById(R.id.layout_action);
            confrim_match = itemView.findViewById(R.id.confrim_match);
            reject_match = itemView.findViewById(R.id.reject_match);
            reject_progres = itemView.findViewById(R.id.progress_reject);
            delete_progres = itemView.findViewById(R.id.progress_delete);
            delete_game_rel = itemView.findViewById(R.id.del_game_rel);


        }
    }

}
