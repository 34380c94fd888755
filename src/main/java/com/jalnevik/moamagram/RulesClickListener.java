/*
 * Toggles the duel lobby's rules panel on each tap, turning the arrow image 180 degrees while the
 * panel is open. It also records in the preferences file that the rules have been seen, so they no
 * longer open by themselves.
 */
package com.jalnevik.moamagram;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

/**
 * The rules card of the duel lobby: a tap shows or hides the rules; once seen, they no longer open
 * by themselves at the start.
 */
public final class RulesClickListener implements View.OnClickListener {
    final ImageView img_self;
    final RelativeLayout rule_layout;
    final CardView help;
    final GameActivity activity;

    public RulesClickListener(ImageView img_self, RelativeLayout rule_layout, CardView help, GameActivity activity) {
        this.img_self = img_self;
        this.rule_layout = rule_layout;
        this.help = help;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Anything other than VISIBLE, including INVISIBLE, counts as hidden, so the tap shows the
        // panel.
        boolean show = rule_layout.getVisibility() != View.VISIBLE;
        rule_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        img_self.setRotation(show ? 180 : 0);
        // The flag is written on every tap, opening or closing, in the same "preferences" file the
        // lobby reads.
        activity.getSharedPreferences("preferences", GameActivity.MODE_PRIVATE).edit().putBoolean("show_game_rule", false).apply();
    }
}
