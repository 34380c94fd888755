/*
 * Posts the user id and the device id to the purchase history path, turns each returned entry into
 * a PurchaseRecord, and lists them with HistoryBuyAdapter. The search-style title bar is reused,
 * with its text set to the purchase history label and its back button closing the screen.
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
 * The user's purchases, from the server.
 */
public class HistoryBuyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_buy);
        ((TextView) findViewById(R.id.text_search)).setText(R.string.purchase_history);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        ServerRequest.post(this, "/msn/history_buy.php",
                ServerRequest.body("user_id", AppState.userId, "android_id", AppState.getAndroidId(this)),
                response -> {
                    // Hidden before parsing, so the indicator clears even on a malformed reply. A
                    // network error only logs and leaves it visible.
                    findViewById(R.id.loading_grid).setVisibility(View.GONE);
                    try {
                        JSONArray items = response.getJSONArray("history");
                        ArrayList<PurchaseRecord> records = new ArrayList<>();
                        for (int i = 0; i < items.length(); i++) {
                            records.add(new PurchaseRecord(items.getJSONObject(i)));
                        }
                        // The placeholder text shows only when the server returned no purchases.
                        findViewById(R.id.text_hidden).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                        RecyclerView list = findViewById(R.id.suggestion_list);
                        list.setLayoutManager(new LinearLayoutManager(this));
                        list.setAdapter(new HistoryBuyAdapter(this, records));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
