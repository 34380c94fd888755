package com.jalnevik.moamagram;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import config.ServerConfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the rank screen from a response whose keys each map to a JSON array. An exception on any
 * key stops the keys after it and skips the lamp update.
 */
public final class RankResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    public final QuizRankActivity activity;

    public RankResponseListener(QuizRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject object) {
        JSONObject response = (JSONObject) object;
        Log.d("TAGggggggggggg", "response:" + response);
        activity.findViewById(2131362604).setVisibility(8);
        activity.findViewById(2131362386).setVisibility(0);

        // The delayed task runs only while the "show_liq_rule" preference is true. A missing
        // preference counts as true.
        if (activity.getSharedPreferences("preferences", 0).getBoolean("show_liq_rule", true)) {
            new Handler(Looper.getMainLooper()).postDelayed(new QuizRankRevealRunnable(this), 100L);
        }

        try {
            // Every value must be an array. getJSONArray throws on anything else and ends the
            // whole loop.
            for (String key : QuizRankActivity.iterateKeys(activity, response.keys())) {
                JSONArray jArray=(JSONArray) response.getJSONArray(key);

                if (key.equals("myranktoday")) {
                    // Exactly one row means the user has a rank today. An empty array or several
                    // rows take the else branch and show the unranked view.
                    if (jArray.length() == 1) {
                        LinearLayout rank_layout = activity.findViewById(2131362464);
                        rank_layout.setOnClickListener(new QuizRankAccountClickListener(this));
                        // Setting this changes CountdownListener: it disables the start button
                        // near the deadline instead of swapping views.
                        activity.my_today = true;
                        activity.findViewById(2131362675).setVisibility(0);
                        rank_layout.setVisibility(0);
                        activity.findViewById(2131362362).setVisibility(8);

                        MaterialButton true_button = activity.findViewById(2131362922);
                        MaterialButton bt_remained = activity.findViewById(2131362140);
                        MaterialButton score_button = activity.findViewById(2131362712);
                        MaterialButton rank_button = activity.findViewById(2131362690);
                        MaterialButton start_button = activity.findViewById(2131362806);

                        JSONObject jObject = (JSONObject) jArray.get(0);
                        jObject.getInt("id");
                        String img = jObject.getString("img");
                        String name = jObject.getString("name");
                        int rank_number = jObject.getInt("rank_number");
                        int scores = jObject.getInt("scores");
                        int true_number = jObject.getInt("true_number");
                        true_button.setText(true_number + " " + activity.getString(2131886126));
                        // Remaining count is quizItem.x minus true_number, e.g. 20 - 7 shows 13.
                        bt_remained.setText((activity.quizItem.number - true_number) + " " + activity.getString(2131886126));

                        // The start button is shown only while the user has no correct answers yet
                        // today.
                        if (true_number == 0) {
                            start_button.setVisibility(0);
                            start_button.setOnClickListener(new QuizRankStartClickListener(this));
                        } else {
                            start_button.setVisibility(8);
                        }

                        CircleImageView img_view = activity.findViewById(2131362600);
                        // A JSON null comes back from getString as the text "null". Only real
                        // paths get the base URL prefix, so the check below still sees "null" for
                        // a missing image.
                        if (!img.equals("null")) {
                            img = ServerConfig.baseUrl + img;
                        }

                        if (img.equals("null")) {
                            img_view.setImageResource(2131230915);
                        } else {
                            (Glide.with(activity.getApplicationContext())
                                 .load(img)
                                 .listener(new QuizRankImageLoadListener(this, img, img_view)))
                                 .into(img_view);
                        }

                        // A missing name leaves the current text in place.
                        if (!name.equals("null")) {
                            ((TextView) activity.findViewById(2131362470)).setText(name);
                        }
                        ((TextView) activity.findViewById(2131362463)).setText(scores + "");
                        score_button.setText(activity.getString(2131886489) + " : " + scores);

                        ((TextView) activity.findViewById(2131362459)).setText(rank_number + "");
                        rank_button.setText(activity.getString(2131886487) + " : " + rank_number);
                    } else {
                        activity.findViewById(2131362362).setVisibility(0);
                        activity.findViewById(2131362675).setVisibility(8);
                        activity.findViewById(2131362464).setVisibility(8);
                    }
                } else if (key.equals("myrankyesterday")) {
                    if (jArray.length() == 1) {
                        LinearLayout rank_layout = (LinearLayout) activity.findViewById(2131362465);
                        rank_layout.setOnClickListener(new QuizRankProfileClickListener(this));
                        // The layout stays hidden even when a row exists. Its fields and click
                        // listener are still prepared below.
                        rank_layout.setVisibility(8);
                        activity.my_yesteday = true;
                        JSONObject jObject = (JSONObject) jArray.get(0);
                        jObject.getInt("id");
                        String img = jObject.getString("img");
                        String name = jObject.getString("name");
                        int rankNumber = jObject.getInt("rank_number");
                        int userScores = jObject.getInt("scores");
                        CircleImageView img_view = (CircleImageView) activity.findViewById(2131362602);
                        if (!img.equals("null")) {
                            img = ServerConfig.baseUrl + img;
                        }
                        if (img.equals("null")) {
                            img_view.setImageResource(2131230915);
                        } else {
                            ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(img)).placeholder(new ColorDrawable(activity
                                .getResources().getColor(2131099721))))
                                .listener(new QuizRankAvatarLoadListener(this, img, img_view))
                                .into(img_view);
                        }

                        if (!name.equals("null")) {
                            ((TextView) activity.findViewById(2131362472)).setText(name);
                        }

                        ((TextView) activity.findViewById(2131362467)).setText(userScores + "");
                        ((TextView) activity.findViewById(2131362461)).setText(rankNumber + "");
                    } else {
                        activity.findViewById(2131362465).setVisibility(8);
                    }
                } else if (key.equals("ranktoday")) {
                    QuizRankActivity.fillRankList(activity, 2131362633, jArray);
                } else if (key.equals("rankyesterday")) {
                    QuizRankActivity.fillRankList(activity, 2131362634, jArray);
                } else if (key.contains("rid_yesterday")) {
                    QuizRankActivity.fillRidYesterday(activity, key, jArray);
                } else if (key.equals("user")) {
                    // An empty "user" array throws here and stops processing of the remaining
                    // keys.
                    JSONObject jObject = (JSONObject)jArray.get(0);
                    Log.d("TAGggggggggggg", "user:" + jArray.toString());
                    AppState.setUser(activity, jObject);
                }
            }

            // Reached only when every key was handled without an exception.
            activity.lamp.setText("" + AppState.score);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
