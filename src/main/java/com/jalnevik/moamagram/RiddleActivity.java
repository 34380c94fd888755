/*
 * Shows one riddle from the serialized RidResult in extra class: its title, question text and
 * image, and an answer button. Asking for the answer reveals the answer text and image and stores
 * the riddle with the current time in the local database. In a level (extra level), level_list and
 * level_position let the next button step through the list, but only to riddles whose position is
 * at most AppState.unlockedLevel. With extra isresult the answer shows at once and is never
 * stored. A tap on either image opens it in ZoomImageActivity, and back asks before leaving.
 */
package com.jalnevik.moamagram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.pridelix.db.MoamagramDbHelper;

/**
 * One riddle: its question, and its answer once asked for. A shown answer keeps the riddle in the
 * offline store. In a level it steps to the next riddle; from a duel result it only shows.
 */
public class RiddleActivity extends AppCompatActivity {
    /**
     * The riddle on screen. It is set by show(RidResult) and read by the image taps and
     * showAnswer.
     */
    RidResult riddleItem;
    ImageView img_answer;
    boolean isResult;
    /**
     * Index of the current riddle in levelList. It stays 0 outside a level.
     */
    int levelPosition;
    /**
     * Null outside a level. show(int) needs it set, which the hidden next button ensures.
     */
    List<RidResult> levelList;

    /** Hands the screen to the exit dialog's button. */
    public static final class ExitDialogCallback {
        public final RiddleActivity activity;

        public ExitDialogCallback(RiddleActivity activity) {
            this.activity = activity;
        }
    }

    /** Hands the screen to the answer image's listener. */
    public static final class AnswerImageCallback {
        public final RiddleActivity activity;

        public AnswerImageCallback(RiddleActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riddle);
        img_answer = findViewById(R.id.answer_img);
        isResult = getIntent().getBooleanExtra("isresult", false);
        if (getIntent().getBooleanExtra("level", false)) {
            levelPosition = getIntent().getIntExtra("level_position", 0);
            // Unchecked cast: the extra must be a serialized List of RidResult.
            levelList = (List<RidResult>) getIntent().getSerializableExtra("level_list");
        }
        findViewById(R.id.answer_btn).setOnClickListener(v -> showAnswer());
        // Steps one riddle forward. The button is only visible when show found a next open riddle.
        findViewById(R.id.next_level_btn).setOnClickListener(v -> show(levelPosition + 1));
        findViewById(R.id.riddle_img).setOnClickListener(v -> zoom(riddleItem.getQuestionImageUrl()));
        img_answer.setOnClickListener(v -> zoom(riddleItem.getAnswerImageUrl()));
        // The first riddle comes from extra class, not from levelList. level_position only tells
        // where stepping starts.
        show((RidResult) getIntent().getSerializableExtra("class"));
    }

    /** The image full screen, to zoom and rotate. */
    private void zoom(String url) {
        startActivity(new Intent(this, ZoomImageActivity.class).putExtra("item", url));
    }

    private void show(int position) {
        // levelPosition is updated before drawing, so the next-button check in show looks one past
        // the new riddle.
        levelPosition = position;
        show(levelList.get(position));
    }

    private void show(RidResult riddle) {
        riddleItem = riddle;
        ((TextView) findViewById(R.id.riddle_title)).setText(riddle.title);
        ((TextView) findViewById(R.id.riddle_question)).setText(riddle.question);
        Glide.with(this).load(riddle.getQuestionImageUrl()).into((ImageView) findViewById(R.id.riddle_img));
        // The answer views are reset on every riddle, so a revealed answer does not carry over to
        // the next one.
        findViewById(R.id.answer_text).setVisibility(View.GONE);
        img_answer.setVisibility(View.GONE);
        // In result mode the answer is revealed right away, so there is nothing to ask for.
        findViewById(R.id.answer_btn).setVisibility(isResult ? View.GONE : View.VISIBLE);
        // the next riddle of the level, while the level has one that is open
        boolean hasNext = levelList != null && levelPosition + 1 < levelList.size()
                && levelList.get(levelPosition + 1).position <= AppState.unlockedLevel;
        // Example: in a list of 5 at position 3, the riddle at index 4 exists. If its position is
        // 7 and unlockedLevel is 6, the button is hidden.
        findViewById(R.id.next_level_btn).setVisibility(hasNext ? View.VISIBLE : View.GONE);
        if (isResult) {
            revealAnswer();
        }
    }

    void showAnswer() {
        revealAnswer();
        QuizQuestion question = new QuizQuestion(riddleItem.id, riddleItem.title, riddleItem.question,
                riddleItem.questionImage, riddleItem.answer, riddleItem.answerImage, riddleItem.categoryId);
        // Locale.US keeps ASCII digits. In this fixed-width format, the stored text compares in
        // the same order as the times.
        question.viewAnswerDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        MoamagramDbHelper db = new MoamagramDbHelper(this);
        // rewrites the riddle where the store has it already; otherwise the insert adds it
        db.updateArticle(question);
        db.insertArticle(question);
    }

    private void revealAnswer() {
        findViewById(R.id.answer_btn).setVisibility(View.GONE);
        TextView answer = findViewById(R.id.answer_text);
        answer.setText(riddleItem.answer);
        answer.setVisibility(View.VISIBLE);
        img_answer.setVisibility(View.VISIBLE);
        // The preload view is shown while Glide fetches the answer image. The listener receives
        // this screen through AnswerImageCallback.
        findViewById(R.id.pre_lod_answer).setVisibility(View.VISIBLE);
        Glide.with(this).load(riddleItem.getAnswerImageUrl())
                .listener(new RiddleImageLoadListener(new AnswerImageCallback(this))).into(img_answer);
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once. The positive button gets the screen through
        // ExitDialogCallback, and the negative button only dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setMessage(R.string.exit_riddle)
                .setPositiveButton(R.string.exit, new RiddleFinishClickListener(new ExitDialogCallback(this)))
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(new DialogShowListener(dialog));
        dialog.show();
    }
}
