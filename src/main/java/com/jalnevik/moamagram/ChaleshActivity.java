/*
 * Loads the challenge list once in onCreate and shows it through AnalysAdapter, then loads the
 * first challenge's image into the picture at the top. The response listener is an anonymous
 * ChaleshResponseListener, and its activity field lets the image listener reach the screen. A
 * network error is only logged, and the loading indicator stays visible.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;


/**
 * The challenges: today's challenge picture, and the statistics of each challenge.
 */
public class ChaleshActivity extends AppCompatActivity {

    /** Listener of the challenges; the picture's image listener reaches the screen through activity. */
    public abstract class ChaleshResponseListener implements Response.Listener<JSONObject> {
        /**
         * Captured from the enclosing activity at construction. Inside onResponse, this means the
         * listener, so code there uses this field to reach the screen.
         */
        public final ChaleshActivity activity = ChaleshActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chalesh);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        ServerRequest.post(this, "/msn/get_chalesh.php",
                ServerRequest.body("user_id", AppState.userId),
                new ChaleshResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The loading indicator is hidden first, so it disappears even if parsing fails.
                findViewById(R.id.loading_grid).setVisibility(View.GONE);
                try {
                    JSONArray items = response.getJSONArray("chalesh");
                    ArrayList<ImageItem> challenges = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        challenges.add(new ImageItem(items.getJSONObject(i)));
                    }
                    RecyclerView list = findViewById(R.id.suggestion_list);
                    list.setLayoutManager(new LinearLayoutManager(ChaleshActivity.this));
                    list.setAdapter(new AnalysAdapter(ChaleshActivity.this, challenges));
                    // Only the first challenge supplies the top picture. With an empty list, the
                    // picture keeps its layout default and the list shows nothing.
                    if (!challenges.isEmpty()) {
                        String url = challenges.get(0).getImage();
                        ImageView picture = findViewById(R.id.riddle_img);
                        // The listener itself is passed as this, so the image listener reaches the
                        // screen through its activity field.
                        Glide.with(ChaleshActivity.this).load(url).listener(new ChaleshImageLoadListener(this, url, picture)).into(picture);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
