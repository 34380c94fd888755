/*
 * Lists riddles from the server path in extra key, under the title in extra name. The request
 * sends the category id (0 when absent), the tag and the user id. Each element of the reply's
 * riddles array becomes a RidResult shown through SearchtemAdapter.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;


/**
 * Lists the riddles that the server returns for the path in extra key (for extra cat_id or tag),
 * under the title in extra name; a tap opens the riddle.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ((TextView) findViewById(R.id.text_search)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        load();
    }

    /**
     * Package-visible, so it can be called again. Each call posts a new request and replaces the
     * list's adapter.
     */
    void load() {
        ServerRequest.post(this, getIntent().getStringExtra("key"),
                ServerRequest.body("cat_id", getIntent().getIntExtra("cat_id", 0), "tag", getIntent().getStringExtra("tag"), "user_id", AppState.userId),
                response -> {
                    // The loader is hidden on success here and on error below, so it never stays
                    // spinning.
                    findViewById(R.id.loading_grid).setVisibility(View.GONE);
                    try {
                        JSONArray riddles = response.getJSONArray("riddles");
                        ArrayList<RidResult> items = new ArrayList<>();
                        for (int i = 0; i < riddles.length(); i++) {
                            // One element that fails to parse ends the loop, and the whole list is
                            // dropped.
                            items.add(new RidResult(riddles.getJSONObject(i)));
                        }
                        RecyclerView list = findViewById(R.id.suggestion_list);
                        list.setLayoutManager(new LinearLayoutManager(this));
                        list.setAdapter(new SearchtemAdapter(this, items));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    findViewById(R.id.loading_grid).setVisibility(View.GONE);
                    Log.d("TAGggggggggggg", "Error: " + error.getMessage());
                });
    }
}
