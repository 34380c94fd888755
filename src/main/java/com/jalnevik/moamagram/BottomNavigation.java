/*
 * Wires the shared bottom bar of a tab screen. It marks the current tab, then on each tap maps the
 * item to its activity and starts that activity with FLAG_ACTIVITY_CLEAR_TOP and no transition.
 * Any item id not listed in the switch falls to the account screen.
 */
package com.jalnevik.moamagram;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The bottom navigation of the tabs that the new screens host (menu_main): home, duel, quiz,
 * levels and account, each opened on top of the stack without animation.
 */
final class BottomNavigation {
    private BottomNavigation() {
    }

    static void attach(AppCompatActivity activity, int selectedId) {
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Selected before the listener is attached, so marking the current tab here never starts a
        // screen.
        navigation.setSelectedItemId(selectedId);
        navigation.setOnNavigationItemSelectedListener(item -> {
            Class<?> screen;
            switch (item.getItemId()) {
                case R.id.navigation_vesery:
                    screen = MainActivity.class;
                    break;
                case R.id.navigation_event:
                    screen = GameActivity.class;
                    break;
                case R.id.navigation_proverb:
                    screen = QuizActivity.class;
                    break;
                case R.id.navigation_game_level:
                    screen = GameLevelActivity.class;
                    break;
                default:
                    screen = UserActivity.class;
                    break;
            }
            // A tap on the tab already shown is consumed without starting anything, so the screen
            // is not stacked on itself.
            if (item.getItemId() == selectedId) {
                return true;
            }
            // Set in AppState before the new screen starts, marking this as a tab switch.
            AppState.navigating = true;
            Intent intent = new Intent(activity, screen);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // Zero for both animations makes the tab switch appear instant.
            activity.overridePendingTransition(0, 0);
            return true;
        });
    }
}
