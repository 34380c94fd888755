/*
 * Robolectric tests of the level grid, the tag search list and the riddle screen, each run against
 * the local server that ServerTest starts before every test. Each test first sets AppState fields,
 * because the screens read the user and the unlocked level from them. It then builds the activity
 * and waits until its network-filled adapter appears before asserting anything.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import app.pridelix.db.MoamagramDbHelper;

public class LevelsTest extends ServerTest {

    @Test
    public void theLevelsTabPages20LevelsWithThoseAboveTheUsersLevelLocked() {
        AppState.userId = 1; // Sara: 12 riddles, so level 12
        GameLevelActivity activity = Robolectric.buildActivity(GameLevelActivity.class).setup().get();
        // The grid sits inside a ViewPager2 page, so it exists only after the pager's adapter has
        // created that page; waiting for both the view and its adapter keeps the lookups below
        // from meeting null.
        waitFor(() -> {
            RecyclerView grid = activity.findViewById(R.id.recycler_offline_levels);
            return grid != null && grid.getAdapter() != null;
        });
        // Holders are looked up by adapter position, and a RecyclerView creates them only once it
        // is laid out, hence the laidOut helper on the pager.
        RecyclerView grid = CatActivityTest.laidOut(activity.findViewById(R.id.viewPager), R.id.recycler_offline_levels);
        // The pager holds three pages, and the first page's grid has 20 tiles.
        assertEquals(3, ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        assertEquals(20, grid.getAdapter().getItemCount());
        // The lock overlay is hidden at adapter position 12 and shown at 13, so for a user whose
        // level is 12 the boundary falls right after position 12.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.lock_rel).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(13).itemView.findViewById(R.id.lock_rel).getVisibility());
    }

    @Test
    public void searchListsTheRiddlesThatTheServerReturnsForItsPath() {
        // The key extra is the server path that SearchActivity queries and tag is the value sent
        // with it; name becomes the heading, as the text assertion below checks.
        Intent intent = new Intent().putExtra("key", "/msn/get_riddel_tag.php").putExtra("tag", "tag2").putExtra("name", "Tag two");
        intent.setClassName("com.jalnevik.moamagram", SearchActivity.class.getName());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.suggestion_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("Tag two", ((TextView) activity.findViewById(R.id.text_search)).getText().toString());
    }

    /**
     * Builds a riddle whose texts and image paths all follow its id: id 7 gives answer "A7" and
     * answer image "/a7.png", which the next test expects back with the base URL in front.
     */
    private static RidResult riddle(int id, int position) {
        RidResult r = new RidResult(position);
        r.id = id;
        r.title = "Riddle " + id;
        r.question = "Q" + id;
        r.answer = "A" + id;
        r.questionImage = "/q" + id + ".png";
        r.answerImage = "/a" + id + ".png";
        r.categoryId = 2;
        return r;
    }

    @Test
    public void aRiddleRevealsItsAnswerKeepsItOfflineAndStepsToTheNextLevel() {
        // With unlockedLevel at 1, positions 0 and 1 of the three-riddle list are reachable and
        // position 2 (riddle 9) is not, which the last assertion relies on.
        AppState.unlockedLevel = 1;
        ArrayList<RidResult> level = new ArrayList<>();
        level.add(riddle(7, 0));
        level.add(riddle(8, 1));
        level.add(riddle(9, 2));
        // The riddle, the level flag, its index and the whole list all travel as extras, so the
        // screen can step to the next riddle without asking the server.
        Intent intent = new Intent().putExtra("class", level.get(0)).putExtra("level", true)
                .putExtra("level_position", 0).putExtra("level_list", level);
        intent.setClassName("com.jalnevik.moamagram", RiddleActivity.class.getName());
        RiddleActivity activity = Robolectric.buildActivity(RiddleActivity.class, intent).setup().get();
        TextView answer = activity.findViewById(R.id.answer_text);
        assertEquals(View.GONE, answer.getVisibility());

        // Showing the answer also stores the riddle in the local database, so reading it back
        // through MoamagramDbHelper finds exactly one row, riddle 7.
        activity.findViewById(R.id.answer_btn).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("A7", answer.getText().toString());
        ArrayList<QuizQuestion> stored = new MoamagramDbHelper(activity).getArticles(0, 2);
        assertEquals(1, stored.size());
        assertEquals(7, stored.get(0).id);
        // Tapping the answer image opens the zoom screen with the stored path joined to the base
        // URL: "/a7.png" becomes baseUrl + "/a7.png".
        activity.findViewById(R.id.answer_img).performClick();
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(config.ServerConfig.baseUrl + "/a7.png", zoom.getStringExtra("item"));

        // Next moves to riddle 8 and hides the answer again, so a revealed answer never carries
        // over to the following riddle.
        activity.findViewById(R.id.next_level_btn).performClick();
        assertEquals("Q8", ((TextView) activity.findViewById(R.id.riddle_question)).getText().toString());
        assertEquals(View.GONE, answer.getVisibility());
        // riddle 9 is past the user's level
        assertEquals(View.GONE, activity.findViewById(R.id.next_level_btn).getVisibility());
    }
}
