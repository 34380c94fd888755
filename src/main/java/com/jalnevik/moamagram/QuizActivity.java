/*
 * Opens the quiz tab: attaches the bottom navigation, then loads the quiz list from the server. On
 * response it hides the first-load progress, fills a vertical list through QuizAdapter, shows the
 * user's coins and loads the avatar with a QuizImageLoadListener. A network error is only logged,
 * leaving the progress visible.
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
 * The quiz tab: the user's avatar and coins, and the quizzes; a tap opens a quiz's rank screen.
 */
public class QuizActivity extends AppCompatActivity {

    /** Listener of the quiz list; the avatar's image listener reaches the screen through activity. */
    public abstract class QuizResponseListener implements Response.Listener<JSONObject> {
        /**
         * Captures the enclosing activity, so objects handed this listener rather than the
         * activity can still reach the screen.
         */
        public final QuizActivity activity = QuizActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        BottomNavigation.attach(this, R.id.navigation_proverb);
        ServerRequest.post(this, "/msn/get_quiz_list.php",
                ServerRequest.body("user_id", AppState.userId),
                new QuizResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                findViewById(R.id.progress_first_layout).setVisibility(View.GONE);
                try {
                    JSONArray items = response.getJSONArray("quiz");
                    ArrayList<CategoryItem> quizzes = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        quizzes.add(new CategoryItem(items.getJSONObject(i)));
                    }
                    RecyclerView list = findViewById(R.id.quizlist);
                    list.setLayoutManager(new LinearLayoutManager(QuizActivity.this));
                    list.setAdapter(new QuizAdapter(QuizActivity.this, quizzes));
                    ((TextView) findViewById(R.id.lamp_btn)).setText("" + AppState.score);
                    CircleImageView avatar = findViewById(R.id.profile_image);
                    // The text "null" means no avatar, so nothing is loaded.
                    if (!AppState.img.equals("null")) {
                        String url = ServerConfig.baseUrl + AppState.img;
                        // this is the response listener, not the activity; the image listener
                        // reaches the screen through its activity field, and also gets the URL and
                        // the target view.
                        Glide.with(QuizActivity.this).load(url).listener(new QuizImageLoadListener(this, url, avatar)).into(avatar);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
