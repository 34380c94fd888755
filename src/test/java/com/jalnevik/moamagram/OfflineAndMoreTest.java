/*
 * Robolectric tests of the offline screens, tag search, word-game tiles, challenges list and
 * riddle sending, all against the local server. The Before step signs in as user 1 with score 350
 * and riddle count 12. It overrides the reset done by ServerTest's startServer, because JUnit runs
 * a superclass's Before methods first. Offline tests fill the local MoamagramDbHelper database
 * either directly or through the riddle screen's answer button. They then choose a category
 * through AppState.queryFilter before the offline pages are shown.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import app.pridelix.db.MoamagramDbHelper;

public class OfflineAndMoreTest extends ServerTest {

    @Before
    public void signedIn() {
        AppState.userId = 1;
        AppState.score = 350;
        AppState.riddleNumber = 12;
    }

    /**
     * Builds a stored riddle whose texts follow its id (id 3 gives question "Q3" and answer "A3"),
     * with a view-answer time string that also carries the id.
     */
    private static QuizQuestion stored(int id, int category) {
        QuizQuestion q = new QuizQuestion(id, "T" + id, "Q" + id, "/q.png", "A" + id, "/a.png", category);
        q.viewAnswerDate = "2026-12-0" + id + " 10:00:00";
        return q;
    }

    @Test
    public void theOfflinePagesShowTheStoredRiddlesFilteredByCategoryAndStepThroughThem() {
        OfflineActivity activity = Robolectric.buildActivity(OfflineActivity.class).setup().get();
        MoamagramDbHelper db = new MoamagramDbHelper(activity);
        db.insertArticle(stored(1, 1));
        db.insertArticle(stored(2, 2));
        db.insertArticle(stored(3, 1));

        // Filter 1 keeps riddles 1 and 3 of category 1 and drops riddle 2, giving one page with
        // two tiles. showPages is called by hand because the rows were inserted after the activity
        // was set up.
        AppState.queryFilter = 1;
        activity.showPages();
        waitFor(() -> {
            RecyclerView grid = activity.findViewById(R.id.recycler_offline_levels);
            return grid != null && grid.getAdapter() != null;
        });
        RecyclerView grid = CatActivityTest.laidOut(activity.findViewById(R.id.viewPager), R.id.recycler_offline_levels);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewPager)).getAdapter().getItemCount());

        // Opening the first tile and pressing next steps from riddle 1 to riddle 3, skipping
        // riddle 2 of the other category. The next button then hides, because riddle 3 is the last
        // of the filtered list.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_card).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        OfflineRiddleActivity riddle = Robolectric.buildActivity(OfflineRiddleActivity.class, opened).setup().get();
        assertEquals("A1", ((TextView) riddle.findViewById(R.id.answer_text)).getText().toString());
        riddle.findViewById(R.id.next_level_btn).performClick();
        assertEquals("Q3", ((TextView) riddle.findViewById(R.id.riddle_question)).getText().toString());
        assertEquals(View.GONE, riddle.findViewById(R.id.next_level_btn).getVisibility());
    }

    /** Taps the search list's row, and the riddle's Show the answer, as a user does. */
    private static void showAnswerOf(SearchActivity list, int position) {
        RecyclerView found = list.findViewById(R.id.suggestion_list);
        // The row is scrolled into view before layout because a RecyclerView creates holders only
        // for visible positions, and later positions such as 13 and 14 may lie past the first
        // screen.
        found.scrollToPosition(position);
        CatActivityTest.laidOut(list.getWindow().getDecorView(), R.id.suggestion_list)
                .findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rid_item).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The captured RiddleActivity intent is built by hand and its answer button clicked, which
        // stores that riddle offline, as in LevelsTest.
        Robolectric.buildActivity(RiddleActivity.class, opened).setup().get().findViewById(R.id.answer_btn).performClick();
    }

    @Test
    public void aTagTileListsItsRiddlesAndTheirShownAnswersAreFilteredOfflineByTheHomesCategories() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tags = home.findViewById(R.id.riddel_list);
        waitFor(() -> tags.getAdapter() != null);
        // The first tag tile opens SearchActivity for tag1. Robolectric records the started intent
        // without starting the activity, so the test captures the intent and builds the activity
        // itself.
        CatActivityTest.laidOut(home.getWindow().getDecorView(), R.id.riddel_list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals("tag1", search.getStringExtra("tag"));
        SearchActivity list = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        RecyclerView found = list.findViewById(R.id.suggestion_list);
        waitFor(() -> found.getAdapter() != null);
        assertEquals(23, found.getAdapter().getItemCount());
        // riddle 1 of Animals, and riddles 26 and 28 of Zodiac
        showAnswerOf(list, 0);
        showAnswerOf(list, 13);
        showAnswerOf(list, 14);

        OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class).setup().get();
        Spinner filter = offline.findViewById(R.id.cat_spinner);
        // The category spinner has four entries, and index 2 is Zodiac riddles, the category of
        // two of the three stored riddles.
        assertEquals(4, filter.getAdapter().getCount());
        assertEquals("Zodiac riddles", filter.getAdapter().getItem(2));
        filter.setSelection(2);
        // The selection reaches the activity through the spinner's listener, so the test waits
        // until queryFilter reads 2.
        waitFor(() -> AppState.queryFilter == 2);
        // Zodiac's two riddles on the page
        waitFor(() -> {
            ViewPager2 pager = offline.findViewById(R.id.viewPager);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1920);
            RecyclerView grid = pager.findViewById(R.id.recycler_offline_levels);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void theWordGameTilesOpenTheirSearch() {
        MoamagramActivity activity = Robolectric.buildActivity(MoamagramActivity.class).setup().get();
        RecyclerView tiles = activity.findViewById(R.id.suggestion_list);
        waitFor(() -> tiles.getAdapter() != null);
        // Three tiles come from the server, and the first one's intent carries the more-riddles
        // path as its key, the same extra SearchActivity reads in LevelsTest.
        assertEquals(3, tiles.getAdapter().getItemCount());
        CatActivityTest.laidOut(activity.getWindow().getDecorView(), R.id.suggestion_list)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cat_item_layout).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("/msn/moamagram_category_user_more.php", search.getStringExtra("key"));
    }

    @Test
    public void theChallengesListFillsFromTheData() {
        ChaleshActivity activity = Robolectric.buildActivity(ChaleshActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.suggestion_list);
        waitFor(() -> list.getAdapter() != null);
        // The data holds two challenges, and the first row's name reads Weekly challenge.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = CatActivityTest.laidOut(activity.getWindow().getDecorView(), R.id.suggestion_list)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.analys_name);
        assertEquals("Weekly challenge", first.getText().toString());
    }

    @Test
    public void aRiddleSentThroughAddReachesTheServerAndShowsInTheSentList() {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.riddle_question)).setText("What has keys but no locks?");
        // The first send has a question but no answer, so nothing goes out and the answer field
        // shows the field_required error instead.
        add.findViewById(R.id.send_riddle).performClick();
        assertEquals(add.getString(R.string.field_required), ((EditText) add.findViewById(R.id.answer_text)).getError().toString());
        ((EditText) add.findViewById(R.id.answer_text)).setText("A piano");
        add.findViewById(R.id.send_riddle).performClick();
        // The activity finishing marks the send as done. The server's sent list then holds two
        // entries, so the data file already carries one earlier sent riddle.
        waitFor(add::isFinishing);
        assertEquals(2, ((ArrayList<?>) server.data().get("sent")).size());

        SendstatusActivity sent = Robolectric.buildActivity(SendstatusActivity.class).setup().get();
        android.widget.ListView list = sent.findViewById(R.id.suggestion_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Each row reads the question, then " : ", then the waiting-status string; the new riddle
        // is the second row, at index 1.
        assertEquals("What has keys but no locks? : " + sent.getString(R.string.status_waiting), list.getAdapter().getItem(1));
    }
}
