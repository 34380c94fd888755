/*
 * Robolectric tests of the account screens against the server that ServerTest runs. They cover the
 * account tab's rows and login state, SMS registration, name and avatar changes, friend and report
 * actions, and the gift alarm and notification. The tests wait for server replies with the
 * inherited waitFor, and read the server's stored users through user(id) and its other data
 * through server.data().
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class AccountTest extends ServerTest {

    /**
     * AppState is static, so each test sets the signed-in state itself rather than inheriting
     * values from an earlier test. The text "null" marks no new name and no image.
     */
    @Before
    public void signedIn() {
        AppState.userId = 1; // Sara
        AppState.score = 350;
        AppState.riddleNumber = 12;
        AppState.nameText = "Sara";
        AppState.newName = "null";
        AppState.img = "null";
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    @Test
    public void theAccountRowsOpenTheirScreensAndLoginChangesWhatTheTabShows() {
        UserActivity tab = Robolectric.buildActivity(UserActivity.class).setup().get();
        // rows and screens are matched by index, so both arrays must change together.
        int[] rows = {R.id.best_user, R.id.add_riddle_layout, R.id.word_game_layout, R.id.offline_game_layout, R.id.sendstatus_layout,
                R.id.sendresult_layout, R.id.history_layout, R.id.invite_layout, R.id.rules_layout, R.id.freecoin_layout, R.id.login_status};
        Class<?>[] screens = {BestActivity.class, AddActivity.class, MoamagramActivity.class, OfflineActivity.class, ChaleshActivity.class,
                SendstatusActivity.class, HistoryBuyActivity.class, InviteActivity.class, WebviewActivity.class, FreeActivity.class, RegisterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // getNextStartedActivity consumes the intent, so each pass checks only the start
            // caused by its own click.
            tab.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        }

        // A stored phone marks the device as logged in. commit writes synchronously, so the next
        // activity sees it.
        context().getSharedPreferences("preferences", 0).edit().putString("phone", "09120000001").commit();
        UserActivity loggedIn = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("Sara", ((TextView) loggedIn.findViewById(R.id.username)).getText().toString());
        loggedIn.findViewById(R.id.login_status).performClick();
        // Once logged in, the login row opens ProfileActivity instead of RegisterActivity.
        assertEquals(ProfileActivity.class.getName(), shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationTakesTheCodeOfTheSmsKeepsThePhoneAndLoadsTheUser() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextInputEditText) activity.findViewById(R.id.phone)).setText("۰۹۱۲۰۰۰۰۰۰۷");
        activity.findViewById(R.id.send_phone).performClick();
        // The code sheet exists only after the server replies, so the test waits for it.
        waitFor(() -> activity.bottomSheetDialog != null);
        assertEquals("09120000007", activity.phone_text);

        // a short code and a wrong one, typed
        TextInputEditText code = activity.bottomSheetDialog.findViewById(R.id.code_et);
        code.setText("12");
        activity.bottomSheetDialog.findViewById(R.id.send_answer_btn).performClick();
        assertEquals(activity.getString(R.string.short_code), code.getError().toString());
        // Picks whichever of two codes differs from the real one, so the code is wrong either way.
        code.setText(activity.code.equals("1111") ? "2222" : "1111");
        activity.bottomSheetDialog.findViewById(R.id.send_answer_btn).performClick();
        assertEquals(activity.getString(R.string.wrong_code), code.getError().toString());

        // the right one, by the SMS that the server sent
        SmsRetriever.deliver(activity, server.sms.get("09120000007"));
        // The screen finishing is the sign that the code was accepted.
        waitFor(activity::isFinishing);
        assertEquals("09120000007", activity.getSharedPreferences("preferences", 0).getString("phone", "null"));
        assertEquals("09120000007", user(1).get("phone"));

        // a restart on this device loads the same user
        AppState.userId = -1;
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AppState.userId != -1);
        assertEquals(1, AppState.userId);
    }

    @Test
    public void anSmsThatWritesTheCodeInPersianDigitsLogsIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextInputEditText) activity.findViewById(R.id.phone)).setText("09120000007");
        activity.findViewById(R.id.send_phone).performClick();
        waitFor(() -> activity.bottomSheetDialog != null);
        StringBuilder persian = new StringBuilder();
        for (char digit : activity.code.toCharArray()) {
            // Each ASCII digit is shifted by its offset from zero into the Persian digit block.
            // For example, "12" becomes the Persian one and two.
            persian.append((char) ('\u06F0' + digit - '0'));
        }
        // The code is followed by other words, so it must be picked out of the text.
        SmsRetriever.deliver(activity, persian + " is your code");
        waitFor(activity::isFinishing);
    }

    @Test
    public void aNameChangeAndAnAvatarChoiceReachTheServerAndShow() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView avatars = activity.findViewById(R.id.avatar_list);
        // The adapter appears once the profile reply has arrived, so views can be used after this
        // point.
        waitFor(() -> avatars.getAdapter() != null);
        ((TextView) activity.findViewById(R.id.f_username)).setText("Sara J");
        activity.findViewById(R.id.save_name).performClick();
        waitFor(() -> AppState.nameText.equals("Sara J"));
        assertEquals("Sara J", user(1).get("name"));

        // Sara's overall score (550) opens the second avatar
        CatActivityTest.laidOut(activity.getWindow().getDecorView(), R.id.avatar_list);
        // laidOut lays out the list so that a holder exists at adapter position 1.
        avatars.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.avatar_img).performClick();
        activity.findViewById(R.id.save_avatar).performClick();
        // The app keeps the image path, while the server stores only the file name.
        waitFor(() -> AppState.img.equals("/msn/images/avatar2.png"));
        assertEquals("avatar2.png", user(1).get("avatar"));
    }

    @Test
    public void reportingAUserAndAddingThenRemovingAFriendGoToTheServer() {
        // img_profile "null" skips the image load.
        Intent intent = new Intent().putExtra("userid", 3).putExtra("name", "Nima").putExtra("img_profile", "null");
        intent.setClassName("com.jalnevik.moamagram", ShowUserProfileActivity.class.getName());
        ShowUserProfileActivity activity = Robolectric.buildActivity(ShowUserProfileActivity.class, intent).setup().get();
        activity.findViewById(R.id.more_icon_chat).performClick();
        TextView friend = activity.bottomSheetDialog.findViewById(R.id.add_friend);

        // The first tap inserts, so the label turns to the remove text and the server's friend
        // list gains user 3.
        friend.performClick();
        waitFor(() -> friend.getText().toString().equals(activity.getString(R.string.remove_friend)));
        assertTrue(user(1).get("friends").toString().contains("3"));
        friend.performClick();
        waitFor(() -> friend.getText().toString().equals(activity.getString(R.string.add_friend)));
        // After removal, only friend 2 from the server's starting data is left.
        assertEquals("[2]", user(1).get("friends").toString());

        activity.bottomSheetDialog.findViewById(R.id.report).performClick();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) report.findViewById(R.id.report)).setText("rude name");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Reports are checked through the server's data, because the screen shows only a toast.
        waitFor(() -> !((List<?>) server.data().get("reports")).isEmpty());
        assertTrue(server.data().get("reports").toString().contains("rude name"));
    }

    @Test
    public void theFirstStartSetsTheGiftAlarmWhoseFiringShowsTheNotification() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Fires the alarm's PendingIntent by hand.
        alarm.operation.send();
        // Idling the main looper delivers the broadcast that posts the notification.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void theGiftNotificationIsScheduledShownAndOpensMainActivityWithGiftDay() {
        FreeActivity free = Robolectric.buildActivity(FreeActivity.class).setup().get();
        MaterialCheckBox box = free.findViewById(R.id.checkBox);
        // Unchecking first makes the change listener fire even if the box starts checked.
        box.setChecked(false);
        box.setChecked(true);
        AlarmManager alarms = (AlarmManager) free.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // The receiver is called directly, without an alarm, to test the notification alone.
        new NotificationReceiver().onReceive(context(), new Intent(context(), NotificationReceiver.class));
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        // The notification's content intent must open MainActivity with gift_day set.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("gift_day", false));
        assertEquals(View.VISIBLE, box.getVisibility());
    }
}
