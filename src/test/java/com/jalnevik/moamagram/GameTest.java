/*
 * Robolectric tests of the GameActivity lobby and the screens it opens, run against the ServerTest
 * server. lobby calls setup() and then waits both for a chosen list's adapter and for
 * AppState.countryCode to read "IR". row lays out a list through CatActivityTest.laidOut and
 * returns the item view at a position. Some tests add games to the live server.data() list before
 * the lobby opens, then check the rows, the sheets and dialogs, and the server's data afterwards.
 * The cases cover invites, results, a duel played through QuizItemActivity, friend search, ad
 * rewards and a retry that fails.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameTest extends ServerTest {

    @Before
    public void signedIn() {
        // Besides the user and score, static flags that earlier tests may have changed are reset,
        // so each lobby starts with no dialog shown, no first load done and no rewarded ad.
        AppState.userId = 1; // Sara: Reza invited her (game 1); she beat Nima (game 2); Reza is her friend
        AppState.score = 350;
        AppState.riddleNumber = 12;
        AppState.allert_dialog_shown = false;
        AppState.firstLoadDone = false;
        AppState.rewardedAd = null;
    }

    private GameActivity lobby(ActivityController<GameActivity> controller) {
        // By default the lobby waits on recycl1, the list that holds the invites.
        return lobby(controller, R.id.recycl1);
    }

    private GameActivity lobby(ActivityController<GameActivity> controller, int filledList) {
        GameActivity activity = controller.setup().get();
        RecyclerView list = activity.findViewById(filledList);
        // The wait needs both conditions: the list's adapter must be set and countryCode must
        // equal "IR".
        waitFor(() -> list.getAdapter() != null && AppState.countryCode.equals("IR"));
        return activity;
    }

    private static View row(GameActivity activity, int listId) {
        return row(activity, listId, 0);
    }

    private static View row(GameActivity activity, int listId, int position) {
        // Layout happens at 1080x1920, so only rows that fit have a view holder at their position.
        return CatActivityTest.laidOut(activity.getWindow().getDecorView(), listId).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theLobbyFillsItsSectionsFriendsAndUserAndBadgesTheInvites() {
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        // recycl1, recycl2 and recycl5 each hold one row, seenCheck reads 1, and the
        // navigation_event badge shows 1.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycl1)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycl2)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycl5)).getAdapter().getItemCount());
        assertEquals("Reza", ((TextView) row(activity, R.id.recycl5).findViewById(R.id.username)).getText().toString());
        assertEquals(1, AppState.seenCheck);
        BottomNavigationView navigation = activity.findViewById(R.id.theme_bot);
        assertEquals(1, navigation.getBadge(R.id.navigation_event).getNumber());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void twoInvitesAreRejectedAndTheirClosedGamesDeletedThroughTheServerBeforeEitherAnswers() {
        // Nima invited Sara too
        List<Object> games = (List<Object>) server.data().get("games");
        // Game 0 is copied into a new map so the original entry is left unchanged; putAll then
        // overrides id and f_userid with 3, and the copy is added to the live list so the server
        // serves two invites.
        Map<String, Object> second = new LinkedHashMap<>((Map<String, Object>) games.get(0));
        second.putAll(Map.of("id", 3, "f_userid", 3));
        games.add(second);
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        View first = row(activity, R.id.recycl1, 0);
        View other = row(activity, R.id.recycl1, 1);
        // Both rejects are clicked with no wait between them, so the second request goes out
        // before the first is answered.
        first.findViewById(R.id.reject_match).performClick();
        other.findViewById(R.id.reject_match).performClick();
        // Splitting on "state=9" gives 3 pieces when the games' text holds it exactly twice, as in
        // "a state=9 b state=9 c"; the empty invite list confirms that both rows left the screen.
        waitFor(() -> server.data().get("games").toString().split("state=9").length == 3
                && ((RecyclerView) activity.findViewById(R.id.recycl1)).getAdapter().getItemCount() == 0);

        // The reopened lobby waits on recycl4, where the two games now closed are listed.
        GameActivity again = lobby(Robolectric.buildActivity(GameActivity.class), R.id.recycl4);
        // the rejected games are now closed: their deletes give the rows up, and the server drops them
        first = row(again, R.id.recycl4, 0);
        other = row(again, R.id.recycl4, 1);
        first.findViewById(R.id.del_game_rel).performClick();
        other.findViewById(R.id.del_game_rel).performClick();
        // The data held two games plus the added one, 3 in all, and after two deletes games.size()
        // is 1 and recycl4 is empty.
        waitFor(() -> games.size() == 1 && ((RecyclerView) again.findViewById(R.id.recycl4)).getAdapter().getItemCount() == 0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String sheetText(View row) {
        // Clicking main_feil opens the row's sheet, and the latest dialog is that sheet.
        row.findViewById(R.id.main_feil).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.result_text)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aWonAndALostGameReadAsSuchInTheirRowsAndSheetsAndPlayAgainStartsADuelFromMore() {
        // Reza beat Sara 5 to 2, beside the game that she won against Nima
        List<Object> games = (List<Object>) server.data().get("games");
        // Game 1 is copied and overridden with swapped player ids and 5 against 2 right answers,
        // so that one result row reads as lost.
        Map<String, Object> lost = new LinkedHashMap<>((Map<String, Object>) games.get(1));
        lost.putAll(Map.of("id", 3, "f_userid", 2, "s_userid", 1, "f_trueanswer", 5, "f_score", 50, "s_trueanswer", 2, "s_score", 20));
        games.add(lost);
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        RecyclerView results = CatActivityTest.laidOut(activity.getWindow().getDecorView(), R.id.recycl2);
        View won = results.findViewHolderForAdapterPosition(0).itemView;
        View lostRow = results.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("You won against Nima", text(won, R.id.username));
        assertEquals("+15", text(won, R.id.lamp_s));
        assertEquals("You lost against Reza", text(lostRow, R.id.username));
        // The lost sheet is opened first and the won sheet second, so the latest dialog afterwards
        // is the won game's sheet, and its riddle list is the one checked for 5 entries.
        assertEquals("You lost", sheetText(lostRow));
        assertEquals("You won", sheetText(won));
        RecyclerView riddles = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_riddle_game);
        waitFor(() -> riddles.getAdapter() != null);
        assertEquals(5, riddles.getAdapter().getItemCount());

        // Results › More: the section's two games, and Play again on one of them
        activity.findViewById(R.id.image_setting2).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        ReultGameActivity list = Robolectric.buildActivity(ReultGameActivity.class, more).setup().get();
        RecyclerView all = list.findViewById(R.id.suggestion_list);
        waitFor(() -> all.getAdapter() != null);
        assertEquals(2, all.getAdapter().getItemCount());
        sheetText(CatActivityTest.laidOut(list.getWindow().getDecorView(), R.id.suggestion_list).findViewHolderForAdapterPosition(0).itemView);
        // see_result2 in the first row's sheet starts a GameActivity whose frindid extra is 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.see_result2).performClick();
        Intent again = shadowOf(list).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(3, again.getIntExtra("frindid", -1));
    }

    @Test
    public void aDuelPlayedAsTheSecondPlayerEndsInTheWonDialog() {
        // The frindid, f_name and game_id extras make the lobby start the quiz for game 1, which
        // becomes the next started activity.
        Intent invite = new Intent().putExtra("frindid", 2).putExtra("f_name", "Reza").putExtra("game_id", 1);
        invite.setClassName("com.jalnevik.moamagram", GameActivity.class.getName());
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, invite);
        GameActivity activity = lobby(controller);
        Intent play = shadowOf(activity).getNextStartedActivity();
        QuizItemActivity quiz = Robolectric.buildActivity(QuizItemActivity.class, play).setup().get();
        QuizTest.play(quiz, 5);
        // receiveResult hands the quiz's result Intent back to the lobby with RESULT_OK, and pause
        // then resume returns the lobby to the foreground before the duel's outcome dialog
        // appears.
        shadowOf(activity).receiveResult(play, Activity.RESULT_OK, shadowOf(quiz).getResultIntent());
        controller.pause().resume();
        // Sara's 5 right answers beat Reza's 3
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("You won the duel.", ((TextView) result.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aFriendSearchOpensTheFriendsListWhichFindsTheUser() {
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        EditText search = activity.findViewById(R.id.edit_text_ser);
        // The text "Ni" followed by the search editor action opens FrindsListActivity, whose list
        // finds one user.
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
    public void theAdLoadedAtTheStartIsOfferedInTheLobbyAndItsRewardAddsCoinsThroughUpdateScore() {
        // MainActivity's setup loads the rewarded ad into AppState.rewardedAd, which the lobby
        // offers afterwards.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AppState.rewardedAd != null);
        AppState.score = 5;
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
        GameActivity activity = lobby(controller);
        // The score is set to 5 again after the lobby loads, so show_not_score always starts from
        // 5.
        AppState.score = 5;
        // A null interstitialAdSecond leaves the rewarded ad as the offer, shown on the negative
        // button as "Watch an ad".
        AppState.interstitialAdSecond = null;
        activity.show_not_score();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Watch an ad", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> AppState.rewardGranted);
        // back from the ad's screen
        controller.pause().resume();
        // The reward adds 15 coins: 5 becomes 20 locally and 350 becomes 365 on the server.
        waitFor(() -> AppState.score == 20);
        assertEquals(365, ((Number) user(1).get("score")).intValue());
    }

    @Test
    public void anInterstitialLoadedAfterOneIsShownPaysItsCoinsWhenItIsShown() {
        GameActivity activity = lobby(Robolectric.buildActivity(GameActivity.class));
        AppState.score = 5;
        // A fresh InterstitialAd is placed in interstitialAdSecond; the first show_not_score shows
        // it and loads a replacement, which the wait detects by reference.
        com.google.android.gms.ads.interstitial.InterstitialAd shown = new com.google.android.gms.ads.interstitial.InterstitialAd();
        AppState.interstitialAdSecond = shown;
        activity.show_not_score();
        waitFor(() -> AppState.interstitialAdSecond != shown);
        activity.show_not_score();
        // The second show shows the replacement and pays 10 coins: 5 becomes 15 locally and 350
        // becomes 360 on the server.
        waitFor(() -> AppState.score == 15);
        assertEquals(360, ((Number) user(1).get("score")).intValue());
    }

    @Test
    public void aServerErrorShowsTheRetryDialogAgainWhenTheRetryFails() {
        // With the server stopped the lobby's load fails, so recycl1 never gets an adapter and the
        // retry dialog appears.
        server.stop();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(((RecyclerView) activity.findViewById(R.id.recycl1)).getAdapter());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The retry also fails with the server down, so a different dialog instance must become
        // the latest and be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
