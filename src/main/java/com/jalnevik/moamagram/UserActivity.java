/*
 * Shows the user hub screen: a bottom navigation bar, a set of rows that each open another screen,
 * and a header whose name, avatar and button depend on saved preferences and AppState. The
 * language is resolved from the "lanquge" preference and the default locale in attachBaseContext,
 * which wraps the base context, and again in applyOverrideConfiguration, which stores it through
 * setLocale. onCreate wires every click listener once with the logged-out targets. onResume runs
 * on each return: it sends the user to MainActivity when AppState lacks session values, refreshes
 * the badges, and, once a phone number is saved, rewires the header to ProfileActivity and fills
 * in the name and avatar.
 */
package com.jalnevik.moamagram;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import badge.BadgeHelper;
import config.ServerConfig;

public class UserActivity extends AppCompatActivity {
    /**
     * Kept as a field because onResume hands it to BadgeHelper. It is assigned only in
     * Create_Bottom_Appbar, which onCreate calls, so it is set before onResume first reads it.
     */
    BottomNavigationView navigation;

    /**
     * Selects the user tab and gives it its active icon before any listener is installed, so that
     * first selection does not trigger navigation away from this screen.
     */
    private void Create_Bottom_Appbar() {
        // Built once and reused by the navigation_vesery case on every press.
        final Intent msnIntent = new Intent(UserActivity.this, MainActivity.class);
        msnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        navigation = findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_my_buzz);
        navigation.getMenu().findItem(R.id.navigation_my_buzz).setIcon(R.drawable.ic_user_active);

