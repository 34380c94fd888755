/*
 * Handles the server's rank reply for the quiz rank screen. It swaps the loading view for the main
 * layout, then walks the reply's keys, each mapped to a JSON array. From these it fills the user's
 * own row for today and yesterday, the two rank lists and per-key yesterday entries, and it stores
 * the user. List filling and user storage go to static helpers on the activity, and image loads
 * report to small listeners built with this object. The first parsing error stops the walk, so
 * later keys stay unhandled and the lamp text is not refreshed.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import config.ServerConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RankResponseListener implements Response.Listener<JSONObject> {
    public final QuizRankActivity activity;

    public RankResponseListener(QuizRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Log.d("TAGggggggggggg", "response:" + response);
        // The layouts are swapped before parsing, so the main layout shows even if parsing fails.
        activity.findViewById(R.id.progress_first_layout).setVisibility(View.GONE);
        activity.findViewById(R.id.main_layout).setVisibility(View.VISIBLE);

        // The preference defaults to true, so QuizRankRevealRunnable is posted after 100 ms unless
        // "show_liq_rule" was stored as false.
        if (activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("show_liq_rule", true)) {
            new Handler(Looper.getMainLooper()).postDelayed(new QuizRankRevealRunnable(this), 100L);
        }

        try {
            for (String key : QuizRankActivity.iterateKeys(activity, response.keys())) {
                // getJSONArray throws when a key's value is not an array, which ends the loop
                // through the catch below.
                JSONArray jArray=response.getJSONArray(key);

                if (key.equals("myranktoday")) {
                    // Only an array of exactly one entry counts as the user's result; an empty or
                    // longer array shows liq_lin_show and hides the result views.
                    if (jArray.length() == 1) {
                        LinearLayout rank_layout = activity.findViewById(R.id.my_score_lin);
                        rank_layout.setOnClickListener(new QuizRankAccountClickListener(this));
                        // Setting my_today here changes what the countdown listener does in its
                        // last ten minutes.
                        activity.my_today = true;
                        activity.findViewById(R.id.reuslt_lin).setVisibility(View.VISIBLE);
                        rank_layout.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.liq_lin_show).setVisibility(View.GONE);

                        MaterialButton true_button = activity.findViewById(R.id.trueanswer);
                        MaterialButton bt_remained = activity.findViewById(R.id.falseanswer);
                        MaterialButton score_button = activity.findViewById(R.id.scoreanswer);
                        MaterialButton rank_button = activity.findViewById(R.id.rotbeanswer);
                        MaterialButton start_button = activity.findViewById(R.id.startquiz_again);

                        JSONObject jObject = jArray.getJSONObject(0);
                        // The id value is unused, but reading it still throws if the field is
                        // missing, which ends the loop.
                        jObject.getInt("id");
                        String img = jObject.getString("img");
                        String name = jObject.getString("name");
                        int rank_number = jObject.getInt("rank_number");
                        int scores = jObject.getInt("scores");
                        int true_number = jObject.getInt("true_number");
                        true_button.setText(true_number + " " + activity.getString(R.string.questions));
                        // Wrong answers are the quiz item's question count minus the correct ones:
                        // 20 questions with 12 correct shows 8.
                        bt_remained.setText((activity.quizItem.number - true_number) + " " + activity.getString(R.string.questions));

                        // A result with no correct answers leaves the restart button visible and
                        // wired to its listener.
                        if (true_number == 0) {
                            start_button.setVisibility(View.VISIBLE);
                            start_button.setOnClickListener(new QuizRankStartClickListener(this));
                        } else {
                            start_button.setVisibility(View.GONE);
                        }

                        CircleImageView img_view = activity.findViewById(R.id.profile_image);
                        // The server sends the text "null" when there is no image, and any other
                        // value is prefixed with the base URL, so the next check sees "null" only
                        // when nothing was prepended.
                        if (!img.equals("null")) {
                            img = ServerConfig.baseUrl + img;
                        }

                        if (img.equals("null")) {
                            img_view.setImageResource(R.drawable.profile_user_circle);
                        } else {
                            // Today's avatar loads through the application context, while
                            // yesterday's below uses the activity and a colour placeholder.
                            Glide.with(activity.getApplicationContext())
                                 .load(img)
                                 .listener(new QuizRankImageLoadListener(this, img, img_view))
                                 .into(img_view);
                        }

                        if (!name.equals("null")) {
                            ((TextView) activity.findViewById(R.id.my_user)).setText(name);
                        }
                        ((TextView) activity.findViewById(R.id.my_score)).setText(scores + "");
                        score_button.setText(activity.getString(R.string.score) + " : " + scores);

                        ((TextView) activity.findViewById(R.id.my_number)).setText(rank_number + "");
                        rank_button.setText(activity.getString(R.string.rank) + " : " + rank_number);
                    } else {
                        activity.findViewById(R.id.liq_lin_show).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.reuslt_lin).setVisibility(View.GONE);
                        activity.findViewById(R.id.my_score_lin).setVisibility(View.GONE);
                    }
                } else if (key.equals("myrankyesterday")) {
                    if (jArray.length() == 1) {
                        LinearLayout rank_layout = activity.findViewById(R.id.my_score_lin_yesterday);
                        rank_layout.setOnClickListener(new QuizRankProfileClickListener(this));
                        // The row is filled but kept hidden here, even when yesterday's data
                        // exists.
                        rank_layout.setVisibility(View.GONE);
                        activity.my_yesteday = true;
                        JSONObject jObject = jArray.getJSONObject(0);
                        jObject.getInt("id");
                        String img = jObject.getString("img");
                        String name = jObject.getString("name");
                        int rankNumber = jObject.getInt("rank_number");
                        int userScores = jObject.getInt("scores");
                        CircleImageView img_view = activity.findViewById(R.id.profile_image_yesterday);
                        if (!img.equals("null")) {
                            img = ServerConfig.baseUrl + img;
                        }
                        if (img.equals("null")) {
                            img_view.setImageResource(R.drawable.profile_user_circle);
                        } else {
                            Glide.with(activity).load(img).placeholder(new ColorDrawable(activity
                                .getResources().getColor(R.color.img_replace_color)))
                                .listener(new QuizRankAvatarLoadListener(this, img, img_view))
                                .into(img_view);
                        }

                        if (!name.equals("null")) {
                            ((TextView) activity.findViewById(R.id.my_user_yesterday)).setText(name);
                        }

                        ((TextView) activity.findViewById(R.id.my_score_yesterday)).setText(userScores + "");
                        ((TextView) activity.findViewById(R.id.my_number_yesterday)).setText(rankNumber + "");
                    } else {
                        activity.findViewById(R.id.my_score_lin_yesterday).setVisibility(View.GONE);
                    }
                } else if (key.equals("ranktoday")) {
                    QuizRankActivity.fillRankList(activity, R.id.ranklist, jArray);
                } else if (key.equals("rankyesterday")) {
                    QuizRankActivity.fillRankList(activity, R.id.ranklistyesteday, jArray);
                } else if (key.contains("rid_yesterday")) {
                    QuizRankActivity.fillRidYesterday(activity, key, jArray);
                } else if (key.equals("user")) {
                    JSONObject jObject = jArray.getJSONObject(0);
                    Log.d("TAGggggggggggg", "user:" + jArray.toString());
                    // Only the first element of the user array is stored.
                    AppState.setUser(activity, jObject);
                }
            }

            // The counter is set after all keys are handled, and it reads the shared score rather
            // than a value from this reply.
            activity.lamp.setText("" + AppState.score);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
