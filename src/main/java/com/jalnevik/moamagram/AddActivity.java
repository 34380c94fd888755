/*
 * Reads a riddle's title, question and answer from three text fields, checks that the question and
 * answer are filled in, and posts them with the user id to the server. The send button is disabled
 * while the request is pending. It is enabled again only on error; success shows a toast and
 * closes the screen.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;




/**
 * Sends a riddle of the user's to the server, where it waits to be accepted.
 */
public class AddActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.send_riddle).setOnClickListener(v -> send());
    }

    /**
     * The text is trimmed, so a field holding only spaces counts as empty.
     */
    private String field(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    void send() {
        String title = field(R.id.riddle_title);
        String question = field(R.id.riddle_question);
        String answer = field(R.id.answer_text);
        // The title may stay blank. When both required fields are empty, the error is set on the
        // question field only.
        if (question.isEmpty() || answer.isEmpty()) {
            ((EditText) findViewById(question.isEmpty() ? R.id.riddle_question : R.id.answer_text)).setError(getString(R.string.field_required));
            return;
        }
        // The button is disabled before posting so that repeated taps cannot send the same riddle
        // again while the reply is pending.
        findViewById(R.id.send_riddle).setEnabled(false);
        ServerRequest.post(this, "/msn/add_riddle.php",
                ServerRequest.body("user_id", AppState.userId, "title", title, "question", question, "answer", answer),
                response -> {
                    Toast.makeText(this, R.string.riddle_sent, Toast.LENGTH_LONG).show();
                    finish();
                }, error -> {
                    findViewById(R.id.send_riddle).setEnabled(true);
                    Log.d("TAGggggggggggg", "Error: " + error.getMessage());
                });
    }
}
