/*
 * Shows the user's sent riddles as plain rows of the form question : status, built from the
 * reply's sent array. The status number chooses a waiting, accepted or rejected text. An empty
 * array shows the text_hidden message instead of rows.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;


/**
 * The riddles that the user sent, each with its status: waiting, accepted or rejected.
 */
public class SendstatusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendstatus);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        ServerRequest.post(this, "/msn/get_send_status.php",
                ServerRequest.body("user_id", AppState.userId),
                response -> {
                    findViewById(R.id.loading_grid).setVisibility(View.GONE);
                    try {
                        JSONArray sent = response.getJSONArray("sent");
                        // The server's status is an index into this array. For example, status 1
                        // gives the accepted text and status 2 the rejected one.
                        int[] statuses = {R.string.status_waiting, R.string.status_accepted, R.string.status_rejected};
                        List<String> rows = new ArrayList<>();
                        for (int i = 0; i < sent.length(); i++) {
                            JSONObject riddle = sent.getJSONObject(i);
                            // getString and getInt throw when a field is missing, which drops the
                            // whole list.
                            rows.add(riddle.getString("question") + " : " + getString(statuses[riddle.getInt("status")]));
                        }
                        // The empty message is set only after parsing succeeds. On an error
                        // neither the message nor rows appear.
                        findViewById(R.id.text_hidden).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        ListView list = findViewById(R.id.suggestion_list);
                        // The platform's one-line text row shows each string as it is.
                        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }
}
