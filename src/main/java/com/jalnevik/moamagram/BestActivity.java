/*
 * Requests the ranking once in onCreate and, when it arrives, fills a list of the top users and a
 * card with the user's own name, score, rank and avatar. The response listener and the click and
 * image listeners are separate classes. They reach the screen through the activity fields of
 * BestResponseListener and ProfileCallback. A JSON error stops the remaining steps, so everything
 * after the failing key stays unfilled once the spinner is gone.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import config.ServerConfig;

/**
 * The best users by score, and the user's own rank card, which opens the user's profile.
 */
public class BestActivity extends AppCompatActivity {

    /** Listener of the best users; the card's listeners reach the screen through activity. */
    public abstract class BestResponseListener implements Response.Listener<JSONObject> {
        /**
         * Bound to the enclosing activity when the anonymous listener is created, so helpers that
         * are handed the listener can still reach the screen.
         */
        public final BestActivity activity = BestActivity.this;
    }

    /** Hands the screen to the profile button of its title bar. */
    public static final class ProfileCallback {
        /**
         * Set once in the constructor and handed to the title bar's profile button listener.
         */
        public final BestActivity activity;

        public ProfileCallback(BestActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best);
        findViewById(R.id.user_account_btn).setOnClickListener(new ProfileClickListener(new ProfileCallback(this)));
        ServerRequest.post(this, "/msn/best_users.php",
                ServerRequest.body("user_id", AppState.userId),
                new BestResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The spinner is hidden before parsing, so it goes away even when the reply is
                // malformed.
                findViewById(R.id.progress_first_layout).setVisibility(View.GONE);
                try {
                    JSONArray ranks = response.getJSONArray("rankall");
                    ArrayList<RankEntry> entries = new ArrayList<>();
                    for (int i = 0; i < ranks.length(); i++) {
                        entries.add(new RankEntry(ranks.getJSONObject(i)));
                    }
                    RecyclerView list = findViewById(R.id.ranklist);
                    list.setLayoutManager(new LinearLayoutManager(BestActivity.this));
                    // -5: the best users of the whole game, not of a quiz
                    list.setAdapter(new UserRankAdapter(BestActivity.this, entries, -5, true));

                    // Only the first element of myrank is used. An empty array throws
                    // JSONException before the card is set up, which skips every step below.
                    JSONObject mine = response.getJSONArray("myrank").getJSONObject(0);
                    View card = findViewById(R.id.my_score_lin);
                    card.setVisibility(View.VISIBLE);
                    // this is the anonymous BestResponseListener, not the activity, so the click
                    // and image listeners reach the screen through its activity field.
                    card.setOnClickListener(new BestProfileClickListener(this));
                    ((TextView) findViewById(R.id.my_user)).setText(mine.getString("name"));
                    ((TextView) findViewById(R.id.my_score)).setText("" + mine.getInt("scores"));
                    ((TextView) findViewById(R.id.my_number)).setText("" + mine.getInt("rank_number"));
                    // The text "null", not a Java null, marks a missing picture. AppState.img is
                    // the signed-in user's own picture and goes into the title bar avatar.
                    if (!AppState.img.equals("null")) {
                        // Image paths are relative and are appended to ServerConfig.baseUrl to
                        // make the URL that Glide loads.
                        String own = ServerConfig.baseUrl + AppState.img;
                        CircleImageView title = findViewById(R.id.avatar);
                        Glide.with(BestActivity.this).load(own).listener(new BestAvatarLoadListener(this, own, title)).into(title);
                    }
                    CircleImageView avatar = findViewById(R.id.profile_image);
                    // The same "null" check for the picture in the ranked card. Without a picture,
                    // the view keeps whatever image its layout gives it.
                    if (!mine.getString("img").equals("null")) {
                        String url = ServerConfig.baseUrl + mine.getString("img");
                        Glide.with(BestActivity.this).load(url).listener(new BestImageLoadListener(this, url, avatar)).into(avatar);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