        navigation.setOnNavigationItemSelectedListener(item -> {
            // Set on every tab press, including a press on an id that matches no case and ends in
            // return false.
            AppState.navigating = true;
            // Each handled tab starts its screen with no transition animation and returns true.
            // Any other id, including this screen's own tab, falls through to return false.
            switch (item.getItemId()) {
                case R.id.navigation_event:
                    Intent gameIntent = new Intent(UserActivity.this, GameActivity.class);
                    gameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(gameIntent);
                    overridePendingTransition(0, 0);
                    return true;
                case R.id.navigation_vesery:
                    startActivity(msnIntent);
                    overridePendingTransition(0, 0);
                    return true;
                case R.id.navigation_game_level:
                    Intent levelsIntent = new Intent(UserActivity.this, GameLevelActivity.class);
                    levelsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Unlike the game and quiz tabs, the levels tab also adds NEW_TASK to
                    // CLEAR_TOP.
                    levelsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(levelsIntent);
                    overridePendingTransition(0, 0);
                    return true;
                case R.id.navigation_proverb:
                    Intent quizIntent = new Intent(UserActivity.this, QuizActivity.class);
                    quizIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(quizIntent);
                    overridePendingTransition(0, 0);
                    return true;
            }
            return false;
        });

    }

    /**
     * Writes lang under "lanquge" with commit, which is synchronous, so the value is stored before
     * the method returns. It then sets the JVM default locale and sets the locale on the current
     * resource Configuration object.
     */
    private void setLocale(Locale locale, String lang) {
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lanquge", lang).commit();
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        Locale.setDefault(locale);
        conf.setLocale(locale);
        getApplicationContext().createConfigurationContext(conf);
    }

    /**
     * Fallback rule: when the default language is "fa", a stored value wins and "fa" is the
     * fallback; otherwise a stored value wins and "en" is the fallback. For example, default "de"
     * with nothing stored gives "en", and default "fa" with "en" stored gives "en".
     */
    private Context updateBaseContextLocale(Context context) {
        String language = Locale.getDefault().getLanguage();
        String lang = language;
        if (language.equals("fa")) {
            lang = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge", language);
        } else {
            lang = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge", "en");
        }
        Locale locale = new Locale(lang);
        // Changing the default here also changes what later Locale.getDefault calls return,
        // including the language read in onCreate.
        Locale.setDefault(locale);

        return updateResourcesLocale(context, locale);
    }

    @RequiresApi(api = 17)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Edits the resources' own Configuration in place and pushes it with updateConfiguration,
     * returning the same context rather than a new one.
     */
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        String lanquge = "fa";
        String lang = Locale.getDefault().getLanguage();
        if (lang.equals("fa")) {
            lanquge = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge", lang);
        } else {
            lanquge = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge", "en");
        }
        Locale locale = new Locale(lanquge);
        setLocale(locale, lanquge);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent msn = new Intent(UserActivity.this, MainActivity.class);
        msn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(msn);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Create_Bottom_Appbar and the findViewById calls below,
        // which look views up in it.
        setContentView(R.layout.activity_user);
        Create_Bottom_Appbar();
        final RelativeLayout login = findViewById(R.id.login_status);
        // Opens RegisterActivity while no phone number is saved. onResume replaces this listener
        // once one is stored.
        login.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        //language
        String lang = Locale.getDefault().getLanguage();
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Reads the stored language, falling back to the current default locale, which the
        // base-context setup has already replaced.
        String language = sharedPreferences.getString("lanquge", lang);
        // Hides the login row only for a "google" login in a language other than "fa". For
        // example, "google" with "en" hides it, and "google" with "fa" keeps it.
        if (AppState.loginType.equals("google") && !language.equals("fa")) {
            login.setVisibility(View.GONE);
        }

        MaterialButton redeem_code_btn = findViewById(R.id.redeem_code_btn);
        // Starts out opening RegisterActivity. onResume relabels it and points it at
        // ProfileActivity once a phone number is saved.
        redeem_code_btn.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout best_user = findViewById(R.id.best_user);
        best_user.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, BestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout add_riddle_layout = findViewById(R.id.add_riddle_layout);
        add_riddle_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, AddActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout word_game_layout = findViewById(R.id.word_game_layout);
        word_game_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, MoamagramActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout offline_game_layout = findViewById(R.id.offline_game_layout);
        offline_game_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, OfflineActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });

        RelativeLayout sendstatus_layout = findViewById(R.id.sendstatus_layout);
        sendstatus_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, ChaleshActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout sendresult_layout = findViewById(R.id.sendresult_layout);
        sendresult_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, SendstatusActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout done_riddle_layout = findViewById(R.id.done_riddle_layout);
        done_riddle_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, SearchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The three SearchActivity rows differ only in the "key" endpoint path and the "name"
            // caption. "cat_id" always carries AppState.userId.
            intent.putExtra("key", "/msn/view_more_user.php");
            intent.putExtra("name", getString(R.string.seen_user_caption));
            intent.putExtra("cat_id", AppState.userId);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout like_riddle_layout = findViewById(R.id.like_riddle_layout);
        like_riddle_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, SearchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key", "/msn/like_more_user.php");
            intent.putExtra("name", getString(R.string.liked_caption));
            intent.putExtra("cat_id", AppState.userId);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout shop_layout = findViewById(R.id.shop_layout);
        shop_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, BuyActivity.class);
            // setFlags replaces all flags where the other rows use addFlags. On a freshly built
            // Intent both leave only NEW_TASK set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout freecoin_layout = findViewById(R.id.freecoin_layout);
        freecoin_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, FreeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout save_riddle_layout = findViewById(R.id.save_riddle_layout);
        save_riddle_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, SearchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key", "/msn/save_more_user.php");
            intent.putExtra("name", getString(R.string.saved_caption));
            intent.putExtra("cat_id", AppState.userId);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout profile = findViewById(R.id.profile);
        // Opens a dialog over this screen instead of starting another activity.
        profile.setOnClickListener(view -> {
            new ProfileDialog(UserActivity.this).show();
        });
        RelativeLayout history_layout = findViewById(R.id.history_layout);
        history_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, HistoryBuyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout invite_layout = findViewById(R.id.invite_layout);
        invite_layout.setOnClickListener(view -> {
            Intent intent = new Intent(UserActivity.this, InviteActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout website_layout = findViewById(R.id.website_layout);
        website_layout.setOnClickListener(view -> {
            // An implicit ACTION_VIEW intent with no target class, so the system chooses the app
            // that opens the address.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.riddlegame.example"));
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        RelativeLayout rules_layout = findViewById(R.id.rules_layout);
        rules_layout.setOnClickListener(view -> {
            // WebviewActivity loads ServerConfig.rulesUrl itself, so no extras are passed.
            Intent intent = new Intent(UserActivity.this, WebviewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });

    }

    @Override
    public void onResume() {
        // Any exception in this refresh is caught here, so a failure part way leaves the remaining
        // views as they were.
        try {
            super.onResume();
            // The sentinels are -1 for seenCheck and userId and -1000 for score. Any one of them
            // starts MainActivity in a fresh, cleared task. The method does not return here, so
            // the steps below still run.
            if (AppState.seenCheck == -1 || AppState.score == -1000 || AppState.userId == -1) {
                Intent login = new Intent(UserActivity.this, MainActivity.class);
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(login);
            }
            // Caught locally so a badge failure, for example on ProfileDialog.badgeView, does not
            // skip the profile update below.
            try {
                // A count above zero is shown as text on both the navigation bar and
                // ProfileDialog.badgeView. Zero or a negative count removes both badges.
                if (AppState.seenCheck > 0) {
                    BadgeHelper.showBadge(this, navigation, AppState.seenCheck + "");
                    BadgeHelper.showBadge(this, ProfileDialog.badgeView, AppState.seenCheck + "");

                } else {
                    BadgeHelper.removeBadge(navigation);
                    BadgeHelper.removeBadge(ProfileDialog.badgeView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SharedPreferences pref = getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // The default "null" string marks that no phone number has been saved. Only with a
            // saved number are the header controls switched to ProfileActivity; otherwise the
            // RegisterActivity listeners from onCreate stay in place.
            String phone_number = pref.getString("phone", "null");
            if (!phone_number.equals("null")) {
                RelativeLayout login = findViewById(R.id.login_status);
                login.setOnClickListener(view -> {
                    Intent intent = new Intent(UserActivity.this, ProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                });
                MaterialButton redeem_code_btn = findViewById(R.id.redeem_code_btn);
                // Relabels the button, so the same control reads as a name change once a number is
                // saved.
                redeem_code_btn.setText(getString(R.string.change_name_btn));
                redeem_code_btn.setOnClickListener(view -> {
                    Intent intent = new Intent(UserActivity.this, ProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                });
                TextView username = findViewById(R.id.username);
                // Name precedence is newName (shown with the char_cap suffix), then nameText, then
                // user_caption plus the id. For example, with userId 42 and no names the text is
                // "<user_caption> 42". In every case "null" is the string marker for absent.
                if (!AppState.newName.equals("null")) {
                    username.setText(AppState.newName + " (" + getString(R.string.char_cap) + ")");
                } else if (!AppState.nameText.equals("null")) {
                    username.setText(AppState.nameText);
                } else {
                    username.setText(getString(R.string.user_caption) + " " + AppState.userId);
                }

                final CircleImageView avatar = findViewById(R.id.avatar);
                // AppState.img is a path appended to ServerConfig.baseUrl. With "null", no load is
                // started and the avatar keeps whatever image it already shows.
                if (!AppState.img.equals("null")) {
                    String url = ServerConfig.baseUrl + AppState.img;
                    // The accent colour fills the avatar while Glide loads.
                    Glide.with(UserActivity.this).load(url).placeholder(new ColorDrawable(getResources().getColor(R.color.colorAccent)))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Fall back to Volley's image loader when Glide fails
                                    try {
                                        VolleySingleton.getInstance(UserActivity.this).imageLoader.get(url, ImageLoader.getImageListener(avatar, R.drawable.user, R.drawable.user));
                                    } catch (Exception exception) {
                                    }
                                    // Returning false lets Glide still apply its own failure
                                    // handling to the avatar, alongside the Volley request started
                                    // above, which uses R.drawable.user as both its default and
                                    // its error image.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide set the loaded drawable on the
                                    // avatar itself.
                                    return false;
                                }
                            }).into(avatar);
                }
            }
        } catch (Exception e) {

        }
    }
}
