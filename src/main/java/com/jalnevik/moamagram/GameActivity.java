/*
 * Shows a game screen with duel lists, a friends list and a friend search, all filled from one
 * server POST. Execute_url sends the answer, time, game and opponent fields that onActivityResult
 * stored, then builds one on-screen section per response key, refreshes AppState from the "user"
 * entry and shows any "result" dialog. onResume decides when that request runs: it either settles
 * a pending rewarded-ad outcome through update_score or reloads the lists, then fills the user
 * header. When the score is low, the user is offered an interstitial, a rewarded ad (AdMob or
 * Tapsell Plus) or the shop. Most state is shared through static AppState fields, and all requests
 * go through one lazily created Volley queue, rQueue.
 */
package com.jalnevik.moamagram;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import badge.BadgeHelper;
import config.ServerConfig;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so a pull-down gesture calls onRefresh, which
 * reloads the lists through Execute_url(-1).
 */
public class GameActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    ConstraintLayout parent_layout;
    RequestQueue rQueue;
    BottomNavigationView navigation;
    SwipeRefreshLayout swip_refresh;
    /**
     * Endpoint for the game-list request, built from ServerConfig.baseUrl; every Execute_url call
     * posts here.
     */
    String url = ServerConfig.baseUrl+"/msn/get_game_quiz.php";


    MyReceiver MyReceiver;

    /**
     * trueanswer, timefinish, game_id, trueanswer_id and frindid are set only by onActivityResult
     * for request code 1 and are sent by every later Execute_url. Nothing here resets them after a
     * send, so later refreshes post the same values again.
     */
    int trueanswer = 0;
    int timefinish = 0;
    int game_id = 0;
    /**
     * -1 means no first-session flag is pending. onResume passes a pending value to Execute_url
     * exactly once and then sets it back to -1.
     */
    int firstseesion = -1;
    /**
     * nameharif, score_harif and idharif are read from the quiz result only when firstseesion is
     * 0; otherwise they keep their earlier values.
     */
    String nameharif=null;
    int score_harif=0;
    int idharif=0;
    /**
     * -1 means no friend; Execute_url adds "frindid" to the payload only when it differs from -1.
     */
    int frindid=-1;
    String trueanswer_id = null;
    MaterialButton lamp;
    TabLayout tabLayout;
    ImageButton voice_search;
    EditText editsearchText;
    /**
     * Request code for the speech recognizer. It keeps speech results apart from quiz results,
     * which use request code 1, in onActivityResult.
     */
    private static final int REQ_CODE_SPEECH_INPUT = 500;
    /**
     * The network error listener dismisses and clears this dialog before it shows its own error
     * dialog.
     */
    AlertDialog alertDialog;
     /**
      * Shows the spinner and hides the list and search views, then posts the current game state.
      * flage_firstsession is sent as "firstseesion"; onRefresh and a normal resume pass -1. On
      * success, the response handler hides every section and re-shows only those that arrive with
      * data. On failure, it shows a retry dialog that calls this method again with the same flag.
      */
     public void Execute_url(int flage_firstsession){
       swip_refresh.setRefreshing(true);
         findViewById(R.id.recycler_view).setVisibility(View.GONE);
        findViewById(R.id.search_layout).setVisibility(View.GONE);
        Log.d("TAGggggggggggg","excute url:"+url);

        String deviceId = AppState.getAndroidId(getBaseContext());


        JSONObject post = new JSONObject();
        try {
            post.put("androidid", deviceId);
            post.put("userid",AppState.userId);
            // The server gets a display name even when none is set. If AppState.nameText is the
            // literal string "null", the localized "user" word plus the id is sent, for example
            // "user 42"; otherwise nameText is sent as is.
            post.put("username",(AppState.nameText.equals("null")==true)?getString(R.string.user)+" "+ AppState.userId:AppState.nameText);
            post.put("game_id",game_id);
            post.put("true_answer",trueanswer);
            post.put("timefinish",timefinish);
            post.put("trueanswer_id",trueanswer_id);
            post.put("firstseesion",flage_firstsession);
            post.put("nameharif",nameharif);
            post.put("scoreharif",score_harif);
            post.put("idharif",idharif);
            // "frindid" is omitted entirely when no friend game is in progress, rather than being
            // sent as -1.
            if (frindid!=-1) {
                post.put("frindid", frindid);
            }


            Log.d("TAGggggggggggg",post.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Volley delivers both listeners on the main thread, so they may touch views directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,url,post, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtil.appendAndLog(response,new StringBuilder("response:"),"TAGggggggggggg");


                swip_refresh.setRefreshing(false);
                findViewById(R.id.recycler_view).setVisibility(View.VISIBLE);
                // All five sections are hidden first, so a section absent from this response does
                // not keep stale rows. Create_Game and Create_Frinds make a section visible again
                // only when its array is non-empty.
                findViewById(R.id.relative).setVisibility(View.GONE);
                findViewById(R.id.relative2).setVisibility(View.GONE);
                findViewById(R.id.relative4).setVisibility(View.GONE);
                findViewById(R.id.relative5).setVisibility(View.GONE);
                findViewById(R.id.relative22).setVisibility(View.GONE);

                // Repeats the tab rule from onCreate's tab listener. Tab 0 is the search page,
                // showing the search layout and hiding the list and help; any other tab shows the
                // list and help.
                if (tabLayout.getSelectedTabPosition()==0) {
                    findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
                    findViewById(R.id.recycler_view).setVisibility(View.GONE);
                    findViewById(R.id.help).setVisibility(View.GONE);

                }
                else {findViewById(R.id.search_layout).setVisibility(View.GONE);
                findViewById(R.id.recycler_view).setVisibility(View.VISIBLE);
                    findViewById(R.id.help).setVisibility(View.VISIBLE);}

                try {
                    // Each key is matched with contains, in the fixed order list1, list2, list4,
                    // list5, list3, and then by exact match for "user" and "result". A key
                    // containing two of the list tags is handled only by the first branch that
                    // matches. Keys matching nothing are ignored.
                    for (String key : iterate(response.keys())) {
                        // Every value must be a JSONArray. A non-array value throws, and the outer
                        // catch then skips the remaining keys and the score label update below.
                        JSONArray dataApi = response.getJSONArray(key);
                        if (key.contains("list1")) {
                            // The mapping of list tags to layouts is fixed: list1 goes to
                            // relative/recycl1, list2 to relative22/recycl22, list4 to
                            // relative2/recycl2 and list5 to relative4/recycl4. hiderelative2 and
                            // hiderelative4 rely on this mapping.
                            createGameSection(GameActivity.this,R.id.relative,R.id.tex1,R.id.image_setting,key, R.id.recycl1,dataApi);

                        } else if (key.contains("list2")) {
                            createGameSection(GameActivity.this,R.id.relative22,R.id.tex22,R.id.image_setting22,key, R.id.recycl22,dataApi);

                        } else if (key.contains("list4")) {
                            createGameSection(GameActivity.this,R.id.relative2,R.id.tex2,R.id.image_setting2,key,R.id.recycl2,dataApi);

                        } else if (key.contains("list5")) {
                            createGameSection(GameActivity.this,R.id.relative4,R.id.tex4,R.id.image_setting4,key, R.id.recycl4,dataApi);
                        }
                        else if (key.contains("list3")) {
                            // list3 always fills the single friends section, relative5.
                            createFriendsSection(GameActivity.this,key,dataApi);
                        }

                        else if (key.equals("user")){

                            // Only the first element of the "user" array is used. AppState.setUser
                            // copies it into the global state that the badge code and score label
                            // below read.
                            JSONObject userObj = dataApi.getJSONObject(0);
                            Log.d("TAGggggggggggg","user:"+dataApi.toString());

                            AppState.setUser(GameActivity.this,userObj);
                            try {

                                // A positive seenCheck puts its count on both the bottom
                                // navigation and the profile badge view; zero or less removes both
                                // badges.
                                if (AppState.seenCheck>0) {

                                    BadgeHelper.showBadge(GameActivity.this, navigation, "" + AppState.seenCheck);
                                    BadgeHelper.showBadge(GameActivity.this,ProfileDialog.badgeView, "" + AppState.seenCheck);
                                }
                                else {

                                    BadgeHelper.removeBadge(navigation);
                                    BadgeHelper.removeBadge(ProfileDialog.badgeView);
                                }
                            }
                            catch(Exception e){
                                e.printStackTrace();

                            }

                        }
                        else if (key.equals("result")){
                            // The result entry must carry "action" and "msg". The title defaults
                            // to "result" with a done icon and switches to "lose" with a sad icon
                            // when the action contains "lose".
                            JSONObject gameResult = dataApi.getJSONObject(0);
                            try {
                                String action = gameResult.getString("action");
                                String message1 = gameResult.getString("msg");

                                    AlertDialog.Builder alertbilder = new AlertDialog.Builder(GameActivity.this, R.style.MyDialogTheme);

                                    alertbilder.setTitle(getResources().getString(R.string.result));
                                    alertbilder.setIcon(R.drawable.ic_done_all_24px);

                                if (action.contains("lose")){
                                    alertbilder.setTitle(getResources().getString(R.string.lose));
                                    alertbilder.setIcon(R.drawable.ic_mood_bad_24px);
                                }


                                    alertbilder.setMessage(message1).setPositiveButton(getResources().getString(R.string.ok), null);
                                    final AlertDialog alertDialog = alertbilder.create();
                                // If show throws, the dialog is dismissed so it does not linger
                                // half-attached; the loop then continues.
                                try {
                                    alertDialog.show();
                                }
                                catch (Exception e)
                                {
                                    if (alertDialog!=null){
                                        alertDialog.dismiss();
                                    }

                                }

                            } catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                    }
                    // Runs after every key has been processed, so the score button reflects any
                    // score that setUser just loaded.
                    lamp.setText(""+ AppState.score);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // AppState.allert_dialog_shown is a global guard that lets only one error dialog
                // exist across all requests. Retry clears the guard and re-runs this request with
                // the same flag, while exit finishes the whole task affinity.
                if (!AppState.allert_dialog_shown) {
                    AlertDialog.Builder alertbilder = new AlertDialog.Builder(GameActivity.this, R.style.MyDialogTheme);
                    alertbilder.setTitle(getResources().getString(R.string.erro_title))
                            .setMessage(getResources().getString(R.string.erro_massge))
                            .setPositiveButton(getResources().getString(R.string.retry),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            AppState.allert_dialog_shown = false;

                                            Execute_url(flage_firstsession);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.exit),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            GameActivity.this.finishAffinity();

                                        }
                                    });

                    // The guard is set before show. The catch below clears it again if showing
                    // fails, so a later error can still raise a dialog.
                    AppState.allert_dialog_shown =true;
                    AlertDialog new_allertDialog = alertbilder.create();
                    try {
                        // The dialog is not cancelable, so the user must choose retry or exit;
                        // retry is the only path here that clears the guard.
                        new_allertDialog.setCancelable(false);
                        if (alertDialog!=null) {
                            alertDialog.dismiss();
                            alertDialog = null;
                        }
                        new_allertDialog.show();
                    }
                    catch (Exception e)
                    {
                        if (new_allertDialog!=null){
                            new_allertDialog.dismiss();
                            new_allertDialog = null;
                        }
                        AppState.allert_dialog_shown =false;
                    }

                }
            }
        });

        // Uses a 3000 ms initial timeout with Volley's default retry count and backoff multiplier;
        // the same policy is applied in update_score and filtershen_on.
        request.setRetryPolicy(new DefaultRetryPolicy(
                3000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        // The queue is created on first use and shared by Execute_url, update_score and
        // filtershen_on.
        if (rQueue == null)
            rQueue = Volley.newRequestQueue(GameActivity.this);
        rQueue.add(request);
    }
    /**
     * Sets up the bottom navigation with this screen's item selected and its icon replaced. The
     * intent for the first item is built once with CLEAR_TOP and reused on every tap.
     */
    private void Create_Bottom_Appbar(){
        Intent mywinner = new Intent(GameActivity.this, MainActivity.class);
        mywinner.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        navigation = findViewById(R.id.theme_bot);
        // Selection happens before the listener is attached, so it does not fire a navigation to
        // this same screen.
        navigation.setSelectedItemId(R.id.navigation_event);


        navigation.getMenu().findItem(R.id.navigation_event).setIcon(R.drawable.ic_ghost_24px);



        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // AppState.navigating is set for every tap, including items that fall
                        // through to return false.
                        AppState.navigating = true;
                        switch (item.getItemId()) {
                            case R.id.navigation_vesery:
                                startActivity(mywinner);
                                overridePendingTransition(0, 0);
                                return true;
                            case R.id.navigation_proverb: {
                                Intent Proverb = new Intent(GameActivity.this, QuizActivity.class);
                                Proverb.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Proverb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(Proverb);
                                overridePendingTransition(0, 0);
                            }
                            return true;
                            case R.id.navigation_game_level:
                                Intent game_level = new Intent(GameActivity.this, GameLevelActivity.class);
                                game_level.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                game_level.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(game_level);
                                overridePendingTransition(0, 0);
                                return true;

                            case R.id.navigation_my_buzz:
                                Intent myBuzzIntent = new Intent(GameActivity.this, UserActivity.class);
                                myBuzzIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(myBuzzIntent);
                                overridePendingTransition(0, 0);
                                return true;
                        }
                        // Any other item, including this screen's own, is rejected, so the
                        // selection does not change.
                        return false;
                    }
                });




    }
    /**
     * Static entry point that always routes the friends data into the fixed relative5 section
     * views.
     */
    public static void createFriendsSection(GameActivity activity,String abjKey,JSONArray dataApi) {
        activity.Create_Frinds(R.id.relative5,R.id.tex5, R.id.image_setting5,abjKey, R.id.recycl5,dataApi);
    }
    /**
     * Needs a key with at least three "@"-separated parts: parts[2] becomes the title and parts[0]
     * is passed to the list screen. With fewer parts the index throws, the catch below stops
     * filling, and the section is left visible but unfilled. An empty array leaves the section
     * hidden.
     */
    private void Create_Frinds(int rel_id, int text_id, int button_icon_id, String key, int rec_id, JSONArray dataApi){
        //Fill the friends section
        try {
            if(dataApi.length() > 0) {
                findViewById(rel_id).setVisibility(View.VISIBLE);

                String abjKey = key;
                // For example, a key of the form "a@b@Friends" gives parts ["a", "b", "Friends"],
                // so the title is "Friends" and the more button sends "a".
                String[] parts = abjKey.split("@");


                TextView title = findViewById(text_id);
                title.setText(parts[2]);

                RelativeLayout moreButton = findViewById(button_icon_id);
                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "more" screen receives parts[0] as its "key" extra and the current
                        // user id, as text, as "name".
                        Intent intent = new Intent(GameActivity.this, FrindsListActivity.class);
                        intent.putExtra("key", parts[0]);
                        intent.putExtra("name", "" + AppState.userId);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                });

                // Each row becomes a UserSummary. A row that fails to parse throws and aborts the
                // whole section, leaving the previous adapter in place.
                ArrayList<UserSummary> friends = new ArrayList<UserSummary>();

                for(int i = 0; i < dataApi.length(); i++) {
                    JSONObject row = dataApi.getJSONObject(i);
                    UserSummary friend = new UserSummary(row);
                    friends.add(friend);
                }

                RecyclerView recyclerView = findViewById(rec_id);
                // The third constructor argument is passed as true.
                FriendAdapter adapter = new FriendAdapter(GameActivity.this, friends,true );
                recyclerView.setAdapter(adapter);
                // A one-span vertical grid, which lays the rows out as a single column.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(GameActivity.this, 1,GridLayoutManager.VERTICAL,false);
                recyclerView.setLayoutManager(layoutManager);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Static entry point that passes the layout ids for one game section through to Create_Game.
     */
    public static void createGameSection(GameActivity activity,int rel_id, int text_id, int button_icon_id, String abjKey, int rec_id, JSONArray dataApi) {
        activity.Create_Game( rel_id,  text_id,  button_icon_id,abjKey, rec_id,dataApi);
    }
    /**
     * Follows the same key contract as Create_Frinds: parts[2] is the title and parts[0] the list
     * key, and an empty array leaves the section hidden. Rows become Duel objects shown by a
     * GameAdapter, and "more" opens the full result list rather than the friends list.
     */
    private void  Create_Game(int rel_id, int text_id, int button_icon_id, String key, int rec_id, JSONArray dataApi){

        //Fill a game list section
        try {
            if(dataApi.length() > 0) {
                findViewById(rel_id).setVisibility(View.VISIBLE);

                String abjKey =key;
                String[] parts = abjKey.split("@");


                TextView title = findViewById(text_id);
                title.setText(parts[2]);

                RelativeLayout moreButton = findViewById(button_icon_id);
                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GameActivity.this, ReultGameActivity.class);
                        intent.putExtra("key", parts[0]);
                        // Unlike the friends section, the full-list screen receives the section
                        // title as "name" instead of the user id.
                        intent.putExtra("name",  parts[2]);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                });

                ArrayList<Duel> duels = new ArrayList<Duel>();
                for(int i = 0; i < dataApi.length(); i++) {
                    JSONObject row = dataApi.getJSONObject(i);
                    Duel duel = new Duel(row);
                    duels.add(duel);
                }
                RecyclerView recyclerView = findViewById(rec_id);
                GameAdapter adapter = new GameAdapter(this, duels);
                recyclerView.setAdapter(adapter);
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1,GridLayoutManager.VERTICAL,false);
                recyclerView.setLayoutManager(layoutManager);

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private static final String TAG = "TAGTAG";

    /**
     * Shows the interstitial held in AppState and immediately starts loading the next one. The ad
     * being shown keeps whatever content callback was set when it was loaded; ads loaded by
     * load_int_admob2 credit the score when shown. When no ad is ready, only a log line is
     * written.
     */
    private void show_int2()
    {
        try {

                if (AppState.interstitialAdSecond != null) {
                    AppState.interstitialAdSecond.show(this);
                    // The reload starts right after show. AppState.interstitialAdSecond is
                    // replaced when the new ad loads, and it is set to null when a loaded ad is
                    // shown or a load fails.
                    load_int_admob2();
                } else {
                    Log.d(TAG, "The interstitial ad wasn't ready yet.");
                }

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }




    /**
     * Only wires views and listeners here; the first data request is started in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        parent_layout =findViewById(R.id.parent_layout);
        swip_refresh = findViewById(R.id.refresh);
        swip_refresh.setOnRefreshListener(this);
        int swipeColor = getResources().getColor(R.color.colorAccentgrin);
        swip_refresh.setColorSchemeColors(swipeColor,swipeColor,swipeColor);
        // Places the refresh spinner's start and end positions at the onebtn and dp80 dimensions,
        // both in pixels.
        swip_refresh.setProgressViewOffset(false,
                getResources().getDimensionPixelSize(R.dimen.onebtn),
                getResources().getDimensionPixelSize(R.dimen.dp80));
        // Must run before onResume, which reads the navigation field to place or remove badges.
        Create_Bottom_Appbar();

        // The score button shows AppState.score; tapping it opens the purchase screen.
        lamp= findViewById(R.id.score);

        lamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent BuyActivity = new Intent(GameActivity.this, BuyActivity.class);

                BuyActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(BuyActivity);
                overridePendingTransition(0, 0);
            }});



        MaterialButton shop=findViewById(R.id.shop);
        shop.setOnClickListener(new ShopClickListener(this));



        final RelativeLayout rule_layout= findViewById(R.id.rule_layout);
        CardView help=findViewById(R.id.help);
        ImageView img_self=findViewById(R.id.img_self);
        help.setOnClickListener(new RulesClickListener(img_self,rule_layout,help,GameActivity.this));

        // The rules panel opens automatically while the "show_game_rule" preference is true, which
        // is its default when the key is missing.
        boolean firststart = getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("show_game_rule", true);

        if (firststart) {
            final Handler handler =  new Handler(Looper.getMainLooper());
            // The open is posted with a 100 ms delay on the main looper, so it runs after the
            // first layout pass rather than during onCreate.
            handler.postDelayed(new RulesOpenTask(img_self,rule_layout,help), 100);
        }

        TabLayout tabLayout_content = findViewById(R.id.tabs_content);
        tabLayout=tabLayout_content;
        // Tab 1, the list page, is selected before the listener is added, so this first selection
        // triggers no listener. The response handler in Execute_url applies the matching
        // visibility instead.
        tabLayout_content.selectTab(tabLayout_content.getTabAt(1), true);
        tabLayout_content.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the search page and position 1 the list page; only this listener
                // also toggles search_box.
                if (tab.getPosition() == 0) {
                    findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
                    findViewById(R.id.search_box).setVisibility(View.VISIBLE);
                    findViewById(R.id.recycler_view).setVisibility(View.GONE);
                    findViewById(R.id.help).setVisibility(View.GONE);
                }
                else if (tab.getPosition() == 1) {
                    findViewById(R.id.search_layout).setVisibility(View.GONE);
                    findViewById(R.id.search_box).setVisibility(View.GONE);
                    findViewById(R.id.recycler_view).setVisibility(View.VISIBLE);
                    findViewById(R.id.help).setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The button starts as a voice-search button; the text watcher below swaps its icon and
        // action.
        voice_search=findViewById(R.id.voice_search);
        voice_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVoiceInput();

            }
        });

        editsearchText=findViewById(R.id.edit_text_ser);
        editsearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Switch the button between clearing the text and voice search
                if (charSequence.length() > 0) {
                    voice_search.setImageResource(R.drawable.ic_clear_black_24px);
                    voice_search.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            editsearchText.setText(null);
                        }
                    });
                } else {
                    voice_search.setImageResource(R.drawable.ic_mic_24px);
                    voice_search.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startVoiceInput();
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The keyboard's search action sends a non-empty query to the friends list screen, passing
        // the search endpoint path as "key" and the text as "name". An empty query shakes the
        // field instead. The search action is always consumed by returning true; other actions
        // return false.
        editsearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (editsearchText.getText().toString().length()>0) {
                        Intent search_friend = new Intent(GameActivity.this, FrindsListActivity.class);
                        search_friend.putExtra("key", "/msn/search_friends_more.php");
                        search_friend.putExtra("name", editsearchText.getText().toString());
                        editsearchText.clearFocus();
                        // The text is cleared before the list screen starts, so the field is empty
                        // when the user comes back.
                        editsearchText.setText(null);
                        startActivity(search_friend);
                        overridePendingTransition(0, 0);
                    }
                    else {
                        Animation myAnim = AnimationUtils.loadAnimation(GameActivity.this, R.anim.shake);

                        editsearchText.startAnimation(myAnim);
                    }
                    return true;

                }

                return false;

            }

        });

        // Behaves the same as the keyboard search action, so both entry points pass the same
        // extras.
        ImageButton btnsearch=findViewById(R.id.search_bt);
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editsearchText.getText().toString().length()>0) {
                    Intent search_friend = new Intent(GameActivity.this, FrindsListActivity.class);
                    search_friend.putExtra("key", "/msn/search_friends_more.php");
                    search_friend.putExtra("name", editsearchText.getText().toString());
                    editsearchText.clearFocus();
                    editsearchText.setText(null);
                    startActivity(search_friend);
                    overridePendingTransition(0, 0);
                }
                else {
                    Animation myAnim = AnimationUtils.loadAnimation(GameActivity.this, R.anim.shake);

                    editsearchText.startAnimation(myAnim);
                }
            }
        });


        // When launched with a "frindid" extra, as match_frind_repeate does, the quiz starts at
        // once for request code 1. Its result comes back through onActivityResult and is sent on
        // the next onResume. game_id defaults to -1, and f_name is null if absent.
        final int frindid_temp= getIntent().getIntExtra("frindid",-1);
        if (frindid_temp!=-1) {
            final int game_id_temp = getIntent().getIntExtra("game_id",-1);
            final String f_name_temp = getIntent().getStringExtra("f_name");

            Intent quiz_item = new Intent(GameActivity.this, QuizItemActivity.class);
            quiz_item.putExtra("quizday",false);
            quiz_item.putExtra("frindid", frindid_temp);
            quiz_item.putExtra("f_name", f_name_temp);
            quiz_item.putExtra("game_id", game_id_temp);
            startActivityForResult(quiz_item, 1);
            overridePendingTransition(0, 0);


        }


    }

    /**
     * Runs on every return to the screen, in this order: the country lookup, a restart if global
     * state is missing, badges and the score label, then either settling an ad outcome or
     * reloading the lists, and finally the user header.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The lookup is asynchronous, so the countryCode read further down may still hold the
            // value from an earlier lookup.
            filtershen_on();
            // Each check is a sentinel for global state that was never loaded: riddleNumber -1,
            // score -1000 or userId -1. Any one of them restarts at MainActivity in a fresh task.
            // The rest of this method still runs after startActivity.
            if (AppState.riddleNumber==-1 || AppState.score==-1000 || AppState.userId==-1){
                Intent restartApp = new Intent(GameActivity.this, MainActivity.class);
                restartApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                restartApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                restartApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(restartApp);
            }

            try {

                if (AppState.seenCheck>0) {


                    BadgeHelper.showBadge(GameActivity.this, navigation, "" + AppState.seenCheck);
                    BadgeHelper.showBadge(GameActivity.this,ProfileDialog.badgeView, "" + AppState.seenCheck);
                }
                else {

                    BadgeHelper.removeBadge(navigation);
                    BadgeHelper.removeBadge(ProfileDialog.badgeView);
                }
            }
            catch(Exception e){
                e.printStackTrace();

            }
            lamp.setText(""+ AppState.score);
            // showAd and admobShow set adPending before showing a rewarded ad, so the first resume
            // after the ad lands here. Both flags are cleared, and no list request is made on this
            // resume.
            if (AppState.adPending) {
                AppState.adPending = false;
                AppState.adActive = false;
                // rewardGranted stays false unless a reward callback fired. In that case the user
                // gets a "not complete" dialog offering the shop instead of points.
                if (!AppState.rewardGranted) {
                    AlertDialog.Builder alertbilder= new AlertDialog.Builder(GameActivity.this,R.style.MyDialogTheme);
                    alertbilder.setTitle(R.string.lose)
                            .setMessage(R.string.lottery_not_complate)
                            .setPositiveButton(getResources().getString(R.string.buy),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            Intent BuyActivity = new Intent(GameActivity.this, BuyActivity.class);

                                            BuyActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(BuyActivity);
                                            overridePendingTransition(0, 0);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.cancel_goback), null);


                    alertbilder.setIcon(R.drawable.ic_mood_bad_24px);
                    final AlertDialog alertDialog = alertbilder.create();
                    try {
                        alertDialog.show();
                    }
                    catch (Exception e)
                    {
                        if (alertDialog!=null){
                            alertDialog.dismiss();
                        }

                    }

                }

                else {
                    // The reward size depends on the country code last stored by filtershen_on.
                    // "IR" or an empty code gives 15 points and any other code gives 20; for
                    // example, a stored code of "DE" leads to update_score(20).
                    if(AppState.countryCode.equals("IR")|| AppState.countryCode.equals("")){
                        update_score(15);
                    }else {
                        update_score(20);
                    }


                }




            }

            else if (AppState.firstLoadDone) {
                // After the first load, a first-session value saved by onActivityResult is sent
                // once and then reset, so later resumes and refreshes send -1.
                if (firstseesion!=-1){
                    Execute_url(firstseesion);
                    firstseesion=-1;
                }
                else {
                    Execute_url(-1);
                }

            } else {
                // The first resume since AppState was set up always loads with -1 and marks the
                // first load as done for every later resume.
                Execute_url(-1);
                AppState.firstLoadDone = true;
            }

            RelativeLayout rl_user = findViewById(R.id.rill);
            rl_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The literal string "null", which is the default when no "phone" preference
                    // exists, counts as not registered and leads to the registration screen; any
                    // stored phone leads to the profile screen.
                    String phoneNumber = getSharedPreferences("preferences", MODE_PRIVATE).getString("phone", "null");
                    if (!phoneNumber.equals("null")) {

                        Intent profile_act = new Intent(GameActivity.this, ProfileActivity.class);

                        profile_act.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(profile_act);
                        overridePendingTransition(0, 0);

                    } else {
                        Intent register_act = new Intent(GameActivity.this, RegisterActivity.class);

                        register_act.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(register_act);
                        overridePendingTransition(0, 0);
                    }

                }
            });


            TextView user_name_text = findViewById(R.id.name_txt);
            // Name order is newName, then nameText, then a generated label; "null" strings count
            // as absent. For example, with both names "null" and userId 42, the label is name_user
            // followed by "(user 42)" in the localized words.
            if (!AppState.newName.equals("null")){

                user_name_text.setText(AppState.newName);
            }else {
                if (!AppState.nameText.equals("null")) {
                    user_name_text.setText(AppState.nameText);
                } else {

                    user_name_text.setText(getString(R.string.name_user) + " (" + getString(R.string.user) + " " + AppState.userId + ")");
                }
            }



            CircleImageView user_image = findViewById(R.id.image);

            // Glide loads baseUrl plus the image path with a solid-color placeholder. If that load
            // fails, Volley's ImageLoader requests the same URL and uses rabbitusersetting both
            // while loading and on error. Returning false lets Glide carry on with its normal
            // handling.
            if (!AppState.img.equals("null")){
                final String imgurl = ServerConfig.baseUrl+AppState.img;

                ((RequestBuilder)Glide.with(this)
                        .load(imgurl)

                        .placeholder(new ColorDrawable(GameActivity.this.getResources()
                                .getColor(R.color.colorPrimarygrin))))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                try {

                                    VolleySingleton.getInstance(GameActivity.this).imageLoader.get(imgurl, ImageLoader.getImageListener(user_image, R.drawable.rabbitusersetting, R.drawable.rabbitusersetting));
                                }catch (Exception e1){}
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                return false;
                        }})
                        .into(user_image);
            }

        }
        catch (Exception e) {
            e.printStackTrace();

        }
    }



    /**
     * Manual refreshes never send a first-session flag.
     */
    @Override
    public void onRefresh() {
        Execute_url(-1);
    }


    /**
     * For request code 1, a successful quiz result is stored in fields, and the next onResume
     * sends them. Opponent fields are taken only when the result reports firstseesion 0. Results
     * that are not RESULT_OK leave every field unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 ) {
            if (resultCode == Activity.RESULT_OK) {
                trueanswer = data.getIntExtra("trueanswer",0);
                timefinish = data.getIntExtra("timefinish",0);
                game_id = data.getIntExtra("game_id",0);
                firstseesion=data.getIntExtra("firstseesion",-1);
                trueanswer_id=data.getStringExtra("trueanswer_id");
                frindid=data.getIntExtra("frindid",-1);
                if (firstseesion==0){
                    nameharif=data.getStringExtra("name_harif");
                    score_harif=data.getIntExtra("score_harif",0);
                    idharif=data.getIntExtra("idharif",0);

                }


            }
        }
        // For speech results, the first recognition candidate becomes the query for the same
        // friends search used by the text field.
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    editsearchText.clearFocus();

                    Intent search_friend = new Intent(GameActivity.this, FrindsListActivity.class);
                    search_friend.putExtra("key", "/msn/search_friends_more.php");
                    search_friend.putExtra("name", result.get(0));
                    startActivity(search_friend);
                    overridePendingTransition(0, 0);

                }
                break;
            }

        }
    }
    /**
     * Asks for free-form recognition in the "fa" language with a search prompt. If no recognizer
     * activity exists, the exception is swallowed and the tap does nothing.
     */
    private void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search_frind));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Hides the section that Execute_url fills from the list4 key.
     */
    public void hiderelative2(){
        findViewById(R.id.relative2).setVisibility(View.GONE);


    }

    /**
     * Hides the section that Execute_url fills from the list5 key.
     */
    public void hiderelative4(){
        findViewById(R.id.relative4).setVisibility(View.GONE);


    }

    /**
     * Runs only while a Tapsell Plus rewarded ad is ready. Before showing, it marks an ad as
     * active and pending, resets rewardGranted, and clears tapsellReady so the same ad is not
     * shown twice. onResume later reads rewardGranted to decide between points and the "not
     * complete" dialog.
     */
    private void showAd()
    {
        Log.d("ADVERTISE", " call show tapcel riddle");
        if (AppState.tapsellReady) {
            AppState.adActive= true;
            AppState.adPending = true;
            AppState.rewardGranted = false;
            AppState.tapsellReady=false;
            TapsellPlus.showRewardedVideoAd(this, AppState.tapsellZoneId, new AdShowListener() {
                @Override
                public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onRewarded(tapsellPlusAdModel);
                    Log.d("ADVERTISE", " reward tapcel riddle");
                    // This is the only place on this path that grants the reward; closing the ad
                    // early leaves rewardGranted false.
                    AppState.rewardGranted = true;


                }

                @Override
                public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onOpened(tapsellPlusAdModel);
                }

                @Override
                public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                    super.onError(tapsellPlusErrorModel);
                    Log.d("ADVERTISE", " erro show tapcel riddle");
                    AppState.tapsellReady=false;
                    Log.d("ADVERTISE", " close tapcel");


                    // After a show error, later choices in the low-score dialogs see "admob" as
                    // the network.
                    AppState.adNetwork = "admob";
                }

                @Override
                public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onClosed(tapsellPlusAdModel);


                }
            });
        } else {
            Log.d("ADVERTISE", " notload tapcel riddle");

        }
    }
    /**
     * Static entry point used by the dialog buttons to start the Tapsell Plus rewarded ad.
     */
    public static void callShowAd(GameActivity activity) {
        activity.showAd();
    }
    /**
     * AdMob counterpart of showAd: it needs a loaded AppState.rewardedAd and sets the same pending
     * and reward flags before showing. Here tapsellReady is left alone, and rewardedAd itself is
     * not cleared.
     */
    private void admobShow()
    {
        if (AppState.rewardedAd != null)
        {
            Log.d("ADVERTISE", " call show admob riddle");
            AppState.adActive= true;
            AppState.adPending = true;
            AppState.rewardGranted = false;

            AppState.rewardedAd.show(this, new RewardListener());

        } else {
            Log.d("ADVERTISE", " notload admob riddle");
        }
    }
    /**
     * Static entry point used by the dialog buttons to start the AdMob rewarded ad.
     */
    public static void callAdmobShow(GameActivity activity) {
        activity.admobShow();
    }
    /**
     * Sets the reward flag that onResume checks when AdMob reports that the user earned the
     * reward.
     */
    class RewardListener implements OnUserEarnedRewardListener
    {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            AppState.rewardGranted = true;

        }
    }

    /**
     * The default back handling runs first, then MainActivity is brought forward with CLEAR_TOP
     * and no transition animation.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        Intent buzz =new Intent(this, MainActivity.class);
        buzz.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(buzz);
        overridePendingTransition(0, 0);

    }
    /**
     * Looks the bottom navigation up again by id instead of returning the navigation field.
     */
    public BottomNavigationView getparebtlayout(){
        BottomNavigationView navigation = findViewById(R.id.theme_bot);
        return navigation;
    }
    /**
     * A rematch needs a score of at least 10. This screen is relaunched with the friend id and
     * name, which onCreate reads to start the quiz. Below 10, for example with a score of 9, the
     * user is offered ads or the shop instead.
     */
    public  void match_frind_repeate(final int game_frindid, final String f_name){

        if (AppState.score>= 10) {
            final Intent quiz_item = new Intent(GameActivity.this, GameActivity.class);
            quiz_item.putExtra("frindid", game_frindid);
            quiz_item.putExtra("f_name", f_name);
            quiz_item.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            quiz_item.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(quiz_item);
            overridePendingTransition(0, 0);
        }
        else{
            try {
                // A ready interstitial is shown first with no dialog. Otherwise a dialog offers
                // the shop, plus a watch-ad button when either rewarded ad is ready, or a plain
                // cancel button when neither is.
                if (AppState.interstitialAdSecond != null) {

                    show_int2();
                } else {
                    AlertDialog.Builder alertbilder= new AlertDialog.Builder(GameActivity.this,R.style.MyDialogTheme);
                    alertbilder.setTitle(R.string.lose);

                    if(AppState.tapsellReady ||AppState.rewardedAd != null ){
                        alertbilder.setMessage(getString(R.string.score_low_game) + "\n" + getString(R.string.score_low_game2))
                                .setNegativeButton(getResources().getString(R.string.ad_cancel),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // Both branches try AdMob first, then Tapsell Plus,
                                                // then show an "ad not ready" snackbar, so adNetwork
                                                // does not change the order here.
                                                if (AppState.adNetwork.equals("admob")) {


                                                    if (AppState.rewardedAd != null) {

                                                        callAdmobShow(GameActivity.this);
                                                    } else if (AppState.tapsellReady) {
                                                        callShowAd(GameActivity.this);
                                                    } else {
                                                        Snackbar snackbar = Snackbar
                                                                .make(parent_layout, getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
                                                        View view =  snackbar.getView() ;
                                                        // The snackbar is switched to right-to-left layout
                                                        // and its text to the irsans font so it matches the
                                                        // dialogs.
                                                        ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_RTL);

                                                        TextView txt = view.findViewById(R.id.snackbar_text);
                                                        Typeface font = ResourcesCompat.getFont(GameActivity.this, R.font.irsans);
                                                        txt.setTypeface(font);
                                                        snackbar.show();
                                                    }


                                                } else {

                                                    if (AppState.rewardedAd != null) {

                                                        callAdmobShow(GameActivity.this);
                                                    } else if (AppState.tapsellReady) {
                                                        callShowAd(GameActivity.this);
                                                    } else {
                                                        Snackbar snackbar = Snackbar
                                                                .make(parent_layout, getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
                                                        View view =  snackbar.getView() ;
                                                        ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_RTL);

                                                        TextView txt = view.findViewById(R.id.snackbar_text);
                                                        Typeface font = ResourcesCompat.getFont(GameActivity.this, R.font.irsans);
                                                        txt.setTypeface(font);
                                                        snackbar.show();
                                                    }
                                                }

                                            }
                                        });}

                    else {
                        alertbilder.setMessage(R.string.score_low_game);
                        alertbilder.setNegativeButton(getResources().getString(R.string.cancel_goback),
                                null);
                    }
                    alertbilder.setPositiveButton(getResources().getString(R.string.buy),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Intent BuyActivity = new Intent(GameActivity.this, BuyActivity.class);

                                    BuyActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(BuyActivity);
                                    overridePendingTransition(0, 0);
                                }
                            });

                    alertbilder.setIcon(R.drawable.ic_mood_bad_24px);
                    AlertDialog alertDialog = alertbilder.create();
                    alertDialog.show();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Public form of the badge rule used in onResume: a positive seenCheck shows the count on both
     * badge targets, otherwise both badges are removed. Any failure is only logged.
     */
    public void setbadge() {
        try {
            if (AppState.seenCheck > 0) {
                BadgeHelper.showBadge(this, navigation, "" + AppState.seenCheck);
                BadgeHelper.showBadge(this, ProfileDialog.badgeView, "" + AppState.seenCheck);
            } else {
                BadgeHelper.removeBadge(navigation);
                BadgeHelper.removeBadge(ProfileDialog.badgeView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Offers the same interstitial, rewarded-ad or shop choices as the low-score path of
     * match_frind_repeate, without checking the score first.
     */
    public  void show_not_score(){
        try {
            if (AppState.interstitialAdSecond != null) {

                show_int2();
            } else {
                AlertDialog.Builder alertbilder= new AlertDialog.Builder(GameActivity.this,R.style.MyDialogTheme);
                alertbilder.setTitle(R.string.lose);

                if(AppState.tapsellReady ||AppState.rewardedAd != null ){
                    alertbilder.setMessage(getString(R.string.score_low_game) + "\n" + getString(R.string.score_low_game2))
                            .setNegativeButton(getResources().getString(R.string.ad_cancel),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            if (AppState.adNetwork.equals("admob")) {


                                                if (AppState.rewardedAd != null) {

                                                    callAdmobShow(GameActivity.this);
                                                } else if (AppState.tapsellReady) {
                                                    callShowAd(GameActivity.this);
                                                } else {
                                                    Snackbar snackbar = Snackbar
                                                            .make(parent_layout, getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
                                                    View view =  snackbar.getView() ;
                                                    ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_RTL);

                                                    TextView txt = view.findViewById(R.id.snackbar_text);
                                                    Typeface font = ResourcesCompat.getFont(GameActivity.this, R.font.irsans);
                                                    txt.setTypeface(font);
                                                    snackbar.show();
                                                }


                                            } else {

                                                if (AppState.rewardedAd != null) {

                                                    callAdmobShow(GameActivity.this);
                                                } else if (AppState.tapsellReady) {
                                                    callShowAd(GameActivity.this);
                                                } else {
                                                    Snackbar snackbar = Snackbar
                                                            .make(parent_layout, getResources().getString(R.string.ad_not_ready), Snackbar.LENGTH_SHORT);
                                                    View view =  snackbar.getView() ;
                                                    ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_RTL);

                                                    TextView txt = view.findViewById(R.id.snackbar_text);
                                                    Typeface font = ResourcesCompat.getFont(GameActivity.this, R.font.irsans);
                                                    txt.setTypeface(font);
                                                    snackbar.show();
                                                }
                                            }

                                        }
                                    });}

                else {
                    alertbilder.setMessage(R.string.score_low_game);
                    alertbilder.setNegativeButton(getResources().getString(R.string.cancel_goback),
                            null);
                }
                alertbilder.setPositiveButton(getResources().getString(R.string.buy),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent BuyActivity = new Intent(GameActivity.this, BuyActivity.class);

                                BuyActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(BuyActivity);
                                overridePendingTransition(0, 0);
                            }
                        });

                alertbilder.setIcon(R.drawable.ic_mood_bad_24px);
                AlertDialog alertDialog = alertbilder.create();
                alertDialog.show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows the cc2 progress view and posts the gift amount with rid_id 0. Only an "okgift" action
     * adds the points locally and shows a result dialog; any other action just hides the progress
     * view. For example, a score of 50 with a gift of 15 becomes 65.
     */
    public void update_score(final int gift_score) {
        findViewById(R.id.cc2).setVisibility(View.VISIBLE);
        JSONObject post = new JSONObject();
        try {
            post.put("user_id", AppState.userId);
            post.put("gift_score", gift_score);
            post.put("rid_id", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url0 = ServerConfig.baseUrl+"/msn/user_update_score.php";
        JsonObjectRequest postrequest = new JsonObjectRequest(Request.Method.POST, url0, post, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("TAGggggggggggg", response.toString());
                try {
                    findViewById(R.id.cc2).setVisibility(View.GONE);
                    String action = response.getString("action");
                    if (action.equals("okgift")) {
                        try {

                        // A gift of 11 comes from the interstitial ad and is worth 10 points
                        if (gift_score == 11) {
                            AppState.score = AppState.score + 10;
                        } else {
                            AppState.score = AppState.score + gift_score;
                        }
                        lamp.setText("" + AppState.score);

                            AlertDialog.Builder alertbilder = new AlertDialog.Builder(GameActivity.this, R.style.MyDialogTheme);

                        // The extra notice is added only for the 15-point gift when the country
                        // code is "IR" and AppState.store contains "google".
                        if(AppState.countryCode.equals("IR") && gift_score==15 && AppState.store.contains("google")){
                            alertbilder.setMessage(gift_score+" "+ response.getString("message")+"\n"+getString(R.string.goshaiesh_noti)).setPositiveButton(getResources().getString(R.string.ok), null);

                        }
                        else {
                            // For the interstitial gift of 11, the message is built locally as
                            // "10" plus the gift_score text instead of using the server message.
                            if (gift_score == 11) {
                                alertbilder.setMessage("10 " + getString(R.string.gift_score)).setPositiveButton(getResources().getString(R.string.ok), null);
                            } else {
                                alertbilder.setMessage(gift_score + " " + response.getString("message")).setPositiveButton(getResources().getString(R.string.ok), null);
                            }
                        }
                            alertbilder.setTitle(getResources().getString(R.string.result));
                            alertbilder.setIcon(R.drawable.ic_done_all_24px);


                        final AlertDialog alertDialog = alertbilder.create();
                        try {
                            alertDialog.show();
                        }
                        catch (Exception e)
                        {
                            if (alertDialog!=null){
                                alertDialog.dismiss();
                            }

                        }
                        }catch (Exception e){e.printStackTrace();}
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    findViewById(R.id.cc2).setVisibility(View.GONE);
                    // Uses the same global guard as Execute_url, so at most one error dialog
                    // appears. Retry re-sends the same gift_score, and exit finishes the task
                    // affinity.
                    if (!AppState.allert_dialog_shown) {
                        AlertDialog.Builder alertbilder = new AlertDialog.Builder(GameActivity.this, R.style.MyDialogTheme);
                        alertbilder.setTitle(getResources().getString(R.string.erro_title))
                                .setMessage(getResources().getString(R.string.erro_massge))
                                .setPositiveButton(getResources().getString(R.string.retry),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                                AppState.allert_dialog_shown = false;

                                                update_score(gift_score);
                                            }
                                        })
                                .setNegativeButton(getResources().getString(R.string.exit),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                GameActivity.this.finishAffinity();

                                            }
                                        });

                        AppState.allert_dialog_shown = true;

                        // setCancelable returns the same builder, so the dialog created on the
                        // next line cannot be cancelled.
                        AlertDialog.Builder builder = alertbilder.setCancelable(false);
                        builder.create().show();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        postrequest.setRetryPolicy(new DefaultRetryPolicy(
                3000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        if (rQueue == null)
            rQueue = Volley.newRequestQueue(GameActivity.this);
        rQueue.add(postrequest);

    }


    /**
     * Wraps an Iterator so it can be used in a for-each loop. The Iterable can be used only once,
     * because every iterator() call returns the same iterator, which is already exhausted after
     * the first pass.
     */
    private <T> Iterable<T> iterate(final Iterator<T> it)
    {
        return(new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return it;
            }
        });
    }
    /**
     * Loads an AdMob interstitial into AppState.interstitialAdSecond, where show_int2,
     * match_frind_repeate and show_not_score check for it. A failed load sets it to null, so those
     * callers fall back to the dialog.
     */
    private void load_int_admob2() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.id_admob_int_dynamic), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            AppState.interstitialAdSecond = interstitialAd;
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {

                                    Log.d("ADVERTISEint", "The ad was dismissed.");

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Log.d("ADVERTISEint", "The ad failed to show.");

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Cleared as soon as the ad is on screen, so no caller can
                                    // show it twice. update_score(11) then credits the
                                    // interstitial gift, which update_score counts as 10 points.
                                    AppState.interstitialAdSecond = null;


                                    update_score(11);
                                    Log.d("ADVERTISEint", "The ad was shown.");

                                }

                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            AppState.interstitialAdSecond = null;
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

        /**
         * Works out the language code before the parent applies the override. If the device
         * language is "fa", a missing "lanquge" preference defaults to "fa"; otherwise it defaults
         * to "en". For example, a German device with no stored preference resolves to "en". The
         * result is then written back to the preference through setLocale.
         */
        @Override
        public void applyOverrideConfiguration(Configuration overrideConfiguration) {
            String lang = Locale.getDefault().getLanguage();
            String language_code_local = "en";
            if (lang.equals("fa")) {
                language_code_local = getSharedPreferences("preferences", MODE_PRIVATE).getString("lanquge", lang);
            }else {
                language_code_local = getSharedPreferences("preferences", MODE_PRIVATE).getString("lanquge", "en");
            }
            Locale locale = new Locale(language_code_local);
            setLocale(locale,language_code_local);

            super.applyOverrideConfiguration(overrideConfiguration);

        }

    /**
     * Writes the chosen code with commit, which saves synchronously, then builds a configuration
     * context for that locale from the application context.
     */
    private void setLocale(Locale locale,String language_code_local) {
        SharedPreferences.Editor editor = getSharedPreferences("preferences", MODE_PRIVATE).edit();
        editor.putString("lanquge", language_code_local).commit();// Store Device Language Locale

        Configuration config = new Configuration(getResources().getConfiguration());

        config.setLocale(locale);
        getApplicationContext().createConfigurationContext(config);

    }

        /**
         * The base context is replaced before any resources are loaded, so layouts and strings in
         * this activity resolve in the chosen language.
         */
        @Override
        public void attachBaseContext(Context newBase) {
            super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    /**
     * Uses the same preference and the same defaults as applyOverrideConfiguration. On API 17 and
     * later, it returns a new configuration context; on older versions, it changes the existing
     * resources in place and returns the same context.
     */
    private Context updateBaseContextLocale(Context context) {
        String language = Locale.getDefault().getLanguage();
        if (language.equals("fa")) {
            language = context.getSharedPreferences("preferences", MODE_PRIVATE).getString("lanquge", language);
        }else {
            language = context.getSharedPreferences("preferences", MODE_PRIVATE).getString("lanquge", "en");
        }
        Locale locale = new Locale(language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    /**
     * Copies the current configuration before changing it, so the original context's configuration
     * is left untouched.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Before API 17 there is no configuration context, so the shared Resources configuration is
     * changed and pushed back with updateConfiguration.
     */
    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
    /**
     * Fetches the device's country from ServerConfig.countryUrl with a GET and stores its
     * "countryCode" field in AppState. It runs on every onResume, and update_score and the reward
     * amount read the stored value. A response without that field leaves the code unchanged.
     */
    public void filtershen_on(){

        try {
            final String url_check = ServerConfig.countryUrl;
            Log.d("filter",url_check);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,url_check,null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        AppState.countryCode = response.getString("countryCode");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The country code keeps its previous value
                }
            });

            request.setRetryPolicy(new DefaultRetryPolicy(
                    3000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            if (rQueue == null)
                rQueue = Volley.newRequestQueue(GameActivity.this);
            rQueue.add(request);


        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


}
