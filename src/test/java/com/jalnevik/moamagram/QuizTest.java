/*
 * Robolectric tests of the daily quiz: the quiz list, today's and yesterday's ranks, the coin
 * check with a rewarded ad, playing five questions and posting the result, the countdown's day
 * change, and the best-users list. Every test starts signed in as user 1 with score 350, after
 * ServerTest's own reset. rankScreen and play are shared steps. rankScreen waits until both the
 * rank list and the rewarded ad have loaded. play picks answers by each choice button's tag, so a
 * result posted by play shows up when rankScreen is built again.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class QuizTest extends ServerTest {

    @Before
    public void signedIn() {
        AppState.userId = 1; // Sara
        AppState.score = 350;
        AppState.riddleNumber = 12;
    }

    private static CategoryItem animalsQuiz() throws Exception {
        // The quiz is parsed from lenient JSON with unquoted keys and single-quoted strings, which
        // org.json accepts.
        return new CategoryItem(new JSONObject("{id:1,name:'Animals quiz',img:'/q.png',cat_id:1,time:60,status:1,number:5}"));
    }

    private QuizRankActivity rankScreen() throws Exception {
        Intent intent = new Intent().putExtra("class", animalsQuiz());
        intent.setClassName("com.jalnevik.moamagram", QuizRankActivity.class.getName());
        QuizRankActivity activity = Robolectric.buildActivity(QuizRankActivity.class, intent).setup().get();
        RecyclerView today = activity.findViewById(R.id.ranklist);
        // Waiting also for AppState.rewardedAd makes sure the coin test's ad path has an ad to
        // show.
        waitFor(() -> today.getAdapter() != null && AppState.rewardedAd != null);
        return activity;
    }

    @Test
    public void theQuizTabListsTheQuizzesAndOpensARankScreen() {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.quizlist);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        CatActivityTest.laidOut(activity.getWindow().getDecorView(), R.id.quizlist);
        // Position 1 is the Zodiac quiz, and the click goes to the row's layer view rather than
        // the row itself.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layer).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizRankActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Zodiac quiz", ((CategoryItem) opened.getSerializableExtra("class")).name);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRankScreenShowsTodaysAndYesterdaysRanksAndYesterdaysPictures() throws Exception {
        // yesterday's second riddle has no picture
        for (Object riddle : (java.util.List<Object>) server.data().get("riddles")) {
            if (((Number) ((java.util.Map<String, Object>) riddle).get("id")).intValue() == 2) {
                ((java.util.Map<String, Object>) riddle).put("is_pic", 0);
            }
        }
        QuizRankActivity activity = rankScreen();
        View root = activity.getWindow().getDecorView();
        RecyclerView today = CatActivityTest.laidOut(root, R.id.ranklist);
        RecyclerView yesterday = CatActivityTest.laidOut(root, R.id.ranklistyesteday);
        assertEquals(2, today.getAdapter().getItemCount());
        // Today's top rank is Reza and yesterday's is Sara.
        assertEquals("Reza", ((TextView) today.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rank_username)).getText().toString());
        assertEquals("Sara", ((TextView) yesterday.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rank_username)).getText().toString());
        // Sara has not played today: the start button shows and her own card stays hidden
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liq_lin_show).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.my_score_lin).getVisibility());

        // a holder that showed the first riddle's picture, bound again to the second, shows none
        RecyclerView riddles = CatActivityTest.laidOut(root, R.id.yesterday_rid_list);
        RecyclerView.ViewHolder holder = riddles.findViewHolderForAdapterPosition(0);
        ImageView photo = holder.itemView.findViewById(R.id.photo);
        waitFor(() -> photo.getDrawable() != null);
        // Binding position 1 into the same holder checks reuse: the picture left from position 0
        // must be cleared.
        riddles.getAdapter().bindViewHolder(holder, 1);
        assertNull(photo.getDrawable());
    }

    @Test
    public void withFewCoinsStartOffersAnAdWhoseRewardAddsCoinsAndWithEnoughItPlays() throws Exception {
        QuizRankActivity activity = rankScreen();
        // The score drops to 10 after the screen has loaded, too low to start, so the start button
        // shows the dialog instead of opening the quiz.
        AppState.score = 10;
        activity.findViewById(R.id.startquiz).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The negative button plays the ad, whose reward lifts the score from 10 to 25, that is 15
        // coins, and the coin counter text follows.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> AppState.score == 25);
        assertEquals("25", ((TextView) activity.findViewById(R.id.lamp_btn)).getText().toString());

        // With 25 coins, start launches QuizItemActivity for a result, flagged quizday.
        activity.findViewById(R.id.startquiz).performClick();
        Intent play = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QuizItemActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("quizday", false));
    }

    /** Waits for the quiz's five questions and taps the right answer of the first ones, a wrong one of the rest. */
    static void play(QuizItemActivity activity, int right) {
        // The questions load from the server, so play waits for all five before answering.
        waitFor(() -> activity.questions.size() == 5);
        for (int q = 0; q < 5; q++) {
            // The list is laid out again for every question, since the choices are rebound after
            // each click.
            RecyclerView choices = CatActivityTest.laidOut(activity.getWindow().getDecorView(), R.id.quizlist);
            // Each choice button carries "true" or "false" as its tag, so the right one is found
            // without knowing the question text; with right at 3, questions 0 to 2 get "true".
            String wanted = q < right ? "true" : "false";
            for (int i = 0; i < choices.getChildCount(); i++) {
                View button = choices.getChildAt(i).findViewById(R.id.btn_answer);
                if (wanted.equals(button.getTag())) {
                    button.performClick();
                    break;
                }
            }
        }
    }

    @Test
    public void quizPlayCountsTheRightAnswersReturnsThemAndPostsTheResult() throws Exception {
        Intent intent = new Intent().putExtra("class", animalsQuiz()).putExtra("quizday", true);
        intent.setClassName("com.jalnevik.moamagram", QuizItemActivity.class.getName());
        QuizItemActivity activity = Robolectric.buildActivity(QuizItemActivity.class, intent).setup().get();
        // the right answer for the first three questions, a wrong one for the other two
        play(activity, 3);
        // The activity finishes on its own after the fifth answer and returns the number of right
        // answers and their question ids as a comma list: here 3 and "1,2,3".
        waitFor(activity::isFinishing);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, result.getIntExtra("trueanswer", -1));
        assertEquals("1,2,3", result.getStringExtra("trueanswer_id"));

        // the result is now Sara's rank of today: second, after Reza's 4
        QuizRankActivity ranks = rankScreen();
        // Sara's own card appears only once her posted result is in today's list.
        waitFor(() -> ranks.findViewById(R.id.my_score_lin).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) ranks.findViewById(R.id.my_number)).getText().toString());
    }

    @Test
    public void theCountdownsFinishStartsANewDay() throws Exception {
        QuizRankActivity activity = rankScreen();
        // my_today is set and the start button hidden, as if Sara had already played, and onFinish
        // must undo both.
        activity.my_today = true;
        activity.findViewById(R.id.startquiz).setVisibility(View.GONE);
        new CountdownListener(activity, activity.findViewById(R.id.startquiz)).onFinish();
        // Idling the looper for 1100 ms also runs anything onFinish posted with a delay of up to
        // that long.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue(!activity.my_today);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startquiz).getVisibility());
        assertNotNull(activity.easyCountDownTextview.getText());
    }

    @Test
    public void theBestUsersListShowsEveryUserWithTheOwnRankCard() {
        BestActivity activity = Robolectric.buildActivity(BestActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ranklist);
        waitFor(() -> list.getAdapter() != null);
        // Three users are listed, and the own card shows rank 2 for user 1.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2", ((TextView) activity.findViewById(R.id.my_number)).getText().toString());
        // without a phone the own card opens the registration
        activity.findViewById(R.id.my_score_lin).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
