/*
 * On start the home tab shows a spinner and posts the device id, the user id and the stored phone
 * to the server. From the reply it stores the user, fills the theme, category and tag lists, and
 * may show an update dialog or claim the daily gift. It also loads the reward ads, sets the daily
 * gift alarm when none exists, and fetches the messaging token for FcmTokenListener. Dialog and
 * token listeners are separate classes that get this screen through holder or ConfirmCallback.
 * handleConfirm, handleCancel and sendToken are static and take the activity as a parameter.
 */
package com.jalnevik.moamagram;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.pridelix.db.MoamagramDbHelper;
import config.ServerConfig;

/**
 * The home tab, and the launcher: loads the user into AppState and lists the themes and the
 * categories, each opening CatActivity, and the tags, each opening its riddles.
 */
public class MainActivity extends AppCompatActivity {
    /** Coins of the daily gift that the gift notification opens. */
    static final int GIFT_DAY_SCORE = 5;

    /**
     * One holder per activity instance, shared by both exit buttons and the token listener so that
     * they all act on this screen.
     */
    final MainActionHolder holder = new MainActionHolder(this);
    /**
     * Assigned in onCreate before loadHome runs. loadHome shows it before each request and hides
     * it when the reply or error arrives.
     */
    ProgressBar progress;

    /** Carries the update dialog's force flag (0 = the update may wait) to its listeners. */
    public static final class ConfirmCallback {
        public final MainActivity activity;
        /**
         * The force value from the server. Any non-zero value makes the dialog non-cancelable, and
         * after the store opens it finishes this activity.
         */
        public final int value;

        public ConfirmCallback(MainActivity activity, int value) {
            this.activity = activity;
            this.value = value;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be found before loadHome, which uses it at once.
        progress = findViewById(R.id.main_layout);
        BottomNavigation.attach(this, R.id.navigation_vesery);
        loadHome();
        // The ads are kept in AppState for every screen that offers one.
        RewardAds.load(this);
        // The daily gift's alarm, while the gift is on and none is set.
        if (getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("notif_day", true) && PendingIntent.getBroadcast(this, 0,
                new Intent(getApplicationContext(), NotificationReceiver.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) == null) {
            // With FLAG_NO_CREATE, getBroadcast returns null rather than creating one when no
            // matching PendingIntent exists. So the alarm is set only when none is pending. The
            // receiver is called directly with the set-alarm action rather than through a
            // broadcast.
            new NotificationReceiver().onReceive(this, new Intent("com.jalnevik.moamagram.SET_GIFT_ALARM"));
        }
        // The last token that sendToken stored after the server accepted it. A default applies
        // before the first successful send.
        String lastToken = getSharedPreferences("preferences", MODE_PRIVATE).getString("token", "");
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(holder, lastToken));
    }

    /**
     * Also serves as the retry action of the error dialog, so it may run many times. Each run
     * shows the spinner again and rebuilds every list from the new reply.
     */
    void loadHome() {
        progress.setVisibility(View.VISIBLE);
        ServerRequest.post(this, "/msn/main.php",
                ServerRequest.body("android_id", AppState.getAndroidId(this), "user_id", AppState.userId,
                        "phone", getSharedPreferences("preferences", MODE_PRIVATE).getString("phone", "null")),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Hidden before parsing, so the spinner clears even on a malformed reply.
                        // A missing key throws and skips every later step, including the update
                        // and gift checks.
                        progress.setVisibility(View.GONE);
                        try {
                            AppState.setUser(MainActivity.this, response.getJSONArray("user").getJSONObject(0));
                            fillList(R.id.catlist, response.getJSONArray("theme"), false);
                            fillList(R.id.category_list, response.getJSONArray("category"), true);
                            fillTags(response.getJSONArray("tag"));
                            // The update key is optional, and without it no dialog is shown.
                            if (response.has("update")) {
                                showUpdateDialog(response.getJSONObject("update").getInt("force"));
                            }
                            // The extra is removed before claiming. A later loadHome on the same
                            // intent, such as after a retry, then cannot claim the gift twice.
                            if (getIntent().getBooleanExtra("gift_day", false)) {
                                getIntent().removeExtra("gift_day");
                                takeGiftDay();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed load leaves the lists empty and offers retry or exit in a
                        // dialog that cannot be dismissed.
                        progress.setVisibility(View.GONE);
                        Log.d("TAGggggggggggg", "Error: " + error.getMessage());
                        showRetryDialog();
                    }
                });
    }

