/*
 * Shows the games of one duel-lobby section. It posts the user id and the title from extra name to
 * the server path in extra key. Each element of the reply's games array becomes a Duel, and the
 * list is shown through GameAdapter in a vertical RecyclerView.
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
 * All the games of one section of the duel lobby (extras key, the server path, and name, its
 * title, which the server is sent to pick the section), in the lobby's rows.
 */
public class ReultGameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reult_game);
        ((TextView) findViewById(R.id.text_search)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        // The request is sent once per creation. Volley delivers the reply on the main thread, so
        // the listeners may touch views directly.
        ServerRequest.post(this, getIntent().getStringExtra("key"),
                ServerRequest.body("user_id", AppState.userId, "name", getIntent().getStringExtra("name")),
                response -> {
                    // The loading view is hidden before parsing. A malformed reply therefore
                    // leaves an empty screen rather than a spinning one.
                    findViewById(R.id.loading_grid).setVisibility(View.GONE);
                    try {
                        JSONArray games = response.getJSONArray("games");
                        ArrayList<Duel> duels = new ArrayList<>();
                        // If any element fails to parse, the JSONException ends the loop and no
                        // adapter is set, so nothing is listed.
                        for (int i = 0; i < games.length(); i++) {
                            duels.add(new Duel(games.getJSONObject(i)));
                        }
                        RecyclerView list = findViewById(R.id.suggestion_list);
                        // The layout manager and adapter are set only after the whole array has
                        // been read.
                        list.setLayoutManager(new LinearLayoutManager(this));
                        list.setAdapter(new GameAdapter(this, duels));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
