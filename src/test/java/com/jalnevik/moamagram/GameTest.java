package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class GameTest extends ServerTest {

    @Before
    public void signedIn() {
        AppState.riddleId = 1; // Sara: Reza invited her (game 1); she beat Nima (game 2); Reza is her friend
        AppState.score = 350;
        AppState.riddleNumber = 12;
        AppState.allert_dialog_shown = false;
        AppState.firstLoadDone = false;
        AppState.rewardedAd = null;
    }

    private GameActivity lobby(ActivityController<GameActivity> controller) {
        return lobby(controller, R.id.recycl1);
    }

    private GameActivity lobby(ActivityController<GameActivity> controller, int filledList) {
        GameActivity activity = controller.setup().get();
        RecyclerView list = activity.findViewById(filledList);
        waitFor(() -> list.getAdapter() != null && AppState.countryCode.equals("IR"));
        return activity;
    }

    private static View row(GameActivity activity, int listId) {
        return CatActivityTest.laidOut(activity.getWindow().getDecorView(), listId).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theLobbyFillsItsSectionsFriendsAndUserAndBadgesTheInvites() {
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycl1)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycl2)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycl5)).getAdapter().getItemCount());
        assertEquals("Reza", ((TextView) row(activity, R.id.recycl5).findViewById(R.id.username)).getText().toString());
        assertEquals(1, AppState.seenCheck);
        BottomNavigationView navigation = activity.findViewById(R.id.theme_bot);
        assertEquals(1, navigation.getBadge(R.id.navigation_event).getNumber());
    }

    @Test
    public void anInviteIsRejectedAndAFinishedGameDeletedThroughTheServer() {
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        row(activity, R.id.recycl1).findViewById(R.id.reject_match).performClick();
        waitFor(() -> server.data().get("games").toString().contains("state=9"));

        GameActivity again = lobby(Robolectric.buildActivity(GameActivity.class), R.id.recycl4);
        // the rejected game is now closed: its delete gives the row up, and the server drops it
        row(again, R.id.recycl4).findViewById(R.id.del_game_rel).performClick();
        waitFor(() -> ((List<?>) server.data().get("games")).size() == 1);
    }

    @Test
    public void aGamesResultSheetListsItsRiddles() {
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        row(activity, R.id.recycl2).findViewById(R.id.main_feil).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView riddles = sheet.findViewById(R.id.recycle_riddle_game);
        waitFor(() -> riddles.getAdapter() != null);
        assertEquals(5, riddles.getAdapter().getItemCount());
    }

    @Test
    public void aFriendSearchOpensTheFriendsListWhichFindsTheUser() {
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        EditText search = activity.findViewById(R.id.edit_text_ser);
        search.setText("Ni");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FrindsListActivity.class.getName(), opened.getComponent().getClassName());

        FrindsListActivity list = Robolectric.buildActivity(FrindsListActivity.class, opened).setup().get();
        RecyclerView found = list.findViewById(R.id.suggestion_list);
        waitFor(() -> found.getAdapter() != null);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void aRewardedAdAddsItsCoinsThroughUpdateScore() {
        AppState.score = 5;
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
        GameActivity activity = lobby(controller);
        AppState.score = 5;
        AppState.rewardedAd = new RewardedAd();
        AppState.interstitialAdSecond = null;
        activity.show_not_score();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> AppState.rewardGranted);
        // back from the ad's screen
        controller.pause().resume();
        waitFor(() -> AppState.score == 20);
        assertEquals(365, ((Number) user(1).get("score")).intValue());
    }

    @Test
    public void aServerErrorShowsTheRetryDialog() {
        server.stop();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) activity.findViewById(R.id.recycl1)).getAdapter());
    }
}
