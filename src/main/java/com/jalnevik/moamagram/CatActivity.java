/*
 * Shows one category screen. On create it reads the category id, name and icon from the launching
 * intent, loads the icon, and posts to the category endpoint. The keys of that response fill the
 * horizontal lists, a banner, the user's rank card, a quiz button and the level entry in the tabs.
 * Choosing the levels tab posts a second request; once both the category's level total and the
 * user's level number are known, it builds a pager of 20-level pages kept in step with a seek bar.
 * The current page, the level counts and two flags live in AppState, so onResume can rebuild the
 * pager and Create_Level can return to the last page. A failed request shows a retry dialog kept
 * in alertDialog, which a connectivity receiver presses when the network comes back.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.takusemba.multisnaprecyclerview.MultiSnapHelper;
import com.takusemba.multisnaprecyclerview.SnapGravity;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import config.ServerConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatActivity extends AppCompatActivity {

    /**
     * Content root that stays hidden behind the loading spinner until the category response
     * arrives.
     */
    CoordinatorLayout main_layout;
    /**
     * Registered by broadcastIntent in onCreate and unregistered in onDestroy, so the two calls
     * stay paired for the activity's life.
     */
    MyReceiver networkReceiver;
    String cat_icon;
    TextView level_remain;
    /**
     * Shared by every error of the category request; each error sets its title and message again
     * before a dialog is created.
     */
    AlertDialog.Builder alBuilder;
    /**
     * Last error dialog of either request. The connectivity receiver checks it, and presses its
     * retry button while it is showing.
     */
    AlertDialog alertDialog;
    ProgressBar progress_loding;
    /**
     * Replaced by a new queue on every request, so it only ever refers to the queue of the latest
     * call.
     */
    RequestQueue rQueue;
    TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Rebuilt on every Create_Level call with the page count computed there.
     */
    private FragmentStateAdapter pagerAdapter;
    /**
     * Shows the page number counted from 1, while the pager counts from 0; every sync below adds
     * or subtracts one.
     */
    IndicatorSeekBar seek_rank;
    // Set by the first fallback from one banner network to the other, so that a second failure
    // ends there; cleared when the server asks for a banner.
    boolean bannerFallback;

    /**
     * Stays -1 until a "catlevel" entry with this category's id arrives. It is not reset between
     * requests, so a later response without that entry keeps the earlier value.
     */
    int cat_level_number = -1;
    /**
     * Stays -1 until a "level_number_user" entry arrives. Execute_url_level builds the pager only
     * when both this and cat_level_number are set.
     */
    int my_number_level = -1;
    int cat_id;
    String cat_name;

    /**
     * Builds the level pager from the category's level total and the user's level number: it shows
     * the remaining count, splits the levels into pages of 20, and opens the pager at a saved page
     * or at the user's page. It reads the remaining count from AppState, so callers must store the
     * counts there first, as Execute_url_level and onResume do.
     */
    private void Create_Level(int number_all, int my_number) {
        Log.d("Create_level", "number_all:my_number" + number_all + ":" + my_number);

        // Both AppState values hold the same numbers as the arguments, because both callers set or
        // pass them together.
        int levels_remain = AppState.catLevelCount - AppState.userLevelCount;

        if (levels_remain != 0) {
            level_remain.setText("" + levels_remain);
        } else {
            TextView justLabelRemain = findViewById(R.id.label_remain);
            justLabelRemain.setVisibility(View.GONE);
            level_remain.setTextColor(getResources().getColor(R.color.green));
            level_remain.setText(getString(R.string.category_completed));
            // setTextSize(float) takes scaled pixels, so this is 13 sp.
            level_remain.setTextSize(13);
        }

        findViewById(R.id.layout_levels).setVisibility(View.VISIBLE);

        // each page of the pager holds 20 levels
        int lock_number = number_all / 20;
        // Rounds the page count up. For example, 45 levels give 45 / 20 = 2, and the remainder 5
        // adds a third page; 40 levels give exactly 2 pages.
        if (number_all % 20 != 0) {
            lock_number++;
        }

        // Mirrors the pager around its vertical axis, so on screen the page order runs from right
        // to left.
        viewPager.setRotationY(180);

        // The adapter gets only the page count; each page is built by the adapter from its
        // position.
        pagerAdapter = new GameLevelAdapter(this, lock_number);
        viewPager.setAdapter(pagerAdapter);

        Typeface typeface = ResourcesCompat.getFont(CatActivity.this, R.font.iransans);
        // The seek bar's floating indicator has its own text view, so the font is set on it
        // directly as well as on the tick texts.
        TextView progressText = seek_rank.getIndicator().getContentView().findViewById(R.id.isb_progress);
        progressText.setTypeface(typeface);

        seek_rank.customTickTextsTypeface(typeface);
        // The seek bar range matches the page count, so progress p stands for pager item p - 1.
        seek_rank.setMax(lock_number);


        // Page holding the user's next level, counted from 1. For example, 45 gives 45 / 20 = 2,
        // plus 1 is page 3; 40 also gives page 3, the page that starts at level 41; 19 gives page
        // 1.
        int userPage = my_number / 20;
        userPage++;

        // Restore branch. It runs only when onCreate or other code has left the refresh flag set,
        // this is not the first placement since onCreate, and the saved page lies before the
        // user's page. The non-short-circuit & evaluates both sides. For example, saved page 0
        // with userPage 3 shows item 0 and seek progress 1.
        if (AppState.refreshLevelsOnResume) {
            if ((AppState.currentLevelPage < userPage) & !AppState.firstLevelOpen) {
                seek_rank.setProgress(AppState.currentLevelPage + 1);
                viewPager.setCurrentItem(AppState.currentLevelPage, false);
                findViewById(R.id.loading_viewpager).setVisibility(View.GONE);
                findViewById(R.id.seek_cat_rank_layout).setVisibility(View.VISIBLE);
                return;
            }
        }
        // Cleared here so that later calls in this screen may take the restore branch above.
        AppState.firstLevelOpen = false;

        // Default placement. userPage 3 becomes pager item 2, which is stored in AppState so the
        // pager and the seek bar agree on the page.
        int pageIndex = userPage;
        pageIndex--;
        AppState.currentLevelPage = pageIndex;
        viewPager.setCurrentItem(pageIndex, false);
        seek_rank.setProgress(userPage);
        findViewById(R.id.loading_viewpager).setVisibility(View.GONE);
        findViewById(R.id.seek_cat_rank_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Fills the rank list whose view id is given with one RankEntry per array element. A
     * JSONException from any element goes to the caller, whose catch then skips the remaining
     * response keys.
     */
    private void Create_Rank_Week(int rankall, JSONArray rank) throws JSONException {
        ArrayList<RankEntry> rankAdds = new ArrayList<>();

        for (int j = 0; j < rank.length(); j++) {
            rankAdds.add(new RankEntry(rank.getJSONObject(j)));
        }

        RecyclerView recycle_daste_levels = findViewById(rankall);

        recycle_daste_levels.setAdapter(new UserRankAdapter(CatActivity.this, rankAdds, cat_id, false));
        // A one-column vertical grid behaves like a plain vertical list.
        recycle_daste_levels.setLayoutManager(new GridLayoutManager(CatActivity.this, 1, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Shows one horizontal list section. The int arguments are view ids for the section container,
     * its title, its clickable card and its RecyclerView; tags is the response key that names the
     * section, and tps holds the items.
     */
    private void Create_recycle_view(int rendom_tage, int title, int card_tage, String tags, int gridop, JSONArray tps)
            throws JSONException {

        findViewById(rendom_tage).setVisibility(View.VISIBLE);

        // tag format: key@...@title@name
        String[] parts = tags.split("@");

        // For example, a key "a@b@c@d" shows title "c", and a click sends key "a" and name "d". A
        // key with fewer than three parts throws here; parts[3] is read only when the card is
        // clicked.
        String part_name = parts[2];
        ((TextView) findViewById(title)).setText(part_name);

        // Opens the search screen for this section, passing the category id as well, and turns off
        // the transition animation.
        findViewById(card_tage).setOnClickListener(view -> {
            Intent intent = new Intent(CatActivity.this, SearchActivity.class);
            intent.putExtra("key", parts[0]);
            intent.putExtra("name", parts[3]);
            intent.putExtra("cat_id", cat_id);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });

        ArrayList<RidResult> ridResultadds = new ArrayList<>();

        for (int j = 0; j < tps.length(); j++) {
            ridResultadds.add(new RidResult(tps.getJSONObject(j)));
        }

        RecyclerView recycle_daste_levels = findViewById(gridop);

        recycle_daste_levels.setAdapter(new DataAdapter(CatActivity.this, ridResultadds));
        // Horizontal with reverseLayout true, so the first item sits at the end where the layout
        // starts and the list scrolls from there.
        recycle_daste_levels.setLayoutManager
                (new GridLayoutManager(CatActivity.this, 1, LinearLayoutManager.HORIZONTAL, true));

        // Snaps scrolled items to the centre of the list.
        new MultiSnapHelper(SnapGravity.CENTER, 1, 50f)
                .attachToRecyclerView(recycle_daste_levels);
    }

    /**
     * Wraps an iterator so a for-each loop can walk the JSON keys. The Iterable hands back the
     * same iterator each time, so it can be looped over only once.
     */
    private <T> Iterable<T> iterate(Iterator<T> iterator) {
        return () -> iterator;
    }

    /**
     * Loads an AdMob banner into one of three views in the layout. "small" and "larg" pick their
     * own views, and any other size, including "smart", uses the default adView.
     */
    private void admob_banner(String size) {
        try {
            LinearLayout ads_title = findViewById(R.id.ads_title);

            AdView adView = findViewById(R.id.adView);
            if (size.equals("small"))
                adView = findViewById(R.id.adView_small);
            else if (size.equals("larg"))
                adView = findViewById(R.id.adView_laarg);

            // The title row and the banner view are made visible only in onAdLoaded, so a failed
            // load leaves nothing on screen.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // adView is reassigned above, so the listener needs this final copy to show the view
            // that was actually loaded.
            AdView finalAdView = adView;
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    ads_title.setVisibility(View.VISIBLE);
                    finalAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    if (!fallBackOnce()) return;
                    // tapcel_banner matches only "small" and "verylarg", so "larg" gets its
                    // default 320x100 banner.
                    tapcel_banner("larg");
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            });
        } catch (Exception e) {
            // An exception while finding or loading the view falls back in the same way as a
            // failed load.
            if (!fallBackOnce()) return;
            tapcel_banner("larg");
        }
    }

    /** True for the first failure since the server asked for a banner, which then falls back. */
    private boolean fallBackOnce() {
        if (bannerFallback) {
            return false;
        }
        bannerFallback = true;
        return true;
    }

    /**
     * Initializes TapsellPlus, requests a standard banner, and shows it in banner_container when
     * it arrives. Failure during initialization, request or setup falls back to AdMob, at most
     * once per server request.
     */
    private void tapcel_banner(String size) {
        try {
            LinearLayout ads_title = findViewById(R.id.ads_title);

            // The app key comes from a string resource. Success is only logged; the request below
            // does not wait for this callback.
            TapsellPlus.initialize(CatActivity.this, getString(R.string.tapcel), new TapsellPlusInitListener() {
                @Override
                public void onInitializeSuccess(AdNetworks adNetworks) {
                    Log.d("onInitializeSuccess", adNetworks.name());
                }

                @Override
                public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
                    Log.e("onInitializeFailed", "ad network: " + adNetworks.name() + ", error: " + adNetworkError.getErrorMessage());
                    // Falls back to AdMob with "smart". admob_banner does not match that value, so
                    // it uses the default adView. The request below is still sent even when
                    // initialization fails; only the first of the two failures falls back.
                    if (!fallBackOnce()) return;
                    admob_banner("smart");
                }
            });

            // Consent is set before the request is sent.
            TapsellPlus.setGDPRConsent(CatActivity.this, true);

            final RelativeLayout bannerContainer = findViewById(R.id.banner_container);
            // Ad Size
            TapsellPlusBannerType tapsellPlusBannerType = TapsellPlusBannerType.BANNER_320x100;

            // Size mapping: "small" gives 320x50 and "verylarg" gives 300x250. Any other value,
            // such as "larg" from the AdMob fallback, keeps 320x100.
            if (size.equals("small"))
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_320x50;
            else if (size.equals("verylarg")) {
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_300x250;
            }
            // The zone id of the banner also comes from a string resource.
            TapsellPlus.requestStandardBannerAd(CatActivity.this, getString(R.string.place_bzrgszandfa), tapsellPlusBannerType,
                    new AdRequestCallback() {
                        @Override
                        public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                            super.response(tapsellPlusAdModel);
                            // The title row is shown once the ad response arrives, before the
                            // banner is drawn into its container.
                            ads_title.setVisibility(View.VISIBLE);
                            TapsellPlus.showStandardBannerAd(CatActivity.this, tapsellPlusAdModel.getResponseId(), bannerContainer, new AdShowListener() {

                                @Override
                                public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                    super.onOpened(tapsellPlusAdModel);
                                }

                                @Override
                                public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                    super.onError(tapsellPlusErrorModel);
                                }
                            });
                        }

                        @Override
                        public void error(@NonNull String error) {
                            // The two banner methods fall back to each other once, so a failed
                            // request on one network tries the other, and a second failure stops.
                            if (!fallBackOnce()) return;
                            // "smart" matches neither size branch in admob_banner, so the fallback
                            // uses the default adView.
                            admob_banner("smart");
                        }
                    });
        } catch (Exception e) {
            if (!fallBackOnce()) return;
            admob_banner("smart");
        }
    }

    /**
     * Runs for tab 2. It lets the toolbar scroll away and reappear, and shows only the quiz list.
     */
    private void Home_click() {
        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams)
                ((MaterialToolbar) findViewById(R.id.cat_toolbar)).getLayoutParams();
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // SCROLL lets the toolbar leave the screen while the content scrolls; ENTER_ALWAYS brings
        // it back on any downward scroll.
        toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        appBarParams.setBehavior(new AppBarLayout.Behavior());
        // The params are set again so the new behaviour is applied to the app bar.
        appBarLayout.setLayoutParams(appBarParams);
        findViewById(R.id.recicle_cat).setVisibility(View.GONE);
        findViewById(R.id.quies_recycle_cat).setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout.
        findViewById(R.id.rank_recycle_cat).setVisibility(View.INVISIBLE);
    }

    /**
     * Runs for tab 1. It pins the toolbar by clearing its scroll flags and the app bar's
     * behaviour, shows only rank_recycle_cat, and asks the server for the level counts each time
     * the tab is chosen.
     */
    private void level_click() {
        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams)
                ((MaterialToolbar) findViewById(R.id.cat_toolbar)).getLayoutParams();
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        toolbarParams.setScrollFlags(0);
        appBarParams.setBehavior(null);
        appBarLayout.setLayoutParams(appBarParams);
        findViewById(R.id.quies_recycle_cat).setVisibility(View.GONE);
        findViewById(R.id.recicle_cat).setVisibility(View.GONE);
        findViewById(R.id.rank_recycle_cat).setVisibility(View.VISIBLE);
        Execute_url_level();
    }

    /**
     * Runs for tab 0. It pins the toolbar in the same way and shows recicle_cat instead of the
     * other two containers.
     */
    private void liq_Click() {
        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams)
                ((MaterialToolbar) findViewById(R.id.cat_toolbar)).getLayoutParams();
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        toolbarParams.setScrollFlags(0);
        appBarParams.setBehavior(null);
        appBarLayout.setLayoutParams(appBarParams);
        findViewById(R.id.quies_recycle_cat).setVisibility(View.GONE);
        findViewById(R.id.recicle_cat).setVisibility(View.VISIBLE);
        findViewById(R.id.rank_recycle_cat).setVisibility(View.INVISIBLE);
    }

    /**
     * Copies the context's configuration, sets the locale on the copy, and returns a new context
     * built from it; the original resources are left as they were. createConfigurationContext
     * needs API 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /**
     * Picks the language for the base context. On a device whose default language is "fa" a saved
     * choice wins, and otherwise "fa" is kept. On any other device a saved choice wins, and
     * otherwise "en" is used.
     */
    private Context updateBaseContextLocale(Context context) {
        String language;
        language = Locale.getDefault().getLanguage();
        String languageLance = language;
        if (languageLance.equals("fa")) {
            SharedPreferences prefs = context.getSharedPreferences("preferences", MODE_PRIVATE);
            languageLance = prefs.getString("lanquge", language);
        } else {
            SharedPreferences prefs = context.getSharedPreferences("preferences", MODE_PRIVATE);
            languageLance = prefs.getString("lanquge", "en");
        }
        Locale locale = new Locale(languageLance);
        // setDefault changes the default locale for the whole process, not just for this context.
        Locale.setDefault(locale);
        return updateResourcesLocale(context, locale);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        String language = Locale.getDefault().getLanguage();
        String languageLance = language;
        if (languageLance.equals("fa")) {
            SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
            languageLance = prefs.getString("lanquge", language);
        } else {
            SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
            languageLance = prefs.getString("lanquge", "en");
        }
        setLocale(new Locale(languageLance), languageLance);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every resource lookup of the activity goes through the context returned here, which
        // carries the chosen locale.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    /**
     * Saves the language code and makes the locale the process default. commit writes to disk at
     * once, so the key exists for the next launch.
     */
    private void setLocale(Locale locale, String lang) {
        // then you need to set the locale and save data
        SharedPreferences.Editor editor = getSharedPreferences("preferences", MODE_PRIVATE).edit();
        editor.putString("lanquge", lang).commit();
        // the second part, it is to change the unit of configuration (language).
        Configuration config = getResources().getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        getApplicationContext().createConfigurationContext(config);
    }

    /**
     * Listener of the category load; the image, profile and quiz listeners it hands on reach the
     * screen through activity.
     */
    public abstract class CatResponseListener implements Response.Listener<JSONObject> {
        /**
         * Inside an anonymous subclass, "this" is the listener, so helpers given "this" reach the
         * activity through this field.
         */
        public final CatActivity activity = CatActivity.this;
    }

    /** The category load waits 10 s and tries once more. */
    static class CatMainRetryPolicy extends DefaultRetryPolicy {
        CatMainRetryPolicy() {
            // 10000 ms timeout with one retry and a backoff multiplier of 1, so the retry also
            // waits 10 s and there are at most two attempts.
            super(10000, 1, 1f);
        }
    }

    /** The level count waits 10 s and tries once more. */
    static class CatLevelRetryPolicy extends DefaultRetryPolicy {
        CatLevelRetryPolicy() {
            // Same numbers as CatMainRetryPolicy: at most two attempts of 10 s each.
            super(10000, 1, 1f);
        }
    }

    /** Puts space pixels around each item of a list. */
    static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The same space goes on all four sides, so two neighbouring items are 2 × space
            // apart. For example, 8 px gives a 16 px gap.
            outRect.set(space, space, space, space);
        }
    }

    /**
     * Shrinks and fades pager pages as they move away from the centre. position is 0 for the
     * centred page, -1 and 1 one page width to either side, and pages beyond that are hidden.
     */
    public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0F);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Example: at position 0.1 the scale is max(0.85, 0.9) = 0.9, and the alpha below
                // is 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67. From |position| 0.15 outward the scale
                // stays 0.85 and the alpha stays 0.5.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // Moves the shrunken page back towards the centre by its side margin, less half
                // the top margin, so the pages do not drift apart as they shrink.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0F);
            }
        }
    }

    /**
     * Posts the category, user, ad network and market to urljson and sets up the screen from the
     * keys of the response. An error opens a retry dialog whose retry calls Refresh.
     */
    public void Execute_url(String urljson) {
        Log.d("TAGggggggggggg", "excute url:" + urljson);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("cat_id", cat_id);
            jsonBody.put("cat_name", cat_name);
            jsonBody.put("user_advertise", AppState.adNetwork);
            jsonBody.put("user_market", AppState.market);
            jsonBody.put("user_id", AppState.userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request<JSONObject> jsonRequest = new JsonObjectRequest(Request.Method.POST, urljson, jsonBody,
                new CatResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The content replaces the spinner as soon as any response arrives, before
                        // its keys are read.
                        progress_loding.setVisibility(View.GONE);
                        main_layout.setVisibility(View.VISIBLE);

                        Log.d("TAGggggggggggg", response.toString());

                        try {
                            // Every key's value must be a JSON array. If one is not, getJSONArray
                            // throws, the catch at the end skips the remaining keys, and whatever
                            // was already built stays on screen.
                            for (String tag : iterate(response.keys())) {
                                JSONArray jsonArray = response.getJSONArray(tag);

                                // These are substring tests tried in order, so a key that contains
                                // several of these markers goes to the first one matched. The full
                                // key is passed on as the tag that Create_recycle_view splits.
                                if (tag.contains("list1")) {
                                    Create_recycle_view
                                            (R.id.card_car2, R.id.title_car2, R.id.sub_title_car2, tag, R.id.recycle_view_car2, jsonArray);
                                } else if (tag.contains("list2")) {
                                    Create_recycle_view
                                            (R.id.card_car6, R.id.title_car6, R.id.sub_title_car6, tag, R.id.recycle_view_car6, jsonArray);
                                } else if (tag.contains("list3")) {
                                    Create_recycle_view
                                            (R.id.zoda_item, R.id.zoda_name, R.id.go_to_zodiac, tag, R.id.zoda_list, jsonArray);
                                } else if (tag.contains("list4")) {
                                    Create_recycle_view
                                            (R.id.low_hardship, R.id.low_hardship_name, R.id.go_to_low, tag, R.id.low_hardshipe_list, jsonArray);
                                } else if (tag.contains("list5")) {
                                    Create_recycle_view
                                            (R.id.card_car8, R.id.title_car8, R.id.sub_title_car8, tag, R.id.recycle_view_car8, jsonArray);
                                } else if (tag.contains("list6")) {
                                    Create_recycle_view
                                            (R.id.card_car4, R.id.title_car4, R.id.sub_title_car4, tag, R.id.recycle_view_car4, jsonArray);
                                } else if (tag.contains("list7")) {
                                    Create_recycle_view
                                            (R.id.animalItem, R.id.animal_name, R.id.goToAnimal, tag, R.id.animalList, jsonArray);
                                } else if (tag.equals("ads")) {
                                    // Only the first object of the "ads" array is read; it gives
                                    // the banner size and network.
                                    JSONObject object = jsonArray.getJSONObject(0);

                                    LinearLayout ads_title = findViewById(R.id.ads_title);
                                    Log.d("TAGggggggggggg", "ads:" + jsonArray.toString());

                                    String adSize = object.getString("ads_size");
                                    String network = object.getString("ads_network");

                                    // Clears the once-only fallback so this new banner request can
                                    // fall back one time.
                                    bannerFallback = false;
                                    // A network name other than these two shows no banner.
                                    if (network.equals("admob")) {
                                        admob_banner(adSize);
                                    } else if (network.equals("tapcel")) {
                                        tapcel_banner(adSize);
                                    }
                                } else if (tag.equals("rankall")) {
                                    // The ranking tab (position 0) is revealed only when the
                                    // ranking list has entries.
                                    if (jsonArray.length() > 0) {
                                        Create_Rank_Week(R.id.recycle_rank_all, jsonArray);
                                        tabLayout.setVisibility(View.VISIBLE);
                                        tabLayout.getTabAt(0).view.setVisibility(View.VISIBLE);
                                    }
                                } else if (tag.equals("myrank")) {
                                    // A non-empty "myrank" shows the user's card, whose click
                                    // handler gets this listener and reaches the activity through
                                    // its activity field.
                                    if (jsonArray.length() > 0) {
                                        LinearLayout user_rank = findViewById(R.id.user_rank);
                                        user_rank.setVisibility(View.VISIBLE);
                                        user_rank.setOnClickListener(new CatProfileClickListener(this));

                                        JSONObject myRank = jsonArray.getJSONObject(0);

                                        myRank.getInt("id");
                                        String img = myRank.getString("img");
                                        String name = myRank.getString("name");
                                        int rank_number = myRank.getInt("rank_number");
                                        int scores = myRank.getInt("scores");

                                        CircleImageView imageView = findViewById(R.id.ett_prof_user_img_all);

                                        // The server sends the literal text "null" for a missing
                                        // image; relative paths are joined to the base URL.
                                        if (!img.equals("null")) {
                                            img = ServerConfig.baseUrl + img;

                                            // A solid colour shows while the image loads, and the
                                            // listener is given the full URL and the target view.
                                            Glide.with(CatActivity.this).load(img)
                                                    .placeholder(new ColorDrawable(getResources().getColor(R.color.color_small_loading)))
                                                    .listener(new CatImageLoadListener(this, img, imageView)).into(imageView);
                                        } else {
                                            imageView.setImageResource(R.drawable.default_woman_profile);
                                        }
                                        if (!name.equals("null"))
                                            ((TextView) findViewById(R.id.u_name)).setText(name);

                                        ((TextView) findViewById(R.id.u_score)).setText("" + scores);
                                        ((TextView) findViewById(R.id.rank_number)).setText("" + rank_number);
                                    }
                                } else if (tag.equals("quiz")) {
                                    // A quiz entry makes the start button visible, with a click
                                    // handler that carries the first quiz item.
                                    if (jsonArray.length() > 0) {
                                        CategoryItem quizItem = new CategoryItem(jsonArray.getJSONObject(0));
                                        TextView startQuiz = findViewById(R.id.start_quies);
                                        startQuiz.setVisibility(View.VISIBLE);
                                        startQuiz.setOnClickListener(new CatQuizClickListener(this, quizItem));
                                    }
                                }
                                // This is a separate if outside the chain above, so it is checked
                                // for every key. It stores all category levels in AppState and
                                // reveals the levels tab (position 1) when this category is
                                // listed.
                                if (tag.equals("catlevel")) {
                                    AppState.catLevels = jsonArray;
                                    for (int i = 0; i < AppState.catLevels.length(); i++) {
                                        JSONObject level = AppState.catLevels.getJSONObject(i);

                                        int id = level.getInt("id");

                                        // If several entries carry this id, the last one's number
                                        // is the one kept.
                                        if (cat_id == id) {
                                            tabLayout.setVisibility(View.VISIBLE);
                                            tabLayout.getTabAt(1).view.setVisibility(View.VISIBLE);
                                            cat_level_number = level.getInt("number");
                                        }
                                    }
                                }
                            }
                        } catch (Exception err) {
                            // A JSON or view error ends processing of the whole response; only the
                            // stack trace is printed.
                            err.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The text depends on whether the device has a connection: a server error gets the
                // general retry message, and no connection gets the connection message.
                if (ServerConfig.isNetworkAvailable(CatActivity.this)) {
                    alBuilder.setTitle(R.string.error);
                    alBuilder.setMessage(R.string.err_try_again);
                } else {
                    alBuilder.setTitle(R.string.dont_conect_top_start_err);
                    alBuilder.setMessage(R.string.under_conect_err);
                }
                // The dialog cannot be cancelled, so the user must retry, which repeats the
                // category request, or close, which finishes the activity.
                alBuilder.setCancelable(false)
                        .setIcon(R.drawable.ic_launcher)
                        .setPositiveButton(R.string.smg_try_again, (dialog, which) -> Refresh())
                        .setNegativeButton(R.string.close_app, (dialog, which) -> finish());

                // Kept in the field so the connectivity receiver can press this dialog's retry
                // button.
                alertDialog = alBuilder.create();

                // The layout direction can only be set once the window exists, so it is set when
                // the dialog is shown; it lays the dialog out right to left.
                alertDialog.setOnShowListener(arg0 -> {
                    try {
                        alertDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                try {
                    alertDialog.show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                VolleyLog.d("eeeeeeeeeeeeeeeee", "Error: " + error.getMessage());
            }
        });
        // Up to two attempts of 10 s before the error listener runs.
        jsonRequest.setRetryPolicy(new CatMainRetryPolicy());
        // A new queue for each call; the previous one is no longer referenced from this field.
        rQueue = Volley.newRequestQueue(CatActivity.this);
        rQueue.add(jsonRequest);
    }

    private void Refresh() {
        // Always reloads the same category endpoint, using the cat_id and cat_name read in
        // onCreate.
        Execute_url(ServerConfig.baseUrl + "/msn/cat_main_new.php");
    }

    public void broadcastIntent() {
        // Listens for the connectivity-change action. onDestroy unregisters it, matching this call
        // from onCreate.
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Turns off the exit animation for this activity.
        overridePendingTransition(0, 0);
    }

    /**
     * Adds a decoration that spaces each item of the given list. Each call adds another
     * decoration, so calling it twice on one list doubles the spacing.
     */
    private void SetMariginStart(int listId) {
        RecyclerView list = findViewById(listId);
        int sizeMargin = getResources().getDimensionPixelSize(R.dimen.recycle_item_margin_right);
        list.addItemDecoration(new SpacesItemDecoration(sizeMargin));
    }

    /**
     * Asks the server for the category's level total and the user's level number, hiding the level
     * layout behind a spinner until Create_Level shows it again.
     */
    public void Execute_url_level() {
        findViewById(R.id.loading_viewpager).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_levels).setVisibility(View.GONE);
        String url = ServerConfig.baseUrl.concat("/msn/get_number_level_cat.php");
        Log.d("TAGggggggggggg", "excute url:" + url);
        // The device id is sent together with the user and category ids.
        String android_id_user = AppState.getAndroidId(getBaseContext());
        Log.d("TAGggggggggggg", "android_id:" + android_id_user);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("androidid", android_id_user);
            jsonBody.put("user_id", AppState.userId);
            jsonBody.put("cat_id", cat_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request<JSONObject> jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("TAGggggggggggg", "response:" + response.toString());
                        try {
                            for (String tag : iterate(response.keys())) {

                                JSONArray jsonArray = response.getJSONArray(tag);
                                if (tag.equals("catlevel")) {
                                    AppState.catLevels = jsonArray;
                                    for (int i = 0; i < AppState.catLevels.length(); i++) {

                                        JSONObject level = AppState.catLevels.getJSONObject(i);

                                        int id = level.getInt("id");

                                        if (cat_id == id) {
                                            tabLayout.setVisibility(View.VISIBLE);
                                            tabLayout.getTabAt(1).view.setVisibility(View.VISIBLE);
                                            cat_level_number = level.getInt("number");
                                        }
                                    }
                                } else if (tag.equals("level_number_user")) {
                                    // Only the first object of this array is read.
                                    my_number_level = jsonArray.getJSONObject(0).getInt("mynumber");
                                }
                            }

                            // The pager is built only when both values are known. Since the fields
                            // are not reset, a value from an earlier response can complete the
                            // pair.
                            if (my_number_level != -1 && cat_level_number != -1) {
                                // Stored in AppState so onResume can rebuild the pager and
                                // Create_Level can read the remaining count.
                                AppState.catLevelCount = cat_level_number;
                                AppState.userLevelCount = my_number_level;
                                AppState.levelCatId = cat_id;
                                Create_Level(cat_level_number, my_number_level);
                            }
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("TAGggggggggggg", "error:" + error);
                boolean connected = ServerConfig.isNetworkAvailable(CatActivity.this);
                // Unlike the category request, each level error builds a new dialog builder.
                AlertDialog.Builder builder = new AlertDialog.Builder(CatActivity.this,
                        R.style.RtlOverlay_DialogWindowTitle_AppCompat);
                if (connected) {
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.err_try_again);
                } else {
                    builder.setTitle(R.string.dont_conect_top_start_err);
                    builder.setMessage(R.string.under_conect_err);
                }
                // Here the retry repeats only the level request, not the category load.
                builder.setCancelable(false)
                        .setIcon(R.drawable.ic_launcher)
                        .setPositiveButton(R.string.smg_try_again, (dialog, which) -> Execute_url_level())
                        .setNegativeButton(R.string.close_app, (dialog, which) -> finish());

                try {
                    // Stored in the same field as the category error, so the receiver presses
                    // whichever dialog came last.
                    alertDialog = builder.create();

                    alertDialog.setOnShowListener(arg0 -> {
                        try {
                            alertDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                VolleyLog.d("eeeeeeeeeeeeeeeee", "Error: " + error.getMessage());
            }
        });
        jsonRequest.setRetryPolicy(new CatLevelRetryPolicy());

        rQueue = Volley.newRequestQueue(CatActivity.this);
        rQueue.add(jsonRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat);

        Bundle bundle = getIntent().getExtras();
        // The extras must be present; the category id and name are sent with every request.
        cat_id = bundle.getInt("cat_id");
        cat_name = bundle.getString("cat_name");
        cat_icon = bundle.getString("cat_icon");

        ImageView cat_image = findViewById(R.id.cat_image);

        // Both callbacks return false, so Glide still handles the result on its own target as
        // usual.
        Glide.with(this).load(cat_icon).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable model, Object source, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // fall back to loading the icon through Volley
                try {
                    // Volley loads the same URL into the same view, and shows no_connect both
                    // while loading and on error.
                    VolleySingleton.getInstance(CatActivity.this).imageLoader.get(cat_icon, ImageLoader.getImageListener(cat_image, R.drawable.no_connect, R.drawable.no_connect));
                } catch (Exception e1) {
                }

                return false;
            }
        }).into(cat_image);

        findViewById(R.id.back_cat).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.cat_name_open)).setText(cat_name);

        alBuilder = new AlertDialog.Builder(CatActivity.this,
                R.style.RtlOverlay_DialogWindowTitle_AppCompat);

        // MyReceiver is used here only for its onReceive override.
        networkReceiver = new MyReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Acts only while an error dialog is showing. It then taps the dialog's retry, which
                // repeats the request that failed: the main data or the levels.
                if (ServerConfig.isNetworkAvailable(context)) {
                    if (alertDialog != null)
                        if (alertDialog.isShowing()) {
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                        }
                }
            }
        };

        broadcastIntent();

        progress_loding = findViewById(R.id.loading_cat);
        main_layout = findViewById(R.id.main_content);

        tabLayout = findViewById(R.id.tab_layout_cat);
        // The last tab is selected before the listener is added, so no tab handler runs for this
        // first selection.
        tabLayout.selectTab(tabLayout.getTabAt(tabLayout.getTabCount() - 1), true);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabNumber = tab.getPosition();

                // Position 0 shows recicle_cat, 1 shows the levels, and 2 shows the quiz list.
                switch (tabNumber) {
                    case 0:
                        liq_Click();
                        break;
                    case 1:
                        level_click();
                        break;
                    case 2:
                        Home_click();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The tab row and tabs 0 and 1 stay hidden until the category response reveals them.
        tabLayout.setVisibility(View.GONE);
        tabLayout.getTabAt(0).view.setVisibility(View.GONE);
        tabLayout.getTabAt(1).view.setVisibility(View.GONE);

        viewPager = findViewById(R.id.viewPager);
        // Keeps one page on each side of the current page built.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(new ZoomOutPageTransformer());

        seek_rank = findViewById(R.id.seek_cat_rank);
        seek_rank.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Seek progress counts from 1 and pager items from 0, so progress 3 opens item 2.
                // The page is saved in AppState for Create_Level's restore branch.
                viewPager.setCurrentItem(seekBar.getProgress() - 1, false);
                AppState.currentLevelPage = seekBar.getProgress() - 1;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position_onPage, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position_onPage, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position_onPage) {
                super.onPageSelected(position_onPage);
                // The reverse mapping: item 2 shows progress 3. The page is saved in the same
                // place.
                seek_rank.setProgress(position_onPage + 1);
                AppState.currentLevelPage = position_onPage;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        level_remain = findViewById(R.id.level_count);

        MaterialButton buy_online = findViewById(R.id.buy_online);
        buy_online.setOnClickListener(view1 -> {
            Intent intent = new Intent(CatActivity.this, BuyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });

        // Both flags start set on every create: the refresh flag allows a rebuild and a page
        // restore, and firstLevelOpen makes the first Create_Level open the user's own page.
        AppState.refreshLevelsOnResume = true;
        AppState.firstLevelOpen = true;

        // Spaces the items of each horizontal list that Create_recycle_view may fill.
        SetMariginStart(R.id.zoda_list);
        SetMariginStart(R.id.recycle_view_car2);
        SetMariginStart(R.id.low_hardshipe_list);
        SetMariginStart(R.id.recycle_view_car6);
        SetMariginStart(R.id.recycle_view_car8);
        SetMariginStart(R.id.recycle_view_car4);
        SetMariginStart(R.id.animalList);

        // First category request; its response decides which sections, tabs and banner are shown.
        Refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that broadcastIntent registered in onCreate.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // All three AppState values must differ from the values tested here; otherwise the
            // else branch starts MainActivity again.
            if (AppState.riddleNumber != -1 && AppState.score != -1000 && AppState.userId != -1) {
                // The rebuild happens only when the levels tab is selected and the refresh flag is
                // still set. It uses the counts stored by the last level response.
                if (tabLayout.getSelectedTabPosition() == 1) {
                    if (AppState.refreshLevelsOnResume) {
                        Create_Level(AppState.catLevelCount, AppState.userLevelCount);
                    }
                }
                // After a passing check the flag is cleared, so the first onResume after onCreate
                // ends the refresh that onCreate allowed.
                AppState.refreshLevelsOnResume = false;
            } else {
                // The clear-top, clear-task and new-task flags start MainActivity in a fresh task
                // that replaces this one.
                Intent intent = new Intent(CatActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

}
