/*
 * Shows another user's profile and the actions on that user. onCreate reads the extras, starts
 * loading ads through RewardAds, and builds the bottom sheet whose friend, play and report
 * listeners share one ProfileActionHolder. It then fetches the profile to fill in the score and
 * set the friend button's label. Insert_delete_f and report_send post the friend toggle and the
 * report. The static ad methods show ads already held in AppState and pass empty callbacks, so
 * credited coins change AppState.score but nothing on this screen is redrawn.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;


/**
 * Another user's profile (extras userid, name, img_profile), with the actions on that user in a
 * bottom sheet: invite to a duel, add or remove as a friend, report.
 */
public class ShowUserProfileActivity extends AppCompatActivity {
    /**
     * Built once in onCreate and reopened by the more icon, so the button states persist between
     * openings.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * -1 when the userid extra is missing.
     */
    int friendId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_user_profile);
        friendId = getIntent().getIntExtra("userid", -1);
        String name = getIntent().getStringExtra("name");
        String image = getIntent().getStringExtra("img_profile");
        ((TextView) findViewById(R.id.username)).setText(name);
        // The text "null" is treated like a missing image, so no load is attempted.
        if (image != null && !image.equals("null")) {
            Glide.with(this).load(image).into((CircleImageView) findViewById(R.id.profile_image));
        }
        // Loading starts early so that ads are ready by the time an action shows them.
        RewardAds.load(this);

        ProfileActionHolder holder = new ProfileActionHolder(this, friendId, name);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.profile_actions);
        MaterialButton friend = bottomSheetDialog.findViewById(R.id.add_friend);
        // The friend listener gets the sheet's progress bar, which Insert_delete_f shows during
        // the request.
        friend.setOnClickListener(new InsertDeleteClickListener(holder, friend, bottomSheetDialog.findViewById(R.id.progress_friend)));
        bottomSheetDialog.findViewById(R.id.play_btn).setOnClickListener(new PlayButtonClickListener(holder));
        bottomSheetDialog.findViewById(R.id.report).setOnClickListener(new ReportClickListener(holder));
        findViewById(R.id.more_icon_chat).setOnClickListener(v -> bottomSheetDialog.show());

        ServerRequest.post(this, "/msn/get_user_profile.php",
                ServerRequest.body("user_id", AppState.userId, "friend_id", friendId),
                response -> {
                    // optJSONObject gives null for a missing profile, leaving the score and the
                    // label as the layout has them.
                    JSONObject user = response.optJSONObject("profile");
                    if (user != null) {
                        ((TextView) findViewById(R.id.score)).setText(getString(R.string.score) + " : " + user.optInt("overall_score"));
                        // optBoolean is false when is_friend is absent, so the label then offers
                        // adding.
                        friend.setText(user.optBoolean("is_friend") ? R.string.remove_friend : R.string.add_friend);
                    }
                }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    /** Adds the user as a friend, or removes a friend; the server answers which it did. */
    public void Insert_delete_f(int friendId, MaterialButton button, ProgressBar progress) {
        progress.setVisibility(View.VISIBLE);
        ServerRequest.post(this, "/msn/insert_delete_friend.php",
                ServerRequest.body("user_id", AppState.userId, "friend_id", friendId),
                response -> {
                    progress.setVisibility(View.GONE);
                    // The label follows what the server did. After an insert, the button offers
                    // removal. Any other action offers adding again.
                    button.setText(response.optString("action").equals("insert") ? R.string.remove_friend : R.string.add_friend);
                }, error -> progress.setVisibility(View.GONE));
    }

    /** Reports a user, with the reporter's description. */
    public void report_send(int userId, int friendId, String description, String name, String friendName) {
        // Uses the userId argument, not AppState, as the reporter. A toast appears only on
        // success; errors are only logged.
        ServerRequest.post(this, "/msn/report_user.php",
                ServerRequest.body("user_id", userId, "friend_id", friendId, "description", description, "name", name, "friend_name", friendName),
                response -> Toast.makeText(this, R.string.report_sent, Toast.LENGTH_LONG).show(),
                error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    public static void showRewardedAd(ShowUserProfileActivity owner) {
        RewardAds.showRewarded(owner, () -> {
        });
    }

    /** Shows the interstitial ad that the duel lobby loaded (AppState.interstitialAdSecond). */
    public static void showInterstitialAd(ShowUserProfileActivity owner) {
        // Cleared before showing, so the same ad cannot be shown twice.
        InterstitialAd ad = AppState.interstitialAdSecond;
        AppState.interstitialAdSecond = null;
        RewardAds.showInterstitial(owner, ad, () -> {
        });
    }

    public static void showLoadedAd(ShowUserProfileActivity owner) {
        RewardAds.showLoaded(owner, () -> {
        });
    }
}
