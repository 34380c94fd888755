/*
 * Posts the user id and the name extra to the server path given in the key extra, then lists the
 * returned users in a FriendAdapter that shows scores. The same screen therefore serves different
 * user lists depending on the path the caller passes. The name extra also becomes the title text.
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
 * Users that the server returns for the path in extra key: the user's friends, or those whose
 * name matches the search in extra name.
 */
public class FrindsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frinds_list);
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.text_search)).setText(name);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        // The request path is whatever the caller put in key. The reply must hold a users array in
        // either case.
        ServerRequest.post(this, getIntent().getStringExtra("key"),
                ServerRequest.body("user_id", AppState.userId, "name", name),
                response -> {
                    // Hidden before parsing, so the indicator clears even on a malformed reply. On
                    // a network error it stays visible and the error is only logged.
                    findViewById(R.id.loading_grid).setVisibility(View.GONE);
                    try {
                        JSONArray found = response.getJSONArray("users");
                        ArrayList<UserSummary> users = new ArrayList<>();
                        for (int i = 0; i < found.length(); i++) {
                            users.add(new UserSummary(found.getJSONObject(i)));
                        }
                        // An empty result shows the placeholder text instead of a blank list. A
                        // non-empty result hides the placeholder.
                        findViewById(R.id.text_hidden).setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                        RecyclerView list = findViewById(R.id.suggestion_list);
                        list.setLayoutManager(new LinearLayoutManager(this));
                        // false keeps the score visible in every row.
                        list.setAdapter(new FriendAdapter(this, users, false));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
