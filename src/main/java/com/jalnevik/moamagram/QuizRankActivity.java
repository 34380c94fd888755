/*
 * Shows the daily quiz screen for one category. onCreate wires the rules toggle, the start button
 * and a countdown to the end of the day, preloads ads and calls loadRanks, whose
 * RankResponseListener receives the ranks. The static helpers take the activity explicitly and
 * work on its views and fields: fillRankList fills a rank list, fillRidYesterday shows the
 * previous riddles, and resetDailyState reopens play for a new day. Returning from a played quiz
 * with request code 1 reloads the ranks, and the ad helpers refresh the coin label.
 */
package com.jalnevik.moamagram;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

/**
 * The daily quiz of a category (extra class): today's and yesterday's ranks, the user's own rank,
 * the countdown to the next quiz, and the start button, which plays the quiz for 15 coins.
 */
public class QuizRankActivity extends AppCompatActivity {
    CategoryItem quizItem;
    /**
     * Daily flags that resetDailyState clears together.
     */
    boolean my_today, my_yesteday;
    EasyCountDownTextview easyCountDownTextview;
    ViewGroup cardView;
    View hiddenView, parent_layout;
    ImageView arrow;
    TextView lamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_rank);
        quizItem = (CategoryItem) getIntent().getSerializableExtra("class");
        parent_layout = findViewById(R.id.parent_layout);
        cardView = findViewById(R.id.card_root);
        hiddenView = findViewById(R.id.hidden_view);
        arrow = findViewById(R.id.arrow_button);
        lamp = findViewById(R.id.lamp_btn);
        ((TextView) findViewById(R.id.name_quiz)).setText(quizItem.getDisplayName());
        arrow.setOnClickListener(v -> {
            // Toggles the rules panel and stores the new state under show_liq_rule.
            boolean show = hiddenView.getVisibility() != View.VISIBLE;
            hiddenView.setVisibility(show ? View.VISIBLE : View.GONE);
            getSharedPreferences("preferences", MODE_PRIVATE).edit().putBoolean("show_liq_rule", show).apply();
        });
        View start = findViewById(R.id.startquiz);
        start.setOnClickListener(new QuizStartClickListener(this));
        easyCountDownTextview = findViewById(R.id.easyCountDownTextview);
        // The countdown's tick listener is given the start button to act on.
        easyCountDownTextview.setOnTick(new CountdownListener(this, findViewById(R.id.startquiz)));
        // the next quiz starts at midnight
        Calendar now = Calendar.getInstance();
        // Counts to 23:59:59, one second short of midnight: at 21:30:15 it is set to 2 h 29 min 44
        // s.
        easyCountDownTextview.setTime(0, 23 - now.get(Calendar.HOUR_OF_DAY), 59 - now.get(Calendar.MINUTE), 59 - now.get(Calendar.SECOND));
        easyCountDownTextview.startTimer();
        RewardAds.load(this);
        loadRanks();
    }

    void loadRanks() {
        // Each call posts again, and the listener is given this activity to fill.
        ServerRequest.post(this, "/msn/quiz_rank.php",
                ServerRequest.body("quiz_id", quizItem.id, "user_id", AppState.userId),
                new RankResponseListener(this), error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    /** A played quiz returns here: its ranks are asked for again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK counts; a cancelled quiz keeps the old ranks.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadRanks();
        }
    }

    public static Iterable<String> iterateKeys(QuizRankActivity activity, Iterator<String> keys) {
        // Wraps the JSON key iterator in an Iterable so the caller can walk the keys with
        // for-each.
        return new IteratorWrapper<>(keys);
    }

    public static void fillRankList(QuizRankActivity activity, int listId, JSONArray ranks) throws JSONException {
        // Each row becomes a RankEntry; listId picks which rank list receives them.
        ArrayList<RankEntry> entries = new ArrayList<>();
        for (int i = 0; i < ranks.length(); i++) {
            entries.add(new RankEntry(ranks.getJSONObject(i)));
        }
        RecyclerView list = activity.findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new UserRankAdapter(activity, entries, activity.quizItem.id, true));
    }

    /** Yesterday's quiz riddles, shown with their images. */
    public static void fillRidYesterday(QuizRankActivity activity, String key, JSONArray riddles) throws JSONException {
        ArrayList<RidResult> items = new ArrayList<>();
        for (int i = 0; i < riddles.length(); i++) {
            items.add(new RidResult(riddles.getJSONObject(i)));
        }
        RecyclerView list = activity.findViewById(R.id.yesterday_rid_list);
        // Yesterday's riddles scroll horizontally.
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new QuizlistAdapter(activity, items));
    }

    /** A new day: today's rank is cleared and asked for again. */
    public static void resetDailyState(QuizRankActivity activity) {
        // Clearing the flags and showing start again while hiding stop lets the new day's quiz be
        // played before the ranks are reloaded.
        activity.my_today = false;
        activity.my_yesteday = false;
        activity.findViewById(R.id.startquiz).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.stop_quiz).setVisibility(View.GONE);
        activity.loadRanks();
    }

    public static void showRewardedAd(QuizRankActivity activity) {
        // The callback redraws the coin label from AppState.score.
        RewardAds.showRewarded(activity, () -> activity.lamp.setText("" + AppState.score));
    }

    public static void showInterstitialAd(QuizRankActivity activity) {
        // Same coin label refresh, for the interstitial ad.
        RewardAds.showLoaded(activity, () -> activity.lamp.setText("" + AppState.score));
    }
}
