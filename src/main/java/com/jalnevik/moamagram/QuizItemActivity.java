/*
 * Plays a timed multiple-choice quiz. onCreate posts the quiz id, duel ids and user id; the
 * response fills questions and, for a duel, game, and start runs one countdown for the whole quiz
 * and shows the first question. Each answer click records right ids and advances current, and
 * either the last answer or the timer reaching zero calls end once, which returns the score,
 * elapsed seconds and right ids as the activity result. Only a daily quiz also posts its result
 * before finishing.
 */
package com.jalnevik.moamagram;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Quiz play: the quiz's questions one by one, each with four answers, against the clock. The
 * daily quiz (extra class, quizday) posts its result; a duel (extras frindid, f_name, game_id)
 * hands it back to the duel lobby.
 */
public class QuizItemActivity extends AppCompatActivity {
    /**
     * Questions in server order; current indexes into it and only grows.
     */
    final List<RidResult> questions = new ArrayList<>();
    final List<Integer> rightIds = new ArrayList<>();
    CategoryItem quiz;
    CategoryItem game;
    int current;
    long startedAt;
    /**
     * Non-null only while the quiz runs; end uses it as its guard.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_item);
        quiz = (CategoryItem) getIntent().getSerializableExtra("class");
        // A duel comes without the class extra, so quiz_id goes as 0; absent duel extras go as -1.
        ServerRequest.post(this, "/msn/get_quiz_questions.php",
                ServerRequest.body("quiz_id", quiz == null ? 0 : quiz.id, "game_id", getIntent().getIntExtra("game_id", -1), "frindid", getIntent().getIntExtra("frindid", -1), "user_id", AppState.userId),
                response -> {
                    try {
                        JSONArray items = response.getJSONArray("questions");
                        for (int i = 0; i < items.length(); i++) {
                            questions.add(new RidResult(items.getJSONObject(i), i));
                        }
                        if (response.has("game")) {
                            game = new CategoryItem(response.getJSONArray("game").getJSONObject(0), 0);
                        }
                        // The quiz's own time wins; a duel takes its time from the game row.
                        start(quiz != null ? quiz.time : game.time);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    private void start(int seconds) {
        startedAt = System.currentTimeMillis();
        TextView clock = findViewById(R.id.text_time);
        // The 1000L keeps the millisecond total in long arithmetic; ticks come each second.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisLeft) {
                // Whole seconds, truncated: 29,600 ms left shows 29.
                clock.setText(String.valueOf(millisLeft / 1000));
            }

            @Override
            public void onFinish() {
                end();
            }
        }.start();
        show();
    }

    private void show() {
        RidResult question = questions.get(current);
        ((TextView) findViewById(R.id.number_quiz)).setText((current + 1) + " / " + questions.size());
        ((TextView) findViewById(R.id.riddle_question)).setText(question.question);
        Glide.with(this).load(question.getQuestionImageUrl()).into((ImageView) findViewById(R.id.riddle_img));
        // the answer among those of up to three other questions
        List<String> answers = new ArrayList<>();
        answers.add(question.answer);
        // Distractors are the answers of the following questions, wrapping around: with 10
        // questions and current 8 they come from indexes 9, 0 and 1. Fewer than four questions
        // give fewer choices, and equal answers can repeat.
        for (int i = 1; i < questions.size() && answers.size() < 4; i++) {
            answers.add(questions.get((current + i) % questions.size()).answer);
        }
        Collections.shuffle(answers);
        RecyclerView choices = findViewById(R.id.quizlist);
        choices.setLayoutManager(new GridLayoutManager(this, 2));
        choices.setAdapter(new QuizcharAdapter(this, answers, question.answer));
    }

    /** The click of an answer button (quiz_item_selector), tagged "true" on the right answer. */
    public void answerClick(View button) {
        // The tag is compared as text, so any other tag, or none, counts as wrong.
        if ("true".equals(button.getTag())) {
            rightIds.add(questions.get(current).id);
        }
        // Answering the last question ends the quiz before the timer does.
        if (++current < questions.size()) {
            show();
        } else {
            end();
        }
    }

    private void end() {
        // The last click and the timer's finish can both reach here; clearing timer makes the
        // second call return at once.
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        // Elapsed whole seconds since start, rounded down.
        int seconds = (int) ((System.currentTimeMillis() - startedAt) / 1000);
        StringBuilder ids = new StringBuilder();
        for (int id : rightIds) {
            // Comma-joined ids with no leading or trailing comma: right ids 4 and 9 give "4,9".
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        Intent result = new Intent()
                .putExtra("trueanswer", rightIds.size())
                .putExtra("timefinish", seconds)
                .putExtra("trueanswer_id", ids.toString())
                .putExtra("game_id", getIntent().getIntExtra("game_id", 0))
                .putExtra("frindid", getIntent().getIntExtra("frindid", -1));
        // Opponent details exist only for a duel.
        if (game != null) {
            result.putExtra("firstseesion", game.firstSession)
                    .putExtra("name_harif", game.name)
                    .putExtra("score_harif", game.fScore)
                    .putExtra("idharif", game.fUserId);
        }
        // The result is set before any finish, so the caller gets it even when the daily post
        // fails.
        setResult(RESULT_OK, result);
        if (!getIntent().getBooleanExtra("quizday", false)) {
            finish();
            return;
        }
        // The daily result is posted, and the screen finishes whether the server answers or fails.
        ServerRequest.post(this, "/msn/quiz_result.php",
                ServerRequest.body("quiz_id", quiz.id, "user_id", AppState.userId, "true_number", rightIds.size(), "time", seconds),
                response -> finish(), error -> finish());
    }
}
