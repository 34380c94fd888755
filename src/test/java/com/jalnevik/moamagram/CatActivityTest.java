/*
 * Robolectric tests of CatActivity for category 1, opened by open() with the cat_id, cat_name and
 * cat_icon extras and checked against the server's data. The tests wait for adapters or views that
 * appear only after the load, then check the lists, the rank, the tab switching and the riddle or
 * level screens each tap starts. laidOut forces a fixed 1080x1920 measure and layout so that view
 * holders exist for the taps, and GameTest reuses it. The last test stops the server to reach the
 * retry dialog, then starts a new server and points ServerConfig.baseUrl at it before retrying.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import config.ServerConfig;

public class CatActivityTest extends ServerTest {

    @Before
    public void signedIn() {
        // Sara of the data: id 1, level 5 in Animals
        AppState.userId = 1;
        // The score of 350 is the value u_score is expected to show.
        AppState.score = 350;
        AppState.riddleNumber = 12;
    }

    private CatActivity open() {
        Intent intent = new Intent().putExtra("cat_id", 1).putExtra("cat_name", "Animals")
                .putExtra("cat_icon", ServerConfig.imageBaseUrl + "icon1.png");
        intent.setClassName("com.jalnevik.moamagram", CatActivity.class.getName());
        return Robolectric.buildActivity(CatActivity.class, intent).setup().get();
    }

    /**
     * A RecyclerView creates no children until it is laid out, so findViewHolderForAdapterPosition
     * returns null before this runs; EXACTLY specs make the size independent of the parent, and
     * only rows that fit in 1920 px get holders.
     */
    static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void fillsItsListsRankAndMyRankFromTheDataAndOpensARiddle() {
        CatActivity activity = open();
        RecyclerView riddles = activity.findViewById(R.id.recycle_view_car2);
        // The adapter is set only after the server answers, so its presence shows that the data
        // has arrived.
        waitFor(() -> riddles.getAdapter() != null);

        // The data gives 25 riddles and 3 ranked users, with the signed-in user ranked 2.
        assertEquals(25, riddles.getAdapter().getItemCount());
        assertEquals(3, laidOut(activity.getWindow().getDecorView(), R.id.recycle_rank_all).getAdapter().getItemCount());
        assertEquals("Sara", ((TextView) activity.findViewById(R.id.u_name)).getText().toString());
        assertEquals("350", ((TextView) activity.findViewById(R.id.u_score)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.rank_number)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start_quies).getVisibility());

        // The riddle list is laid out before its first holder is read, because until then it has
        // no children to click.
        laidOut(activity.getWindow().getDecorView(), R.id.recycle_view_car2);
        riddles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RiddleActivity.class.getName(), opened.getComponent().getClassName());
        // The first row passes its RidResult under the "class" extra, and that riddle's id is 1.
        assertEquals(1, ((RidResult) opened.getSerializableExtra("class")).id);
    }

    @Test
    public void eachTabShowsItsOwnContentAndTheLevelsPageOpensALevel() {
        CatActivity activity = open();
        // The tab bar becomes visible only after the load, so tab switching starts from loaded
        // data.
        waitFor(() -> activity.findViewById(R.id.tab_layout_cat).getVisibility() == View.VISIBLE);
        TabLayout tabs = activity.findViewById(R.id.tab_layout_cat);
        View rankList = activity.findViewById(R.id.recycle_rank_all);
        View riddles = activity.findViewById(R.id.recycle_view_car2);
        View startQuiz = activity.findViewById(R.id.start_quies);
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.viewPager);

        // Tab 0 shows the rank list, tab 1 the levels pager and tab 2 the riddles with the start
        // button; isShown also checks every ancestor, so a hidden container counts as hidden.
        tabs.selectTab(tabs.getTabAt(0));
        assertTrue(rankList.isShown());
        assertFalse(riddles.isShown() || pager.isShown());

        tabs.selectTab(tabs.getTabAt(1));
        waitFor(() -> activity.findViewById(R.id.layout_levels).getVisibility() == View.VISIBLE);
        assertTrue(pager.isShown());
        assertFalse(rankList.isShown() || riddles.isShown() || startQuiz.isShown());
        // 25 riddles in Animals: two pages, and Sara's 5 levels leave 20
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals("20", ((TextView) activity.findViewById(R.id.level_count)).getText().toString());
        View root = activity.getWindow().getDecorView();
        // ViewPager2 creates its pages during layout, so the decor view is measured and laid out
        // on every check until the grid inside a page exists and has an adapter.
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView grid = root.findViewById(R.id.recycler_offline_levels);
            return grid != null && grid.getAdapter() != null;
        });
        // The grid is searched for within the pager and laid out again, so its first cell has a
        // holder to click.
        RecyclerView grid = laidOut(pager, R.id.recycler_offline_levels);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(RiddleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tabs.selectTab(tabs.getTabAt(2));
        assertTrue(riddles.isShown() && startQuiz.isShown());
        assertFalse(rankList.isShown() || pager.isShown());
    }

    @Test
    public void aServerErrorShowsTheRetryDialogAndRetryLoadsAgain() throws Exception {
        // With the server stopped before the activity opens, the first load fails and the retry
        // dialog appears.
        server.stop();
        CatActivity activity = open();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Port 0 lets the new server pick a free port, and the value start returns becomes the
        // port in ServerConfig.baseUrl before the retry, so the retry reaches the new server.
        server = new server.Server(java.nio.file.Paths.get("stubs/server/data.json"));
        ServerConfig.baseUrl = "http://127.0.0.1:" + server.start(0);
        // The positive button is the retry, and the riddle adapter appearing shows that the second
        // load succeeded.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView riddles = activity.findViewById(R.id.recycle_view_car2);
        waitFor(() -> riddles.getAdapter() != null);
        assertNotNull(riddles.getAdapter());
    }
}
