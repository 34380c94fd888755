/*
 * Asks the server how many riddles category 0 has and how many the user has reached, and stores
 * both in AppState. It then pages the riddles 20 to a page in a ViewPager2 opened at the user's
 * page. Each page fragment reads AppState.levelCatId for its own request, so that value is set
 * before the adapter is created.
 */
package com.jalnevik.moamagram;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;


import org.json.JSONException;


/**
 * The levels tab: every riddle of the game as a level, 20 a page.
 */
public class GameLevelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_level);
        BottomNavigation.attach(this, R.id.navigation_game_level);
        ServerRequest.post(this, "/msn/get_number_level_cat.php",
                ServerRequest.body("androidid", AppState.getAndroidId(this), "user_id", AppState.userId, "cat_id", 0),
                response -> {
                    findViewById(R.id.progress_loading_level).setVisibility(View.GONE);
                    try {
                        // Matches the cat_id of 0 that this request sent. The page fragments
                        // created below read this value.
                        AppState.levelCatId = 0;
                        AppState.catLevelCount = response.getJSONArray("catlevel").getJSONObject(0).getInt("number");
                        AppState.userLevelCount = response.getJSONArray("level_number_user").getJSONObject(0).getInt("mynumber");
                        // Rounds up to whole pages: 41 levels give (41 + 19) / 20 = 3 pages, 40
                        // give 2, and 0 give none.
                        int pages = (AppState.catLevelCount + 19) / 20;
                        ViewPager2 pager = findViewById(R.id.viewPager);
                        pager.setAdapter(new GameLevelAdapter(this, pages));
                        // Integer division picks the page that holds the user's level. For
                        // example, 45 levels reached gives 45 / 20 = 2, the third page. false
                        // skips the scroll animation.
                        pager.setCurrentItem(AppState.userLevelCount / 20, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> findViewById(R.id.progress_loading_level).setVisibility(View.GONE));
    }
}