    /**
     * Builds either a horizontal strip of themes (rows false, CatMainAdapter) or a vertical list
     * of categories (rows true, CategoryListAdapter) from the same ThemeItem parsing. For
     * categories, each id and name is also written to the local database on every load.
     */
    private void fillList(int listId, JSONArray items, boolean rows) throws JSONException {
        ArrayList<ThemeItem> themes = new ArrayList<>();
        MoamagramDbHelper db = new MoamagramDbHelper(this);
        for (int i = 0; i < items.length(); i++) {
            themes.add(new ThemeItem(items.getJSONObject(i)));
            // themes.get(i) is the item just added, since exactly one item is added on each pass.
            if (rows) {
                // the categories that the offline store filters by
                db.insertCategory(themes.get(i).id, themes.get(i).name);
            }
        }
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this, rows ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        list.setAdapter(rows ? new CategoryListAdapter(this, themes) : new CatMainAdapter(this, themes));
    }

    /** The tag tiles: a tap opens the tag's riddles. */
    private void fillTags(JSONArray items) throws JSONException {
        ArrayList<TagItem> tags = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            tags.add(new TagItem(items.getJSONObject(i)));
        }
        RecyclerView grid = findViewById(R.id.riddel_list);
        // Three tag tiles per row.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new RiddelListTagAdapter(this, tags));
    }

    private void showRetryDialog() {
        // The message is chosen when the dialog is built: the no-connection text when
        // ServerConfig.isNetworkAvailable is false, otherwise the general try-again text. Retry
        // calls loadHome again, and exit goes through ExitAppClickListener with the holder.
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setTitle(R.string.error)
                .setMessage(ServerConfig.isNetworkAvailable(this) ? R.string.err_try_again : R.string.no_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (dialog, which) -> loadHome())
                .setNegativeButton(R.string.exit, new ExitAppClickListener(holder))
                .show();
    }

    private void showUpdateDialog(int force) {
        // An optional update (force 0) is skipped once the user has chosen later, a flag that
        // handleCancel stores. A forced update is shown on every load.
        if (force == 0 && getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("update_later", false)) {
            return;
        }
        // One callback carries the activity and the force value to all three listeners.
        ConfirmCallback callback = new ConfirmCallback(this, force);
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(force == 0)
                .setPositiveButton(R.string.update, new MainClickListener(callback))
                .setNegativeButton(R.string.later, new MainOkClickListener(callback))
                .setOnDismissListener(new MainDismissListener(callback))
                .show();
    }

    /** Opens the app's store page; a forced update also closes the app. */
    public static void handleConfirm(MainActivity activity, int value) {
        // The market URI needs a store app to handle it. Without one, startActivity throws and the
        // exception is printed, but a forced update still finishes the activity below.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any non-zero value counts as forced, not only 1.
        if (value != 0) {
            activity.finish();
        }
    }

    /** An update that may wait is not offered again. */
    public static void handleCancel(MainActivity activity) {
        // apply writes in the background, and showUpdateDialog reads the flag on the next load
        // that offers an optional update.
        activity.getSharedPreferences("preferences", MODE_PRIVATE).edit().putBoolean("update_later", true).apply();
    }

    /** The daily gift that the gift notification opens: its coins go to the server. */
    private void takeGiftDay() {
        // The gift counts only if the reply's action is okgift. Any other reply changes nothing on
        // this side and shows no dialog.
        ServerRequest.post(this, "/msn/user_update_score.php",
                ServerRequest.body("user_id", AppState.userId, "gift_score", GIFT_DAY_SCORE, "rid_id", 0),
                response -> {
                    if (response.optString("action").equals("okgift")) {
                        // Adds locally the same coins that were sent, e.g. a score of 120 becomes
                        // 125.
                        AppState.score += GIFT_DAY_SCORE;
                        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                                .setTitle(R.string.gift_day_not)
                                .setMessage(GIFT_DAY_SCORE + " " + response.optString("message"))
                                .setPositiveButton(R.string.okay, null)
                                .show();
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    /** Posts the messaging token, and keeps it once the server has it. */
    public static void sendToken(MainActivity activity, String token) {
        // The token is saved only in the success listener, so a failed send leaves the previously
        // stored token in place.
        ServerRequest.post(activity, "/msn/token.php",
                ServerRequest.body("user_id", AppState.userId, "android_id", AppState.getAndroidId(activity), "token", token),
                response -> activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("token", token).apply(),
                error -> Log.d("token", "Error: " + error.getMessage()));
    }

    @Override
    public void onBackPressed() {
        // Back never closes the home tab directly. It asks first, and cancel only dismisses the
        // dialog.
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, new ExitAppClickListener(holder))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
