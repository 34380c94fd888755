/*
 * Robolectric tests of the home screen. On first start it creates a user on the server and fills
 * the theme and category lists. It also stores the messaging token in preferences, and when the
 * server is down it shows a retry dialog that reloads once the server is back. All of these rely
 * on ServerTest having reset AppState.userId to -1, which the tests poll to learn that loading has
 * finished.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import config.ServerConfig;

public class MainActivityTest extends ServerTest {

    /**
     * The list is measured and laid out at a fixed 1080×1920 so that getChildAt returns real rows;
     * a RecyclerView that has not been laid out has no children.
     */
    private static RecyclerView list(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void loadsTheUserAndListsThemesAndCategoriesWhoseTapOpensTheCategory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // userId leaving -1 shows that the user request's answer has been handled on the main
        // looper.
        waitFor(() -> AppState.userId != -1);

        // a new device gets a new user, with the data's starting score
        assertEquals(4, AppState.userId);
        assertEquals(100, AppState.score);
        RecyclerView themes = list(activity, R.id.catlist);
        RecyclerView categories = list(activity, R.id.category_list);
        assertEquals(3, themes.getAdapter().getItemCount());
        assertEquals(3, categories.getAdapter().getItemCount());
        // rows are sorted by position: Proverbs has position 1
        assertEquals("Proverbs riddles", ((TextView) categories.getChildAt(0).findViewById(R.id.main_item_text)).getText().toString());

        // The first theme row carries cat_id 1 and the name Animals into the CatActivity intent.
        themes.getChildAt(0).findViewById(R.id.main_image).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("cat_id", 0));
        assertEquals("Animals", opened.getStringExtra("cat_name"));
    }

    @Test
    public void sendsTheMessagingTokenAndKeepsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The token is saved asynchronously, so the test waits for the stored string to turn
        // non-empty; the empty default means it is not saved yet.
        waitFor(() -> !activity.getSharedPreferences("preferences", 0).getString("token", "").isEmpty());
        String token = activity.getSharedPreferences("preferences", 0).getString("token", "");
        assertTrue(token.startsWith("local-"));
    }

    @Test
    public void showsTheRetryDialogWhenTheServerDoesNotAnswerAndRetriesOnIt() {
        // Stopping the server before launch makes the first request fail, which must leave userId
        // at -1 and bring up the dialog.
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(-1, AppState.userId);

        // restart binds a new port and points ServerConfig.baseUrl at it, so the retry reaches the
        // new server rather than the closed one.
        port = restart();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> AppState.userId != -1);
        assertNotNull(list(activity, R.id.catlist).getAdapter());
    }

    /**
     * Starts a fresh server on a free port (port 0) from the default data file, and turns any
     * failure into an AssertionError so that the test fails rather than errors.
     */
    private int restart() {
        try {
            server = new server.Server(java.nio.file.Paths.get("stubs/server/data.json"));
            int newPort = server.start(0);
            ServerConfig.baseUrl = "http://127.0.0.1:" + newPort;
            return newPort;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
