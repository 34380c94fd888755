/*
 * Shows the word game's categories as a three-column grid. onCreate wires the back button, then
 * posts the user id to the category endpoint; the response's category array becomes ThemeItem
 * tiles handed to CatMoamagramAdapter. The loader is hidden as soon as any response arrives, even
 * one that fails to parse, while a network error is only logged and leaves the loader showing.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;


/**
 * The word game: a tile for each category, each opening the category's riddles.
 */
public class MoamagramActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moamagram);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        ServerRequest.post(this, "/msn/moamagram_category.php",
                ServerRequest.body("user_id", AppState.userId),
                response -> {
                    findViewById(R.id.loading_grid).setVisibility(View.GONE);
                    try {
                        JSONArray items = response.getJSONArray("category");
                        ArrayList<ThemeItem> tiles = new ArrayList<>();
                        for (int i = 0; i < items.length(); i++) {
                            tiles.add(new ThemeItem(items.getJSONObject(i)));
                        }
                        RecyclerView grid = findViewById(R.id.suggestion_list);
                        // Three columns, so seven categories fill rows of 3, 3 and 1.
                        grid.setLayoutManager(new GridLayoutManager(this, 3));
                        grid.setAdapter(new CatMoamagramAdapter(this, tiles));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
