/*
 * Shows one stored riddle together with its answer and lets the user step forward through the page
 * it came from. The page list and start index arrive as intent extras; show updates position and
 * every view, and the next button's lambda reads that field, so each tap advances from the riddle
 * currently shown.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A riddle of the offline store (extra class), with its answer, which was shown before; next steps
 * through the riddles of its page (extras level_position, level_list).
 */
public class OfflineRiddleActivity extends AppCompatActivity {
    List<QuizQuestion> page;
    int position;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riddle);
        page = (List<QuizQuestion>) getIntent().getSerializableExtra("level_list");
        position = getIntent().getIntExtra("level_position", 0);
        // The answer is always shown on this screen, so the reveal button is hidden.
        findViewById(R.id.answer_btn).setVisibility(View.GONE);
        findViewById(R.id.next_level_btn).setOnClickListener(v -> show(position + 1));
        show(position);
    }

    private void show(int index) {
        position = index;
        QuizQuestion riddle = page.get(index);
        ((TextView) findViewById(R.id.riddle_title)).setText(riddle.title);
        ((TextView) findViewById(R.id.riddle_question)).setText(riddle.question);
        ((TextView) findViewById(R.id.answer_text)).setText(riddle.answer);
        Glide.with(this).load(riddle.getQuestionImg()).into((ImageView) findViewById(R.id.riddle_img));
        Glide.with(this).load(riddle.getAnswerImg()).into((ImageView) findViewById(R.id.answer_img));
        // Hiding next on the last riddle keeps show(position + 1) inside the list; with 20
        // riddles, index 19 hides it.
        findViewById(R.id.next_level_btn).setVisibility(index + 1 < page.size() ? View.VISIBLE : View.GONE);
    }
}
